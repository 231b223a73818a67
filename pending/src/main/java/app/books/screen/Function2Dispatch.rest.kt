// CombinedContext is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.books.screen

import B0.Q1_2
import B0.h0_2
import B0.j0_2
import B0.s3_2
import app.auth.AuthRepository
import app.auth.resetpassword.ResetPassViewModel
import app.log.AppLog
import app.plausible.PlausibleApiClient
import app.plausible.PlausibleSettings
import app.plausible.PlausibleTracker
import app.ui.MatomoApiClient
import app.ui.MatomoTracker
import app.ui.compose.SettingsComposables
import io.ktor.client.HttpClient
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap
import kotlinx.coroutines.flow.internal.SafeCollector

// Function2Dispatch's Plausible definitions (26, 28; their classes are in no file) and its composable kinds
// (0–2, 20–22: icons and texts of screens whose composables are in the build or stay out).
class Function2Dispatch(val kind: Int) {
    /**
     * Casts p1 and p2 according to kind and returns that kind's result; a kind other than 26, 28,
     * 0, 1, 2, 20, 21 or 22 throws IllegalArgumentException, and an argument of the wrong type
     * throws ClassCastException at its cast.
     */
    fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
26 -> {
    p1 as j9.a_2
    p2 as f9.a_2
    // both are resolved but not passed on
    p1.get<HttpClient>(g9.b_2("mainClient"))
    p1.get<String>(g9.b_2("plausible_url"))
    PlausibleApiClient()
}28 -> {
    p1 as j9.a_2
    p2 as f9.a_2
    // The settings come from p1.get by type alone, unlike the two named lookups of kind 26.
    PlausibleTracker(p1.get<PlausibleSettings>())
}
0 -> {
    p1 as E0.o_2
    val changed = p2 as Int
    // The second argument is false only when the low two bits of changed equal 2: changed 2 or 6
    // gives false, while 0, 1 or 3 give true.
    if (p1.P(changed and 1, (changed and 3) != 2)) {
        SettingsComposables.showPageCounts(null, p1, 0)
    } else {
        // When P returns false, S is called and nothing is emitted; all six composable kinds share
        // this branch shape.
        p1.S()
    }
    Unit
}1 -> {
    p1 as E0.o_2
    val changed = p2 as Int
    if (p1.P(changed and 1, (changed and 3) != 2)) {
        // Kinds 1 and 21 make this identical call, with an empty string and the field f read
        // through p1.l(j0_2.a).
        Q1_2.b(C.k_2.C(), "", null, (p1.l(j0_2.a) as h0_2).f, p1, 48, 4)
    } else {
        p1.S()
    }
    Unit
}2 -> {
    p1 as E0.o_2
    val changed = p2 as Int
    if (p1.P(changed and 1, (changed and 3) != 2)) {
        // Differs from kinds 1 and 21 only in its first argument and in passing null where they
        // pass an empty string.
        Q1_2.b(x0.a_2.e(), null, null, (p1.l(j0_2.a) as h0_2).f, p1, 48, 4)
    } else {
        p1.S()
    }
    Unit
}20 -> {
    p1 as E0.o_2
    val changed = p2 as Int
    if (p1.P(changed and 1, (changed and 3) != 2)) {
        s3_2.b("", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p1, 6, 0, 131070)
    } else {
        p1.S()
    }
    Unit
}21 -> {
    p1 as E0.o_2
    val changed = p2 as Int
    if (p1.P(changed and 1, (changed and 3) != 2)) {
        Q1_2.b(C.k_2.C(), "", null, (p1.l(j0_2.a) as h0_2).f, p1, 48, 4)
    } else {
        p1.S()
    }
    Unit
}22 -> {
    p1 as E0.o_2
    val changed = p2 as Int
    // Kind 22 emits nothing in either branch; it only calls S when P returns false.
    if (!p1.P(changed and 1, (changed and 3) != 2)) {
        p1.S()
    }
    Unit
}
else -> throw IllegalArgumentException("Unknown kind: $kind")
    }
}
