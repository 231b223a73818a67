/*
 * Exposes a reflected element as a SourceElement, naming both in toString.
 */
package reflect

import app.reflect.values.ReflectedBase
import elements.SourceElement

class JavaElementSource(
    val javaElement: ReflectedBase
) : SourceElement {
    override fun toString() = "${JavaElementSource::class.java.name}: $javaElement"
}
