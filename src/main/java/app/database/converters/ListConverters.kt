package app.database.converters

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Stores a list of names (the credits of a book) in one TEXT column as a JSON array of strings.
 */
object ListConverters {
    private val serializer = ListSerializer(String.serializer())

    @TypeConverter
    @JvmStatic
    fun toJsonString(list: List<String>): String = Json.encodeToString(serializer, list)

    @TypeConverter
    @JvmStatic
    fun fromJsonList(json: String): List<String> = Json.decodeFromString(serializer, json)
}
