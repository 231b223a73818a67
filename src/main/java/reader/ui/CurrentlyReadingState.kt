/*
 * Immutable snapshot of the reader screen's loading, outcome and comment-count flags, plus an
 * optional error.
 */
package reader.ui

import util.SealedOption

data class CurrentlyReadingState(
    val isLoading: Boolean,
    val finished: Boolean,
    val gaveUp: Boolean,
    val progressUpdated: Boolean,
    val commentsInPage: Int,
    val error: SealedOption?
)
