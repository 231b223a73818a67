/*
 * Deferred producer over one string: mode 0 returns whatever E0.b_2.l gives for the text, and any
 * other mode returns a new NavigateToRoute built from it, a fresh object on each call.
 */
package home;

import app.nav.NavigateToRoute;

import o6.Function0;

public final class WrapStringAction implements Function0 {
    public final int mode;
    public final String text;

    public WrapStringAction(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                return E0.b_2.l(this.text);
            }
            default: {
                return new NavigateToRoute(this.text);
            }
        }
    }
}
