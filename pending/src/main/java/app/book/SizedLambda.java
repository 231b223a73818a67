/*
 * Defers a RatingBar call, supplying the stored modifier, size, duration and weight along with the
 * composer given as the first argument.
 */
package app.book;

import runtime.Composer;
import runtime.StateFactory;

import modifier.Modifier2;

import functions.Function2;

import lang.Unit;

public final class SizedLambda implements Function2 {

    public final Modifier2 modifier;
    public final Double size;
    public final long duration;
    public final float weight;
    public final int flagsIn;
    public final int flagsOut;

    public SizedLambda(Modifier2 m, Double d, long t, float f, int flagsIn, int flagsOut) {
        this.modifier = m;
        this.size = d;
        this.duration = t;
        this.weight = f;
        this.flagsIn = flagsIn;
        this.flagsOut = flagsOut;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // flagsIn always gets bit 1 set before updateChangedFlags, so 6 becomes 7, while flagsOut
        // is passed unchanged; the incoming int is ignored.
        BookDetailScreens.RatingBar(modifier, size, duration, weight,
                (Composer) obj, StateFactory.updateChangedFlags(flagsIn | 1), flagsOut);
        return Unit.INSTANCE;
    }
}
