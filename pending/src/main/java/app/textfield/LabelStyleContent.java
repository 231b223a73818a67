/*
 * Holds the arguments of one TextFieldKt.StyledText call, including its TextLayoutStyle, so the
 * call can be repeated from a Function2 given a Composer. The fields return in constructor order.
 * backgroundColor supplies the changed flags, with the lowest bit set before
 * StateFactory.updateChangedFlags, and the second invoke argument is not read.
 */
package app.textfield;

import runtime.Composer;
import runtime.StateFactory;

import font.TextLayoutStyle;

import modifier.Modifier2;

import core.Unit;

import functions.Function2;

public final class LabelStyleContent implements Function2 {
    public final int backgroundColor;
    public final Modifier2 count;
    public final int factor;
    public final long index;
    public final int length;
    public final long max;
    public final String striped;
    public final TextLayoutStyle width;

    public LabelStyleContent(Modifier2 modifier, String str, long j, long j2, TextLayoutStyle textLayoutStyle, int i, int i2, int i3) {
        this.count = modifier;
        this.striped = str;
        this.max = j;
        this.index = j2;
        this.width = textLayoutStyle;
        this.length = i;
        this.factor = i2;
        this.backgroundColor = i3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int flags = StateFactory.updateChangedFlags(backgroundColor | 1);
        TextFieldKt.StyledText(count, striped, max, index, width, length, factor, composer, flags);
        return Unit.INSTANCE;
    }
}
