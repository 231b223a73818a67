/*
 * Posts a comment through the owner's repository and writes the outcome to the owner's uiState.
 * Loading is flagged first, the repository result goes to setResult, and the comment list is
 * replaced at the end.
 */
package comments

internal class LoadBookDataContinuation(
    private val owner: CommentsViewModel,
    private val bookId: String,
    private val commentText: String,
    private val page: Int?,
    private val percentage: Double?,
    private val parentCommentId: String?,
    private val hasSpoilers: Boolean,
    private val isPublic: Boolean,
    private val totalPages: Int,
) {
    suspend operator fun invoke() {
        val mutable = owner.uiState
        mutable.value = owner.getState().copy(isLoading = true)

        val result = owner.commentRepository.addComment(
            bookId, // book ID
            commentText, // Comment text
            page, // page
            percentage, // Percentage
            parentCommentId, // Parent comment ID
            hasSpoilers, // Has spoilers
            isPublic, // Is public
            totalPages
        )
        // On error the screen stays; only success also sets navigateBack.
        if (result.error != null) {
            owner.setResult(result.error)
        } else {
            owner.setResult(null)
            mutable.value = owner.getState().copy(navigateBack = true)
        }
        // Runs on both paths: loading ends and a null comment list becomes empty.
        mutable.value = owner.getState()
            .copy(isLoading = false, listOFComments = result.comments ?: listOf())
    }
}
