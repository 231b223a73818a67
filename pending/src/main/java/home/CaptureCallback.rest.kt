/*
 * Handles a tap offset for variant 2. It casts the captures to a text and two callbacks, then asks
 * text.b for "terms" and then "privacy" at that offset. It runs each callback whose Z5.o_2.x0
 * result is non-null, and any other variant throws.
 */
package home

// The app case of home.CaptureCallback not needed yet (2: the terms/privacy link tap); case 0 is in src.


class CaptureCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (variant) {
            2 -> {
                val text = first as A1.h_2
                val onTerms = second as () -> Any?
                val onPrivacy = third as () -> Any?
                val offset = input as Int
                // The two checks are independent, so one offset can run both callbacks, terms
                // first.
                if (Z5.o_2.x0(text.b("terms", offset, offset)) != null) {
                    onTerms()
                }
                if (Z5.o_2.x0(text.b("privacy", offset, offset)) != null) {
                    onPrivacy()
                }
                Unit
            }
            else -> throw IllegalArgumentException("Unsupported variant: $variant")
        }
    }
}
