/*
 * Reads and writes booleans and strings in one private SharedPreferences file, opened by name on
 * each call. Missing keys read as false or an empty string, and a null string is stored as empty,
 * so it reads back like a missing key.
 */
package app.log

import android.app.Application
import android.content.Context
import androidx.core.content.edit

class PrefsStore(private val app: Application) {
    fun getBoolean(key: String): Boolean =
        app.getSharedPreferences("SobuuShared", Context.MODE_PRIVATE)
            .getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean?) {
        app.getSharedPreferences("SobuuShared", Context.MODE_PRIVATE)
            .edit { putBoolean(key, value!!) }
    }

    fun getString(key: String): String =
        app.getSharedPreferences("SobuuShared", Context.MODE_PRIVATE)
            .getString(key, "") ?: ""

    fun putString(key: String, value: String?) {
        app.getSharedPreferences("SobuuShared", Context.MODE_PRIVATE)
            .edit { putString(key, value.orEmpty()) }
    }
}
