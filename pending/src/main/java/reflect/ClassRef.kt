/*
 * Pairs a loaded class with its header; equality and hashing use only javaClass, so refs differing
 * only in header are equal.
 */
package reflect

import header.ClassHeader

/**
 * Responsible for pointing to bytecode of a kotlin class
 */
class ClassRef(
    val javaClass: Class<*>,
    val source: ClassHeader
) {

    val classFilePath: String
        get() {
            // For example a.b.Outer$Inner maps to a/b/Outer$Inner.class.
            val packagePath = javaClass.name.replace('.', '/')
            return "$packagePath.class"
        }

    override fun equals(other: Any?): Boolean {
        return other is ClassRef && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "${ClassRef::class.java.name}: $javaClass"
    }
}
