/*
 * Holds every argument of one TextFieldKt.ActionTextField call so it can be run again as a
 * Function2 that takes only a Composer. invoke passes the fields back in constructor order. The
 * exceptions are enabled, which becomes the changed flags through StateFactory.updateChangedFlags,
 * and checked, which is passed as the last argument. The second invoke argument is not read.
 */
package app.textfield;

import runtime.Composer;

import modifier.Modifier2;

import core.Unit;

import runtime.StateFactory;

import functions.ActionCallback;
import functions.Function1;
import functions.Function2;

public final class ContentWrapper implements Function2 {
    public final Modifier2 activeIndices;
    public final ActionCallback bookListDataSource;
    public final int checked;
    public final String coreInfoDividerContent;
    public final int enabled;
    public final Function1 fieldValue;
    public final boolean love;
    public final long onSearchRequested;
    public final ActionCallback routeAnchorManager;
    public final int title;
    public final String label;
    public final boolean editable;

    public ContentWrapper(Modifier2 modifier, String str, Function1 function1, String str2, long j, ActionCallback actionCallback, int i, ActionCallback actionCallback2, boolean z, boolean z2, int i2, int i3) {
        this.activeIndices = modifier;
        this.coreInfoDividerContent = str;
        this.fieldValue = function1;
        this.label = str2;
        this.onSearchRequested = j;
        this.routeAnchorManager = actionCallback;
        this.title = i;
        this.bookListDataSource = actionCallback2;
        this.editable = z;
        this.love = z2;
        this.enabled = i2;
        this.checked = i3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The lowest bit is set on the stored flags before the update; for example, stored 6
        // becomes 7.
        int flags = StateFactory.updateChangedFlags(enabled | 1);
        TextFieldKt.ActionTextField(activeIndices, coreInfoDividerContent, fieldValue, label, onSearchRequested, routeAnchorManager, title, bookListDataSource, editable, love, composer, flags, checked);
        return Unit.INSTANCE;
    }
}
