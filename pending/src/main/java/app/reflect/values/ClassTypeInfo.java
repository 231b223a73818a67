/*
 * Presents a raw Class as a TypeInfo. getJavaType returns the class itself, which is a
 * java.lang.reflect.Type, and getAnnotations always returns the shared empty list.
 */
package app.reflect.values;

import collections.EmptyListHolder;

import java.lang.reflect.Type;
import java.util.Collection;

import structure.TypeInfo;

public final class ClassTypeInfo extends SettingsViewModel implements TypeInfo {
    public final Class rawClass;

    public ClassTypeInfo(Class clazz) {
        rawClass = clazz;
    }

    @Override
    public final Type getJavaType() {
        return rawClass;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyListHolder.EMPTY;
    }
}
