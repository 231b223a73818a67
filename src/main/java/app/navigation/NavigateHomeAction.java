package app.navigation;

import app.log.AppLog;
import app.nav.NavController;

import core.Unit;

import functions.ActionCallback;

/**
 * Navigates to home. kind picks the log text and whether a busy check applies, and kind 2 alone
 * navigates through navigateThen.
 */
public final class NavigateHomeAction implements ActionCallback {
    public final int kind;
    public final NavController navController;
    public final AppLog logger;

    public NavigateHomeAction(NavController navController, AppLog logger, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.logger = logger;
    }

    /**
     * Sets the same fields as the other constructor, with the first two parameters swapped.
     */
    public NavigateHomeAction(AppLog logger, NavController navController, int kind) {
        this.kind = kind;
        this.logger = logger;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                String message = "Navigate to home screen from book screen";
                AppLog.logInfo("Navigation", message);
                NavController.navigateTo(this.navController, "home");
                return Unit.INSTANCE;
            }
            case 1: {
                // Does nothing while the controller reports busy. Kinds 0 and 2 navigate without
                // this check.
                boolean navigating = this.navController.isBusy();
                if (!navigating) {
                    String message = "Navigate to home screen from add new comment screen";
                    AppLog.logInfo("Navigation", message);
                    NavController.navigateTo(this.navController, "home");
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String message = "Navigate to home screen from currently reading book screen";
                AppLog.logInfo("Navigation", message);
                NavController nav = this.navController;
                // Passes an options action built on this same controller, unlike the plain
                // navigateTo of the other kinds.
                nav.navigateThen("home", new RouteNavigationAction(nav, 12));
                return Unit.INSTANCE;
            }
            case 3: {
                boolean navigating = this.navController.isBusy();
                if (!navigating) {
                    String message = "Navigate back or home screen from profile screen";
                    AppLog.logInfo("Navigation", message);
                    NavController.navigateTo(this.navController, "home");
                }
                return Unit.INSTANCE;
            }
            case 4: {
                boolean navigating = this.navController.isBusy();
                if (!navigating) {
                    String message = "Navigate to home screen from comments screen";
                    AppLog.logInfo("Navigation", message);
                    NavController.navigateTo(this.navController, "home");
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean navigating = this.navController.isBusy();
                if (!navigating) {
                    String message = "Navigate back or home screen from add book screen";
                    AppLog.logInfo("Navigation", message);
                    NavController.navigateTo(this.navController, "home");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
