/*
 * Wraps the CrashDialog composable as a Function2 content lambda for the held activity. Each
 * invoke composes CrashDialog with the Composer it is given.
 */
package com.ralnotro.sobuu;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** CrashDialogActivity's content lambda: the composable CrashDialog for this activity. */
public final class CrashDialogContent implements Function2<Composer, Integer, Unit> {
    private final CrashDialogActivity activity;
    private final int state;

    public CrashDialogContent(CrashDialogActivity activity, int state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        CrashDialogKt.CrashDialog(activity, composer, 0);
        return Unit.INSTANCE;
    }
}
