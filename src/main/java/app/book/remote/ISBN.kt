package app.book.remote

import kotlinx.serialization.Serializable

/**
 * Absent isDebug decodes as false and absent withBackup as true.
 */
@Serializable
data class ISBN(
    val isbn: String,
    val isDebug: Boolean = false,
    val withBackup: Boolean=true
) {
    companion object
}
