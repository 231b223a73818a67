/*
 * Application entry point that stores the application context in a static holder and then builds
 * and starts the global Koin container once, while holding a lock. A second start in the same
 * process fails with an exception instead of replacing the running container.
 */
package com.ralnotro.sobuu.android;

import android.app.Application;
import android.content.Context;

import appcontext.ContextInitializer;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

import startup.AppInitializer;

public final class SobuuApp extends Application {

    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        // Stored before the container is configured and started below.
        ContextInitializer.applicationContext = getApplicationContext();
        AppInitializer moduleInit = new AppInitializer(2, this);
        synchronized (GlobalContext.INSTANCE) {
            KoinApplication koinApp = KoinApplication.Companion.init();
            // Checked inside the lock, so two concurrent starts cannot both see an empty global
            // context.
            if (GlobalContext.INSTANCE.getOrNull() != null) {
                throw new IllegalStateException("A Koin Application has already been started");
            }
            // The initializer configures the fresh application before it becomes global.
            moduleInit.invoke(koinApp);
            // registers the container and creates its eager instances
            GlobalContext.INSTANCE.startKoin(koinApp);
        }
    }
}
