/*
 * Holds the arguments of one TextFieldKt.PlainTextField call so that it can be repeated from a
 * Function2 that takes a Composer; the second argument is not read. The fields go back in
 * constructor order. contentType supplies the changed flags, with its lowest bit set before
 * StateFactory.updateChangedFlags, and no separate defaults value is passed.
 */
package app.textfield;

import runtime.Composer;
import runtime.StateFactory;

import modifier.Modifier2;

import core.Unit;

import functions.Function1;
import functions.Function2;

public final class DelegateContent implements Function2 {
    public final Modifier2 compositeError;
    public final int contentType;
    public final boolean emphasis;
    public final String expectedOutcome;
    public final String outputForDisplay;
    public final Function1 parameters;
    public final long registry;
    public final int search;

    public DelegateContent(Modifier2 modifier, String str, Function1 function1, String str2, long j, int i, boolean z, int i2) {
        this.compositeError = modifier;
        this.outputForDisplay = str;
        this.parameters = function1;
        this.expectedOutcome = str2;
        this.registry = j;
        this.search = i;
        this.emphasis = z;
        this.contentType = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int flags = StateFactory.updateChangedFlags(contentType | 1);
        TextFieldKt.PlainTextField(compositeError, outputForDisplay, parameters, expectedOutcome, registry, search, emphasis, composer, flags);
        return Unit.INSTANCE;
    }
}
