/*
 * Exposes the Int flags of a MetadataElement as a mutable property reference, reading the field in
 * get and writing a Number narrowed to Int in set.
 */
package app.metadata.flags

import metadata.MetadataElement
import kotlin.jvm.internal.MutablePropertyReference1Impl

public class MetadataFlagsProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? {
        return (receiver as MetadataElement).flags
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MetadataElement).flags = (value as Number).toInt()
    }

    public companion object {
        /**
         * One shared reference, created when the companion object initializes, that callers can
         * reuse.
         */
        public val instance: MetadataFlagsProperty = MetadataFlagsProperty(
            MetadataElement::class.java,
            "flags",
            "getFlags\$kotlin_metadata()I",
            0
        )
    }
}
