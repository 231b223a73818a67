/*
 * Pairs an arbitrary object with the JavaType kept by ReflectedValue, as an annotation argument
 * value.
 */
package app.reflect.values;

import structure.AnnotationArgument;
import types.JavaType;

public final class ObjectValue extends ReflectedValue implements AnnotationArgument {

    public final Object value;

    public ObjectValue(JavaType type, Object object) {
        super(type);
        value = object;
    }
}
