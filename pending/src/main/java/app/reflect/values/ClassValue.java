/*
 * Pairs a Class object with the JavaType kept by ReflectedValue, as an annotation argument value.
 */
package app.reflect.values;

import structure.AnnotationArgument;
import types.JavaType;

public final class ClassValue extends ReflectedValue implements AnnotationArgument {

    public final Class value;

    public ClassValue(JavaType type, Class clazz) {
        super(type);
        value = clazz;
    }
}
