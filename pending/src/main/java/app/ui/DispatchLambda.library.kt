/*
 * Dispatches a two-argument call on caseIndex over the captured value. The cases add each value of
 * a list as a request parameter under one key, find the first of a set of characters from a start
 * index, or pass the arguments to URL-parsing, flow-collecting and future-completing helpers. Any
 * other case throws IllegalStateException.
 */
package app.ui

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.URLParserKt
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt
import kotlinx.coroutines.future.FutureKt
import kotlin.coroutines.CoroutineContext

// app.ui.DispatchLambda's library cases (Ktor, kotlinx.coroutines and a string search), merged into the app's
// class by R8.
class DispatchLambda {
    fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val caller = captured as HttpRequestBuilder
                val key = p1 as String
                val values = p2 as List<String>
                // Each list value is added as its own parameter under the same key, so duplicates
                // are kept and an empty list adds none.
                for (value in values) caller.parameter(key, value)
                Unit
            }
            4 -> {
                val caller = captured as CharArray
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                // The search is case-sensitive; searching for the characters ";," in "a;b" from
                // index 0 gives (1, 1), and no match gives null.
                val index = sequence.indexOfAny(caller, startIndex, false)
                if (index >= 0) Pair(index, 1) else null
            }
            7 -> URLParserKt.a(captured as URLBuilder, p1 as String, p2 as List<String>)
            8 -> SafeCollector_commonKt.a(captured as SafeCollector<*>, p1 as Int?, p2 as CoroutineContext.Element)
            9 -> FutureKt.c(captured as CompletableDeferred<Any?>, p1, p2 as Throwable?)
            else -> throw IllegalStateException("Unknown case $caseIndex")
        }
    }
}
