package app.ui.card

import androidx.compose.runtime.MutableState

/**
 * The finish dialog's confirm button, written from its caller (ProfileCardContent): sends the book's
 * id, the rating and the text, and closes the dialog.
 */
class ConfirmEditAction(
    private val rating: MutableState<Float>,
    private val onClick: (String, Float, String) -> Unit,
    private val bookId: String,
    private val openState: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
    private val textState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        onClick(bookId, rating.value, textState.value)
        openState.value = false
    }
}
