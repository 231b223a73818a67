/*
 * Serves two roles chosen by constructor: writing a profile through an executor and callback, or
 * turning mouse-wheel deltas into scrolls followed by a fling. The shared fields target, listener,
 * spec and channel hold different types per role, so calling a method of one role on an instance
 * built for the other throws ClassCastException or NullPointerException. On the wheel path,
 * handleWheelEvent merges queued deltas from channel, scrolls through runBusy while further events
 * keep arriving in time, then derives a velocity and passes it to spec.
 */
package app.pager

import android.content.res.AssetManager
import android.os.Build
import androidx.compose.animation.core.AnimationState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Velocity
import app.gestures.ScrollConfig
import app.gestures.ScrollLogic
import app.gestures.ScrollSession
import app.gestures.WheelDelta
import app.gestures.isNegligibleDelta
import app.input.WheelVelocityTracker
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeoutOrNull

class PageFlinger {
    // Holds the scroll-stopped callback or, for profile writing, the version bytes for this SDK
    val spec: Any?
    val target: Any
    /**
     * ProfileCallback in the profile role, ScrollConfig in the wheel role.
     */
    val listener: Any
    var action: Any? = null

    constructor(
        manager: AssetManager,
        executor: Executor,
        callback: ProfileCallback,
        name: String,
        file: File
    ) {
        busy = false
        target = executor
        listener = callback
        action = name
        channel = file

        // For example SDK 29 gets FOR_P and SDK 25 gets null, since every level below 26 falls
        // through.
        spec = if (Build.VERSION.SDK_INT >= 31) {
            ProfileVersions.FOR_S
        } else if (Build.VERSION.SDK_INT == 26) {
            ProfileVersions.FOR_O
        } else if (Build.VERSION.SDK_INT == 27) {
            ProfileVersions.FOR_O_MR1
        } else if (Build.VERSION.SDK_INT >= 28 && Build.VERSION.SDK_INT <= 30) {
            ProfileVersions.FOR_P
        } else {
            null
        }
    }

    var density: Density? = null
    var velocityTracker: WheelVelocityTracker? = null

    constructor(
        logic: ScrollLogic,
        config: ScrollConfig,
        onScrollStopped: suspend (Velocity) -> Unit,
        density: Density,
    ) {
        target = logic
        listener = config
        spec = onScrollStopped
        this.density = density
        // Unlimited capacity means senders never suspend and every delta waits here until drained.
        channel = Channel<WheelDelta>(Channel.UNLIMITED)
        velocityTracker = WheelVelocityTracker(5)
    }

    val channel: Any
    var busy = false

    // Sends a delta through the session's scroll logic and maps the result back onto the scroll axis
    fun dispatchScroll(session: ScrollSession, delta: Float): Float {
        val logic = target as ScrollLogic
        // The delta is oriented onto the axis, sent through the session's own logic and scroll
        // scope, and the result is mapped back to a signed float.
        val offset = logic.toOffset(logic.orient(delta))
        val inner = session.logic
        return logic.unorient(logic.toFloat(inner.performScroll(inner.scrollScope, offset, 1)))
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun handleWheelEvent(logic: ScrollLogic, event: WheelDelta, speed: Float, maxFactor: Float) {
        var pending = event
        trackVelocity(event)
        // Folding the queued events into the first one turns a burst of wheel ticks into one
        // target; if that total is negligible the method returns without calling spec.
        val queued = sumPending(channel as Channel<WheelDelta>)
        if (queued != null) {
            trackVelocity(queued)
            pending = pending.merge(queued)
        }
        var targetDelta = logic.unorient(logic.toFloat(pending.offset))
        if (isNegligibleDelta(targetDelta)) {
            return
        }
        var animationState = AnimationState(0f)

        // Waits for the next wheel event and, if one arrives in time, retargets the scroll to it
        suspend fun awaitNext(timeoutMillis: Long): Boolean {
            if (timeoutMillis < 0L) {
                return false
            }
            val next = withTimeoutOrNull(timeoutMillis) {
                (channel as Channel<WheelDelta>).receive()
            } ?: return false
            // Only the new event's offset and time are taken; the immediate flag stays from the
            // first pending event.
            pending = WheelDelta(next.offset, next.timeMillis, pending.immediate)
            targetDelta = logic.unorient(logic.toFloat(next.offset))
            animationState = AnimationState(0f)
            trackVelocity(next)
            return !isNegligibleDelta(targetDelta)
        }

        // Each pass scrolls by the current target, then waits up to abs(targetDelta) / speed
        // milliseconds for another event; e.g. 120 at speed 2 waits 60 ms, and the loop ends on
        // timeout or a negligible delta.
        runBusy(logic) {
            do {
                dispatchScroll(this, targetDelta)
            } while (awaitNext((abs(targetDelta) / speed).toLong()))
        }

        val tracker = velocityTracker!!
        var velocity = Velocity(
            tracker.horizontal.velocity(Float.MAX_VALUE),
            tracker.vertical.velocity(Float.MAX_VALUE)
        )
        if (velocity == Velocity.Zero) {
            // No tracked velocity: derive one from the last target delta
            val magnitude = min(abs(targetDelta) / 100, maxFactor)
            // Example: targetDelta -250 with maxFactor 2 gives min(2.5, 2) = 2, so the axis
            // velocity is 2000 with the oriented sign of the delta, placed on x or y by
            // orientation.
            val axisVelocity = logic.orient(sign(targetDelta)) * magnitude * 1000
            velocity = if (axisVelocity == 0f) {
                Velocity.Zero
            } else if (logic.orientation == Orientation.Horizontal) {
                Velocity(axisVelocity, 0f)
            } else {
                Velocity(0f, axisVelocity)
            }
        }
        (spec as suspend (Velocity) -> Unit).invoke(velocity)
    }

    /**
     * Only FileNotFoundException is caught, returning null and reporting a compressed asset when
     * its message says so; other IOExceptions reach the caller.
     */
    @Throws(IOException::class)
    fun openAsset(manager: AssetManager, name: String): FileInputStream? {
        try {
            return manager.openFd(name).createInputStream()
        } catch (e: FileNotFoundException) {
            val message = e.message
            if (message != null && message.contains("compressed")) {
                (listener as ProfileCallback).reportCompressed()
            }
            return null
        }
    }

    /**
     * onResult runs on the executor rather than on the calling thread.
     */
    fun postResult(code: Int, data: Serializable?) {
        (target as Executor).execute { (listener as ProfileCallback).onResult(code, data) }
    }

    fun trackVelocity(event: WheelDelta) {
        val tracker = velocityTracker!!
        val time = event.timeMillis
        val offset = event.offset
        tracker.horizontal.addPoint(offset.x, time)
        tracker.vertical.addPoint(offset.y, time)
    }

    // Marks the logic busy while the block scrolls; the flag is only cleared on normal completion
    suspend fun runBusy(logic: ScrollLogic, block: suspend ScrollSession.() -> Unit) {
        busy = true
        // supervisorScope returns only after the scroll and any coroutines started inside it
        // finish.
        supervisorScope {
            logic.scroll(block)
        }
        busy = false
    }

    companion object {
        // Drains the events already queued in the channel and merges them into one
        fun sumPending(channel: Channel<WheelDelta>): WheelDelta? {
            // tryReceive never suspends, so the sequence stops at the first empty poll and events
            // merge oldest first; an empty channel yields null.
            val poll = { channel.tryReceive().getOrNull() }
            var sum: WheelDelta? = null
            for (next in sequence { while (true) yield(poll() ?: break) }) {
                sum = if (sum != null) sum.merge(next) else next
            }
            return sum
        }
    }
}
