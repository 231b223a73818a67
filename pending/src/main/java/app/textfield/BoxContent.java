/*
 * Holds every argument of one TextFieldKt.IconChip call so that the call can be run again later as
 * a Function2 taking a Composer. The fields go back in the constructor's order, and the second
 * invoke argument is not read.
 */
package app.textfield;

import runtime.Composer;
import runtime.StateFactory;

import modifier.Modifier2;

import core.Unit;

import vector.ImageVector;

import painter.Painter;

import functions.Function2;

public final class BoxContent implements Function2 {
    public final long activeIndices;
    public final Painter bookListDataSource;
    public final int bottomBarHeight;
    public final Modifier2 coreInfoDividerContent;
    public final long fieldValue;
    public final Function2 love;
    public final int onSearchRequested;
    public final ImageVector routeAnchorManager;
    public final String title;
    public final long iconTint;
    public final int defaults;

    public BoxContent(Modifier2 modifier, String str, int i, long j, long j2, ImageVector imageVector, Painter painter, Function2 function2, long j3, int i2, int i3) {
        this.coreInfoDividerContent = modifier;
        this.title = str;
        this.bottomBarHeight = i;
        this.activeIndices = j;
        this.fieldValue = j2;
        this.routeAnchorManager = imageVector;
        this.bookListDataSource = painter;
        this.love = function2;
        this.iconTint = j3;
        this.onSearchRequested = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The stored flags get their lowest bit set before StateFactory.updateChangedFlags adjusts
        // them; for example, stored 4 becomes 5. The defaults value is passed on as stored.
        int flags = StateFactory.updateChangedFlags(onSearchRequested | 1);
        TextFieldKt.IconChip(coreInfoDividerContent, title, bottomBarHeight, activeIndices, fieldValue, routeAnchorManager, bookListDataSource, love, iconTint, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
