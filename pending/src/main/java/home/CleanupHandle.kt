/*
 * Disposes a Compose effect by dispatching on the integer kind fixed at construction, so target
 * must have the type that kind casts to or dispose throws ClassCastException. The kinds remove
 * back-press callbacks, clear holder, tracker and listener fields, tear down dialog and popup
 * windows, unregister an activity-result launcher key, set a flag or run a stored action. Any kind
 * outside 0 to 9 stops a snapshot watcher.
 */
package home

import activity.LauncherHolder
import android.os.Build
import android.os.Parcelable
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.setViewTreeLifecycleOwner
import holder.ValueHolder
import observer.SnapshotWatcher
import platform.DisposeAction
import tracking.ActiveTracker
import tracking.DisposeFlag
import tracking.ListenerSlot
import window.DialogHost
import window.PopupHost

class CleanupHandle(
    val kind: Int,
    val target: Any,
) : DisposableEffectResult {
    /**
     * Compose calls this when the effect leaves composition or its keys change, so each branch
     * only undoes what its own effect set up.
     */
    override fun dispose() {
        when (kind) {
            // Kinds 0 and 5 both just remove the callback from its dispatcher.
            0 -> {
                (target as OnBackPressedCallback).remove()
            }
            1 -> {
                (target as ValueHolder).value = null
            }
            2 -> {
                val dialog = target as DialogHost
                dialog.dismiss()
                // The composition is disposed and its field cleared before requestLayout, so the
                // layout holds no composition when it is next measured.
                val compositionContext = dialog.layout.composition
                compositionContext?.dispose()
                dialog.layout.composition = null
                dialog.layout.requestLayout()
            }
            3 -> {
                val popup = target as PopupHost
                val compositionContext = popup.composition
                compositionContext?.dispose()
                popup.composition = null
                popup.requestLayout()
                // The lifecycle owner is detached before the view leaves the window manager, and
                // removeViewImmediate removes it synchronously.
                popup.setViewTreeLifecycleOwner(null)
                popup.windowManager.removeViewImmediate(popup)
            }
            4 -> {
                val launcher = (target as LauncherHolder).launcher
                if (launcher != null) {
                    val registry = launcher.registry
                    val key = launcher.key
                    val launchedKeys = registry.launchedKeys
                    val keyToRc = registry.keyToRc
                    val keyToCallback = registry.keyToCallback
                    val pendingResults = registry.pendingResults
                    val parsedPendingResults = registry.parsedPendingResults

                    // While the key is in launchedKeys its request code stays mapped; otherwise
                    // both keyToRc and rcToKey lose the entry.
                    if (!launchedKeys.contains(key)) {
                        val rc = keyToRc.remove(key)
                        if (rc != null) registry.rcToKey.remove(rc)
                    }

                    keyToCallback.remove(key)

                    // Results that arrived but were never delivered are logged and dropped from
                    // both the parsed map and the bundle.
                    if (parsedPendingResults.containsKey(key)) {
                        Log.w("ActivityResultRegistry", "Dropping pending result for request $key: ${parsedPendingResults[key]}")
                        parsedPendingResults.remove(key)
                    }

                    if (pendingResults.containsKey(key)) {
                        // From API 34 the typed getParcelable is used; older versions read it
                        // untyped and keep it only if it is an ActivityResult, else null.
                        val pendingResult = if (Build.VERSION.SDK_INT >= 34) pendingResults.getParcelable(key, ActivityResult::class.java) else pendingResults.getParcelable<Parcelable>(key)?.takeIf { ActivityResult::class.java.isInstance(it) } as ActivityResult?
                        Log.w("ActivityResultRegistry", "Dropping pending result for request $key: $pendingResult")
                        pendingResults.remove(key)
                    }

                    if (registry.keyToLifecycleContainers[key] != null) {
                        throw ClassCastException()
                    }
                } else {
                    // A holder whose launcher is still null makes dispose throw.
                    throw IllegalStateException("Launcher has not been initialized")
                }
            }
            5 -> {
                (target as OnBackPressedCallback).remove()
            }
            6 -> {
                (target as ActiveTracker).current = null
            }
            7 -> {
                (target as ListenerSlot).listener = null
            }
            8 -> {
                (target as DisposeFlag).disposed = true
            }
            9 -> {
                (target as DisposeAction).onDispose.invoke()
            }
            else -> {
                (target as SnapshotWatcher).stop()
            }
        }
    }
}
