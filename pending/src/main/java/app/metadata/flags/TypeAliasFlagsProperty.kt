/*
 * Exposes the Int flags of a TypeAliasElement as a mutable property reference: get reads the
 * field, and set writes it back after converting the value with toInt.
 */
package app.metadata.flags

import metadata.TypeAliasElement
import kotlin.jvm.internal.MutablePropertyReference1Impl

public class TypeAliasFlagsProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * The cast throws ClassCastException if the receiver is not a TypeAliasElement.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as TypeAliasElement).flags
    }

    /**
     * A non-Number value throws ClassCastException; a Double such as 3.9 is stored as 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TypeAliasElement).flags = (value as Number).toInt()
    }

    public companion object {
        public val placeholder: Int = 0

        init {
            // The reference is built and then discarded.
            TypeAliasFlagsProperty(
                TypeAliasElement::class.java,
                "flags",
                "getFlags\$kotlin_metadata()I",
                0
            )
        }
    }
}
