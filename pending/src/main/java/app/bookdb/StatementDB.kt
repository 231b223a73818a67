package app.bookdb

/**
 * Only showed is var, so it can change after creation.
 */
data class StatementDB(
    val id: Int,
    val createdAt: String,
    val text: String,
    val title: String,
    val priority: Int,
    var showed: Boolean
)
