package home

import androidx.compose.runtime.MutableState
import app.log.AppLog

/**
 * Holds three captured values. The variant decides how they and the input are cast. Variant 0 is
 * the barcode scanner's check; variant 2 (a link tap) stays in pending/ as CaptureCallback.rest.kt,
 * the library lambdas merged here (1, 3, 4) as CaptureCallback.library.kt.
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
            else -> {
                val onBarcode = second as (String) -> Unit
                val invalidBarcode = third as MutableState<Boolean>
                val barcode = input as String
                (first as AppLog).logInfo("ScannerScreen", "Barcode: $barcode")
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
        }
    }
}
