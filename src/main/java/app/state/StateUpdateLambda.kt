package app.state

import androidx.compose.runtime.MutableState

/**
 * The main content's state setter (written from its caller, kind 23): keeps the release the update
 * check found and shows the update dialog.
 */
class StateUpdateLambda(
    private val kind: Int,
    private val updateAvailable: MutableState<Any?>,
    private val showUpdate: MutableState<Boolean>,
) : (Any?) -> Unit {
    override fun invoke(release: Any?) {
        updateAvailable.value = release
        showUpdate.value = true
    }
}
