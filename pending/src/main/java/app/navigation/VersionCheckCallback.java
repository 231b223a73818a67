/*
 * Wraps two callbacks behind one Function1, and the constructor used picks between them: a
 * NavController with a flag gives kind 0, and a StringBuilder with a flag gives kind 1. Kind 0
 * picks a follow-up route from a Boolean argument. Kind 1 passes the builder, flag and a Byte
 * argument to CodecsKt.c and returns what it returns.
 */
package app.navigation;

import app.nav.NavController;

import options.NavOptionsAction;

import core.Unit;

import io.ktor.http.CodecsKt;

import functions.Function1;

public final class VersionCheckCallback implements Function1 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public VersionCheckCallback(StringBuilder builder, boolean flag) {
        this.kind = 1;
        this.target = builder;
        this.flag = flag;
    }

    public VersionCheckCallback(boolean flag, NavController nav) {
        this.kind = 0;
        this.flag = flag;
        this.target = nav;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                NavController nav = (NavController) target;
                boolean hasExpiredOrMissing = (Boolean) arg;
                // When flag is set, the argument is ignored and neither route is taken. Otherwise
                // false leads to the new-version route and true to login.
                if (flag) {
                    nav.isBusy();
                } else if (!hasExpiredOrMissing) {
                    nav.navigateThen("new_version/false", new NavOptionsAction(28));
                } else {
                    nav.navigateThen("login", new NavOptionsAction(29));
                }
                return Unit.INSTANCE;
            }
            default: {
                StringBuilder sb = (StringBuilder) target;
                byte byteValue = (Byte) arg;
                return CodecsKt.c(sb, flag, byteValue);
            }
        }
    }
}
