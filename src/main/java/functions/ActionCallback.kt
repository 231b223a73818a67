package functions

/** A callback with no argument (kotlin.jvm.functions.Function0 in the Java files). */
typealias ActionCallback = () -> Unit
