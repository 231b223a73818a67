/*
 * Casts the three captured values, and in two cases the input, as the variant requires and hands
 * them to one library routine per case, so each instance acts as a fixed single-argument function;
 * a value of the wrong type throws ClassCastException.
 */
package home

// The library lambdas R8 merged into home.CaptureCallback (navigation, ktor); its app cases are in src and CaptureCallback.rest.kt.

import io.ktor.client.plugins.cache.HttpCacheKt
import io.ktor.http.content.OutgoingContent
import io.ktor.network.tls.TLSClientHandshake
import io.ktor.network.tls.extensions.HashAndSign
import java.security.Signature

class CaptureCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (variant) {
            1 -> {
                val entries = first as O0.r_2<G2.j_2>
                val navBackStackEntry = second as G2.j_2
                val navigator = third as H2.s_2
                // The entry is added before the call so the list handed on already holds it; this
                // case ignores the input.
                entries.add(navBackStackEntry)
                H2.n_2(navigator, navBackStackEntry, entries, 0)
            }
            3 -> HttpCacheKt.a(
                first as OutgoingContent,
                second as (Any?) -> Any?,
                third as (Any?) -> Any?,
                input as String,
            )
            else -> TLSClientHandshake.a(
                first as HashAndSign,
                second as TLSClientHandshake,
                third as Signature,
                input as U7.l_2,
            )
        }
    }
}
