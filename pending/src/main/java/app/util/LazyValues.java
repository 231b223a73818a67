/*
 * Keeps one static value that q6.a_2.E builds at class load from LazyThreadSafetyMode.NONE and a
 * LazyInitializer.
 */
package app.util;

import Y5.LazyThreadSafetyMode;
import initializers.LazyInitializer;

public abstract class LazyValues {
    public static final Object lazyDefault = q6.a_2.E(LazyThreadSafetyMode.NONE, new LazyInitializer(24));
}
