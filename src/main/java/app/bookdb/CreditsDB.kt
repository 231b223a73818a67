/*
 * Room entity holding one book's credit name lists; Room assigns the id on insert while it is 0,
 * and List columns need a TypeConverter.
 */
package app.bookdb

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CreditsDB(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    var bookId: String,

    var contributors: List<String>,

    var illustrators: List<String>,

    var others: List<String>,

    var translators: List<String>
)
