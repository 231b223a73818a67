/*
 * Pairs an enum constant with the JavaType kept by ReflectedValue, as an annotation argument
 * value.
 */
package app.reflect.values;

import structure.AnnotationArgument;
import types.JavaType;

public final class EnumValue extends ReflectedValue implements AnnotationArgument {
    public final Enum value;

    public EnumValue(JavaType type0, Enum enumeration) {
        super(type0);
        value = enumeration;
    }
}
