/*
 * Data holder that pairs a bookId with a rate and ratingText.
 */
package reader.ui

import app.support.SharedHelpers

data class FinishBook(
    val bookId: String,
    val rate: Float,
    val ratingText: String,
) : SharedHelpers()
