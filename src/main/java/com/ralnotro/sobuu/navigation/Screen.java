package com.ralnotro.sobuu.navigation;

/**
 * Parent of the type-safe navigation routes (the Screen$* classes in this package). In Kotlin it is
 * a @Serializable sealed class; here it is a plain abstract class, since the routes only extend it.
 */
public abstract class Screen {
}
