package com.ralnotro.sobuu.android.authentication;

import activity.BaseComponentActivity;

import android.os.Build;
import android.os.Bundle;

import auth.AuthenticationState;
import auth.AuthenticationViewModel;
import auth.FollowUpEvent;
import auth.InitialEvent;

import compose.ComposableLambda;

import content.SetContentHelper;

import inject.ActivityInjector;

import lazy.LazyMode;
import lazy.LazyValue;

import lazyutil.LazyFactory;

import splash.SplashInstaller;

import splashv31.SplashInstallerApi31;

import ui.MainContent;

public final class MainActivity extends BaseComponentActivity {
    public final Object viewModel;
    public final Object lazyService;

    /**
     * Both values use synchronized lazy mode; injection runs on first getValue, not during
     * construction.
     */
    public MainActivity() {
        LazyMode mode = LazyMode.SYNCHRONIZED;
        viewModel = LazyFactory.create(mode, new ActivityInjector(this, 0));
        lazyService = LazyFactory.create(mode, new ActivityInjector(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Resolving the view model and its repository here forces injection before the splash
        // screen and super.onCreate run.
        Object obj = this.viewModel;
        ((AuthenticationState) ((AuthenticationViewModel) ((LazyValue) obj).getValue()).repository.getValue()).getClass();
        // Install the splash screen with the implementation matching the platform version
        (Build.VERSION.SDK_INT >= 31 ? new SplashInstallerApi31(this) : new SplashInstaller(5, this)).install();
        // The splash screen is installed before super.onCreate, and the initial event always
        // precedes the follow-up event.
        super.onCreate(savedInstanceState);
        ((AuthenticationViewModel) ((LazyValue) obj).getValue()).onEvent(InitialEvent.INSTANCE);
        ((AuthenticationViewModel) ((LazyValue) obj).getValue()).onEvent(FollowUpEvent.INSTANCE);
        SetContentHelper.setContent(this, new ComposableLambda(true, -2090334090, new MainContent(2, this)));
    }
}
