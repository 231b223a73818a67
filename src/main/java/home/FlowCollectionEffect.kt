/*
 * Suspends while collecting the view model's effects, calling onEmit for each one.
 */
package home

import app.legal.LoginViewModel

class FlowCollectionEffect(
    val source: LoginViewModel,
    val onEmit: () -> Unit,
) {
    suspend fun collectEffects() {
        source.effects.collect {
            onEmit.invoke()
        }
    }
}
