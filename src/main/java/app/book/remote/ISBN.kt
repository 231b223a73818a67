/*
 * Serializable ISBN value with debug and backup flags, defaulting to false and true, whose wire
 * form ISBNSerializer defines.
 */
package app.book.remote

import kotlinx.serialization.Serializable

@Serializable(with = ISBNSerializer::class)
data class Isbn(
    val isbn: String,
    val isDebug: Boolean = false,
    val withBackup: Boolean=true
) {
    companion object
}
