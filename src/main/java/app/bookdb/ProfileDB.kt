package app.bookdb

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in user's profile row. No code reads or writes it yet; the table is part of the
 * database schema (version 4), so the entity is declared for that schema to stay the same.
 */
@Entity
data class ProfileDB(
    @PrimaryKey
    val profileId: String,
    val firstName: String?,
    val lastName: String?,
    val username: String,
    val email: String,
    val createdAt: String
)
