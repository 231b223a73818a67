/*
 * Pairs an Annotation instance with the JavaType kept by ReflectedValue, as an annotation argument
 * value.
 */
package app.reflect.values;

import java.lang.annotation.Annotation;

import structure.AnnotationArgument;
import types.JavaType;

public final class AnnotationValue extends ReflectedValue implements AnnotationArgument {
    public final Annotation value;

    public AnnotationValue(JavaType type0, Annotation annotation) {
        super(type0);
        value = annotation;
    }
}
