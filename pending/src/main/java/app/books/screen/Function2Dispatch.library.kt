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

// Function2Dispatch's library kinds (coroutine contexts, Ktor, kotlinx.coroutines internals), merged by R8.
class Function2Dispatch(val kind: Int) {
    /**
     * Only kinds 3 to 19 have branches, and any other kind, including 0 to 2, throws
     * IllegalStateException. Kinds 3 and 4 take an accumulator as the first argument and a context
     * element as the second, the shape of a context fold.
     */
    fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
3 -> {
    p1 as String
    p2 as CoroutineContext.Element
    // Builds a comma-separated listing. An empty accumulator yields the element alone, so folding
    // A and then B gives "A" and then "A, B".
    if (p1.isEmpty()) p2.toString() else "$p1, $p2"
}4 -> {
    p1 as CoroutineContext
    p2 as CoroutineContext.Element
    // Removing the element's key first means an existing element with the same key is replaced,
    // not duplicated.
    val minusKey = p1.minusKey(p2.key)
    if (minusKey === EmptyCoroutineContext) {
        // If nothing else remains, the element itself is the whole context, with no wrapper.
        p2
    } else {
        // keeps the continuation interceptor as the last element of the combined context
        val element = minusKey[ContinuationInterceptor]
        if (element == null) {
            // With no interceptor present, the element is appended on the right.
            CombinedContext(minusKey, p2)
        } else {
            val left = minusKey.minusKey(ContinuationInterceptor)
            if (left === EmptyCoroutineContext) CombinedContext(p2, element) else CombinedContext(CombinedContext(left, p2), element)
        }
    }
}5 -> io.ktor.client.plugins.HttpRequestRetryConfig.g(p1 as io.ktor.client.plugins.HttpRetryModifyRequestContext, p2 as io.ktor.client.request.HttpRequestBuilder)
6 -> io.ktor.client.plugins.websocket.BuildersKt.o(p1 as io.ktor.http.URLBuilder, p2 as io.ktor.http.URLBuilder)
7 -> io.ktor.client.plugins.websocket.BuildersKt.p(p1 as io.ktor.http.URLBuilder, p2 as io.ktor.http.URLBuilder)
// Kinds 8 to 14 pass a value and an Int to Ktor HTTP parsing helpers, and the casts fix the types
// each helper needs.
8 -> io.ktor.http.cio.ConnectionOptions.b(p1 as Y5.k_2, p2 as Int)
9 -> io.ktor.http.cio.ConnectionOptions.Companion.b(p1 as Char, p2 as Int)
10 -> io.ktor.http.cio.ConnectionOptions.Companion.a(p1 as Char, p2 as Int)
11 -> io.ktor.http.cio.HttpParserKt.a(p1 as Char, p2 as Int)
12 -> io.ktor.http.cio.HttpParserKt.b(p1 as Char, p2 as Int)
13 -> io.ktor.http.cio.internals.AsciiCharTree.Companion.b(p1 as CharSequence, p2 as Int)
14 -> io.ktor.http.cio.internals.CharsKt.a(p1 as io.ktor.http.HttpMethod, p2 as Int)
15 -> CoroutineContextKt.c(p1 as Boolean, p2 as CoroutineContext.Element)
16 -> CoroutineContextKt.b(p1 as CoroutineContext, p2 as CoroutineContext.Element)
// Kinds 17 and 18 pass both arguments through without a cast.
17 -> ConcurrentWeakMap.b(p1, p2)
18 -> ConcurrentWeakMap.c(p1, p2)
19 -> SafeCollector.a(p1 as Int, p2 as CoroutineContext.Element)
else -> throw IllegalStateException("unknown kind $kind")

    }
}
