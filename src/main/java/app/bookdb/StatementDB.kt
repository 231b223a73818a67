/*
 * Room entity for a statement keyed by id; only showed can change after construction.
 */
package app.bookdb

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class StatementDB(
    @PrimaryKey
    val id: Int,
    val createdAt: String,
    val text: String,
    val title: String,
    val priority: Int,
    var showed: Boolean
)
