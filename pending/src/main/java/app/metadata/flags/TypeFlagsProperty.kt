/*
 * Exposes the Int flags of a TypeElement as a mutable property reference: get reads the field, and
 * set writes it back after converting the value with toInt.
 */
package app.metadata.flags

import metadata.TypeElement
import kotlin.jvm.internal.MutablePropertyReference1Impl

public class TypeFlagsProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * The cast throws ClassCastException if the receiver is not a TypeElement.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as TypeElement).flags
    }

    /**
     * A non-Number value throws ClassCastException; a Double such as 4.2 is stored as 4.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TypeElement).flags = (value as Number).toInt()
    }

    public companion object {
        public val placeholder: Int = 0

        init {
            // The reference is built and then discarded.
            TypeFlagsProperty(
                TypeElement::class.java,
                "flags",
                "getFlags\$kotlin_metadata()I",
                0
            )
        }
    }
}
