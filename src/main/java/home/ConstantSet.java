/*
 * Five shared HomeIntent instances; they carry no fields, so they are told apart only by their
 * identity.
 */
package home;

import intents.HomeIntent;

public final class ConstantSet extends HomeIntent {
    public static final ConstantSet primary = new ConstantSet();
    public static final ConstantSet secondary = new ConstantSet();
    public static final ConstantSet tertiary = new ConstantSet();
    public static final ConstantSet quaternary = new ConstantSet();
    public static final ConstantSet quinary = new ConstantSet();
}
