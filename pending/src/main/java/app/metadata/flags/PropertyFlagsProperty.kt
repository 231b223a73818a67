/*
 * Exposes the Int flags of a PropertyElement as a mutable property reference, reading the field in
 * get and writing a Number narrowed to Int in set.
 */
package app.metadata.flags

import metadata.PropertyElement
import kotlin.jvm.internal.MutablePropertyReference1Impl

public class PropertyFlagsProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PropertyElement).flags
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PropertyElement).flags = (value as Number).toInt()
    }

    public companion object {
        /**
         * One shared reference, created when the companion object initializes, that callers can
         * reuse.
         */
        public val instance: PropertyFlagsProperty = PropertyFlagsProperty(
            PropertyElement::class.java,
            "flags",
            "getFlags\$kotlin_metadata()I",
            0
        )
    }
}
