package app.legal

import app.auth.remote.ItemBase
import app.auth.remote.NetworkError
import app.auth.remote.Success
import errors.ConnectionError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the login view model's effects (LoginEffectCollector, kind 3): a valid session goes on
 * through [onEffect]; any other result shows its error on the login screen (none for a plain
 * Failure, as when no tokens are stored).
 */
internal class EffectCollector(
    private val kind: Int,
    private val onEffect: () -> Unit,
    private val viewModel: LoginViewModel,
) : FlowCollector<ItemBase> {
    override suspend fun emit(value: ItemBase) {
        when (value) {
            is Success -> onEffect()
            is NetworkError -> viewModel.state.value = viewModel.state.value.copy(error = ConnectionError())
            else -> viewModel.state.value = viewModel.state.value.copy(error = value.kind)
        }
    }
}
