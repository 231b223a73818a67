package com.ralnotro.sobuu;

import android.os.Bundle;

import java.util.Objects;

import unnamed.BaseActivity;
import unnamed.ContentLambda;
import unnamed.ContentSetter;
import unnamed.CrashDialogContent;
import unnamed.CrashReporter;

/**
 * Crash dialog activity.
 */
public final class CrashDialogActivity extends BaseActivity {
    public CrashReporter crashReporter;

    public CrashDialogActivity() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Objects.requireNonNull makes onCreate throw NullPointerException when the activity has
        // no intent, before any dialog content is set.
        this.crashReporter = new CrashReporter(this, Objects.requireNonNull(this.getIntent()));
        CrashDialogContent content = new CrashDialogContent(this, DEFAULT_STATE);
        ContentSetter.setContent(this, (new ContentLambda(-1264184435, content, true)));
    }

    public static final int DEFAULT_STATE = 0;
}
