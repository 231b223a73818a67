/*
 * Gives up the book through forecastRepository and, while isLoading is true, stores any returned
 * error options; gaveUp is set only when the call reports none.
 */
package reader.ui

suspend fun ReaderViewModel.GiveUpBookEffect(
    bookId: String,
) {

    state.value = state.value.copy(isLoading = true)

    forecastRepository.giveUpBook(bookId).options?.let {
        setError(it)
    } ?: run {
        setError(null)

        state.value = state.value.copy(gaveUp = true)
    }

    state.value = state.value.copy(isLoading = false)
}
