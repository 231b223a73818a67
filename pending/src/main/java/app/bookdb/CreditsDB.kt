package app.bookdb

/**
 * bookId and the four contributor lists are var, so they can be reassigned.
 */
data class CreditsDB(
    val id: Long,

    var bookId: String,

    var contributors: List<ContributorDB>,

    var illustrators: List<ContributorDB>,

    var others: List<ContributorDB>,

    var translators: List<ContributorDB>
)
