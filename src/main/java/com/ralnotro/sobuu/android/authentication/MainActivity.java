/*
 * Launch activity that lazily gets a settings view model and a second injected object, installs
 * the splash screen, and sends two startup events to the view model. It then registers itself
 * weakly for update checks and sets its Compose content.
 */
package com.ralnotro.sobuu.android.authentication;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.splashscreen.SplashScreen;

import app.db.openhelper.UpdateUtils;
import app.settings.CommentsUiState;
import app.settings.InitMatomoEvent;
import app.settings.SettingsState;
import app.settings.SettingsViewModel;

import inject.ActivityInjector;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;

import java.lang.ref.WeakReference;

import app.ui.DispatchLambda;

public final class MainActivity extends ComponentActivity {
    public final Object viewModel;
    public final Object lazyService;

    /**
     * Both lazy values use synchronized mode, so each is created at most once even if first read
     * from several threads.
     */
    public MainActivity() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        viewModel = LazyKt.lazy(mode, new ActivityInjector(this, 0));
        lazyService = LazyKt.lazy(mode, new ActivityInjector(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reading the state forces the lazy view model to be created before the splash screen is
        // installed; getClass throws a NullPointerException if the state value is null.
        Object obj = this.viewModel;
        ((SettingsState) ((SettingsViewModel) ((Lazy) obj).getValue()).getState().getValue()).getClass();
        // Install the splash screen with the implementation matching the platform version
        SplashScreen.Companion.installSplashScreen(this);
        // The androidx splash screen must be installed before the superclass onCreate, so this
        // order must stay.
        super.onCreate(savedInstanceState);
        ((SettingsViewModel) ((Lazy) obj).getValue()).dispatch(CommentsUiState.INSTANCE);
        ((SettingsViewModel) ((Lazy) obj).getValue()).dispatch(InitMatomoEvent.INSTANCE);
        // the update check of the main content starts only with this reference set
        UpdateUtils.INSTANCE.setContextRef(new WeakReference<>(this));
        // The composable lambda wraps a DispatchLambda bound to this activity as the root UI
        // content.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-2090334090, true, new DispatchLambda(11, this)));
    }
}
