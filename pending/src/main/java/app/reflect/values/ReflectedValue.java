/*
 * An abstract base that stores the JavaType given at construction in _annotatedWithParams for its
 * annotation argument subclasses.
 */
package app.reflect.values;

import structure.AnnotationArgument;
import types.JavaType;

public abstract class ReflectedValue implements AnnotationArgument {
    public final JavaType _annotatedWithParams;

    public ReflectedValue(JavaType type) {
        _annotatedWithParams = type;
    }
}
