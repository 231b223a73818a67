/*
 * Finishes the book with a rating through forecastRepository; finished becomes true only when no
 * error options come back, and isLoading is cleared either way.
 */
package reader.ui

suspend fun ReaderViewModel.RateBookEffect(
    bookId: String,
    rate: Float,
    ratingText: String,
) {

    state.value = state.value.copy(isLoading = true)

    forecastRepository.finishBook(bookId, rate, ratingText).options?.let {
        setError(it)
    } ?: run {
        setError(null)

        state.value = state.value.copy(finished = true)
    }

    state.value = state.value.copy(isLoading = false)
}
