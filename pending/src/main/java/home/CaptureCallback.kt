package home

import app.log.Logger2
import io.ktor.client.plugins.cache.HttpCacheKt
import io.ktor.http.content.OutgoingContent
import io.ktor.network.tls.TLSClientHandshake
import io.ktor.network.tls.extensions.HashAndSign
import java.security.Signature

/**
 * Holds three captured values. The variant decides how they and the input are cast.
 */
class CaptureCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (variant) {
            0 -> {
                val onBarcode = second as (Any?) -> Any?
                val invalidBarcode = third as E0.b0_2<Boolean>
                val barcode = input as String
                Logger2.log("Barcode: $barcode", "ScannerScreen")
                // Only 10 or 13 characters are accepted. A 12-character code sets the flag and
                // skips the callback.
                if (barcode.length != 10 && barcode.length != 13) {
                    invalidBarcode.value = true
                } else {
                    onBarcode(barcode)
                    // The flag is cleared only after onBarcode returns.
                    invalidBarcode.value = false
                }
                Unit
            }
            1 -> {
                val entries = first as O0.r_2<G2.j_2>
                val navBackStackEntry = second as G2.j_2
                val navigator = third as H2.s_2
                // The entry is added before H2.n_2 receives the list.
                entries.add(navBackStackEntry)
                H2.n_2(navigator, navBackStackEntry, entries, 0)
            }
            2 -> {
                val text = first as A1.h_2
                val onTerms = second as () -> Any?
                val onPrivacy = third as () -> Any?
                val offset = input as Int
                // Both annotation tags are checked at the same offset, so both callbacks can fire.
                if (Z5.o_2.x0(text.b("terms", offset, offset)) != null) {
                    onTerms()
                }
                if (Z5.o_2.x0(text.b("privacy", offset, offset)) != null) {
                    onPrivacy()
                }
                Unit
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
