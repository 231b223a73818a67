/*
 * Collects the view model's effects flow, handing every emitted value to an EffectCollector.
 */
package app.legal

/**
 * Login effect collector.
 */
internal class LoginEffectCollector(
    private val viewModel: LoginViewModel,
    private val onEffect: () -> Unit,
) {
    suspend fun collect() {
        viewModel.effects.collect(EffectCollector(3, onEffect, viewModel))
    }
}
