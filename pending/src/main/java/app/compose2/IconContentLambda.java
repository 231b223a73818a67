/*
 * Draws one icon tinted with tint: the lock icon from ComposeHelpers when filled is true, and
 * IconSet's default icon otherwise. The draw is skipped when the composer reports the group need
 * not execute.
 */
package app.compose2;

import app.ui.books.ComposeHelpers;

import core.Unit;

import functions.Function2;

import icons.IconSet;

import material.IconRenderer;

import runtime.Composer;

import vector.ImageVector;

public final class IconContentLambda implements Function2 {
    public final boolean filled;
    public final long tint;

    public IconContentLambda(long tint, boolean filled) {
        this.filled = filled;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ImageVector lockIcon = this.filled ? ComposeHelpers.getLockIcon() : IconSet.getDefaultIcon();
            // The chosen vector's own name is passed as the second argument to IconRenderer.draw.
            IconRenderer.draw(lockIcon, lockIcon.name, null, this.tint, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
