/*
 * Runs one fixed no-argument action on the receiver given at construction, picked by variant: a
 * plain method call, shutting down a database's coroutine scope and connection, recomputing focus
 * states across a node tree, invoking a callback when focus is absent or inactive, content-capture
 * work on a View, or clearing a view's focus. The constructor arguments go unchanged to the
 * superclass, and each case reads the receiver back through this.receiver, cast to the type it
 * needs.
 */
package home

import android.os.Build
import android.view.View
import kotlinx.coroutines.cancel

class ReceiverDispatchAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val variant: Int,
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), () -> Any? {
    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                (this.receiver as M3.b_2).a()
                Unit
            }
            1 -> {
                val database = this.receiver as L2.s_2
                // A null scope throws before anything is cancelled; a null internal tracker throws
                // after the scope is cancelled but before the connection is closed.
                val coroutineScope = database.a
                    ?: throw UninitializedPropertyAccessException("lateinit property coroutineScope has not been initialized")
                coroutineScope.cancel()
                if (database.f == null) {
                    throw UninitializedPropertyAccessException("lateinit property internalTracker has not been initialized")
                }
                val connectionManager = database.e
                    ?: throw UninitializedPropertyAccessException("lateinit property connectionManager has not been initialized")
                (connectionManager.f as N2.b_2).close()
                Unit
            }
            2 -> {
                val manager = this.receiver as V0.h_2
                val targets = manager.d
                val events = manager.e
                // A null root marks every event node in the set Inactive; an unattached root skips
                // both walks, though the callback, set handling and flag reset below still run.
                val root = manager.c.get() as V0.u_2?
                if (root == null) {
                    // Walks the occupied slots of the scatter set, group by group.
                    val keys = events.b
                    val metadata = events.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // Each long holds eight one-byte slot markers; this test is false, and
                            // the group's slots are not visited, only when all eight bytes are
                            // empty or deleted markers.
                            if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Earlier groups scan 8 slots and the last group 7: with lastIndex
                                // 2, groups 0 and 1 give count 8 and group 2 gives 7, and slot 3
                                // of group 1 is key index 11.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // A byte below 128 has its high bit clear and marks an
                                    // occupied slot.
                                    if ((slots and 0xffL) < 128L) {
                                        (keys[(group shl 3) + slot] as V0.e_2).x(V0.t_2.Inactive)
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                } else if (root.X_3) {
                    if (targets.c(root)) {
                        root.K0()
                    }
                    val focusState = root.J0()
                    if (!root.e.X_3) {
                        m1.a_2.b("visitAncestors called on an unattached node")
                    }
                    var node: Q0.r_2? = root.e
                    // The outer loop climbs from the root's layout node through its ancestors, and
                    // the inner loop follows each node's O chain; a layout node whose mask lacks
                    // the 0x1400 bits is passed over.
                    var layoutNode: p1.G_2? = p1.f_2.x(root)
                    var targetCount = 0
                    while (layoutNode != null) {
                        if ((layoutNode.p0.e.N_3 and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.M
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        targetCount++
                                    }
                                    if (node is V0.e_2 && events.c(node)) {
                                        // While at most one node with bit 0x400 has been counted,
                                        // the current one included, event nodes take the root's
                                        // state; once a second is counted they become
                                        // ActiveParent.
                                        if (targetCount <= 1) {
                                            node.x(focusState)
                                        } else {
                                            node.x(V0.t_2.ActiveParent)
                                        }
                                        // Removing the node from the event set keeps the sweep
                                        // below from marking it Inactive.
                                        events.l(node)
                                    }
                                }
                                node = node.O
                            }
                        }
                        layoutNode = layoutNode.v()
                        node = layoutNode?.p0?.d
                    }
                    // Event nodes not reached from the root become inactive.
                    val keys = events.b
                    val metadata = events.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        (keys[(group shl 3) + slot] as V0.e_2).x(V0.t_2.Inactive)
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                manager.b.invoke()
                targets.b()
                events.b()
                // The flag is cleared only after the callback runs and both sets are processed.
                manager.f = false
                Unit
            }
            3 -> {
                val focusOwnerHolder = this.receiver as V0.k_2
                // The callback runs when l is null or f is in the Inactive state.
                if (focusOwnerHolder.l == null || focusOwnerHolder.f.J0() == V0.t_2.Inactive) {
                    focusOwnerHolder.c.invoke()
                }
                Unit
            }
            4 -> {
                (this.receiver as b.x_2).f()
                Unit
            }
            5 -> {
                (this.receiver as b.x_2).f()
                Unit
            }
            6 -> {
                val view = this.receiver as View
                val sdk = Build.VERSION.SDK_INT
                // On API 30 and up the view first goes through B.d_2.g; on API 29 and up a
                // non-null session from h2.a_2.a produces the returned value, and every other path
                // returns null.
                if (sdk >= 30) {
                    B.d_2.g(view)
                }
                if (sdk >= 29) {
                    val contentCaptureSession = h2.a_2.a(view)
                    if (contentCaptureSession != null) {
                        return t1.a_2(contentCaptureSession, view)
                    }
                }
                null
            }
            7 -> {
                val focusableView = this.receiver as q1.v_2
                // When a descendant holds focus but the view itself does not, the descendant is
                // cleared first, then the view.
                if (!focusableView.isFocused && focusableView.hasFocus()) {
                    if (focusableView.hasFocus()) {
                        focusableView.findFocus()?.clearFocus()
                        focusableView.clearFocus()
                    }
                } else {
                    focusableView.clearFocus()
                }
                Unit
            }
            else -> (this.receiver as q1.v_2).w()
        }
    }
}
