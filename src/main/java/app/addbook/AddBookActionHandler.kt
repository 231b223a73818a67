package app.addbook

import androidx.lifecycle.viewModelScope
import effects.AnalyticsEffect as BookRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared callback of the add-book screen; [kind] selects the action sent to the view model.
internal class AddBookActionHandler(
    private val handler: AddBookViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kinds 1 and 2 both refresh; any kind outside 0..4 sends ErrorEvent like 0.
        when (kind) {
            0 -> handler.onAction(ErrorEvent())
            1 -> handler.onAction(RefreshAction.INSTANCE)
            2 -> handler.onAction(RefreshAction.INSTANCE)
            3 -> handler.onAction(ReadyState.INSTANCE)
            4 -> {
                handler.onAction(RetryAction.INSTANCE)
                val map = buildMap {
                    put("Title", handler.currentState().bookName)
                    put("ISBN10", handler.currentState().bookISBN)
                    put("Publisher", handler.currentState().bookPublisher)
                }
                // The save is launched, not awaited, so invoke returns before it ends.
                @Suppress("UNCHECKED_CAST")
                handler.viewModelScope.launch(block = SaveBookEffect(handler, BookRef(map), null) as suspend CoroutineScope.() -> Unit)
            }
            else -> handler.onAction(ErrorEvent())
        }
    }
}
