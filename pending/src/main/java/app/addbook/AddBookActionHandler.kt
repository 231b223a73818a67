package app.addbook

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Shared callback of the add-book screen; [kind] selects the action sent to the view model.
internal class AddBookActionHandler(
    private val handler: AddBookViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kinds 1 and 2 both refresh; any kind outside 0..4, such as the 5 given to
        // onActionPerformed, sends ErrorEvent like 0.
        when (kind) {
            0 -> handler.onAction(ErrorEvent)
            1 -> handler.onAction(RefreshEvent)
            2 -> handler.onAction(RefreshEvent)
            3 -> handler.onAction(PullToRefresh())
            4 -> {
                handler.onAction(ShowListVisibilityChanged)
                val map = buildMap {
                    put("Title", handler.currentState.bookName)
                    put("ISBN10", handler.currentState.bookISBN)
                    put("Publisher", handler.currentState.bookPublisher)
                }
                // The save is launched, not awaited, so invoke returns before it ends.
                handler.viewModelScope.launch {
                    handler.saveBook(BookRef(map))
                }
            }
            else -> handler.onAction(ErrorEvent)
        }
    }
}
