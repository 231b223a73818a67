/*
 * Room query result pairing a book with the credits row sharing its bookId, or null when none
 * exists.
 */
package app.bookdb

import androidx.room.Embedded
import androidx.room.Relation

data class BookWithCreditsDB(
    @Embedded
    val book: BookDB,

    @Relation(
        parentColumn = "bookId",
        entityColumn = "bookId",
        entity = CreditsDB::class
    )
    val credits: CreditsDB?
)
