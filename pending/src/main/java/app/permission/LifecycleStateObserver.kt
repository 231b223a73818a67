/*
 * Reacts to lifecycle events in one of two ways chosen by kind. Kind 0 may push a new state into a
 * BookDataSource; every other kind acts only on ON_CREATE, giving an EventDispatcher a target
 * built from a DelegatingAdapter.
 */
package app.permission

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import compat.JunctionReaderFactory

import host.DelegatingAdapter
import host.EventDispatcher

/**
 * Lifecycle observer whose behaviour is selected by [kind].
 */
class LifecycleStateObserver(
    private val kind: Int,
    private val lifecycleOwner: Any,
    private val viewModel: Any
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val flow = viewModel as BookDataSource
                val state = event
                // Compares the event with the stored lifecycleOwner value; the flow is replaced
                // only on a match while the state is not Idle.
                if (state == lifecycleOwner && flow.state() != BookState.Idle) {
                    flow.stateFlow.value = flow.newState()
                }
            }

            else -> {
                val callback = viewModel as DelegatingAdapter
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        val lifecycleOwner = lifecycleOwner as EventDispatcher

                        lifecycleOwner.target = JunctionReaderFactory.create(callback)
                        // Runs after the target is assigned, passing the dispatcher's current
                        // enabled flag.
                        lifecycleOwner.update(lifecycleOwner.enabled)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
