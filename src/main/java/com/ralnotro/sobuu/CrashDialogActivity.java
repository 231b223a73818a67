/*
 * Activity that shows a crash report dialog: onCreate builds a CrashReportDialogHelper from the
 * launching intent, then sets Compose content built from CrashDialogContent with DEFAULT_STATE.
 */
package com.ralnotro.sobuu;

import android.os.Bundle;

import java.util.Objects;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import org.acra.dialog.CrashReportDialogHelper;

/**
 * Crash dialog activity.
 */
public final class CrashDialogActivity extends ComponentActivity {
    public CrashReportDialogHelper crashReporter;

    public CrashDialogActivity() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The helper is created before setContent runs; requireNonNull throws NullPointerException
        // if the activity has no intent.
        this.crashReporter = new CrashReportDialogHelper(this, Objects.requireNonNull(this.getIntent()));
        CrashDialogContent content = new CrashDialogContent(this, DEFAULT_STATE);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1264184435, true, content));
    }

    public static final int DEFAULT_STATE = 0;
}
