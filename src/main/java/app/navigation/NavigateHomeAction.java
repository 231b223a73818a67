package app.navigation;

import app.log.AppLog;
import androidx.navigation.NavController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Navigates to home. kind picks the log text and whether it goes back first (popBackStack, home only
 * when nothing was popped), and kind 2 alone navigates with options (the whole graph popped).
 */
public final class NavigateHomeAction implements Function0<Unit> {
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
    public final Unit invoke() {
        switch (kind) {
            case 0: {
                String message = "Navigate to home screen from book screen";
                AppLog.logInfo("Navigation", message);
                this.navController.navigate("home");
                return Unit.INSTANCE;
            }
            case 1: {
                // Goes back; home only when there was nothing to pop. Kinds 0 and 2 navigate
                // without going back.
                boolean navigating = this.navController.popBackStack();
                if (!navigating) {
                    String message = "Navigate to home screen from add new comment screen";
                    AppLog.logInfo("Navigation", message);
                    this.navController.navigate("home");
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String message = "Navigate to home screen from currently reading book screen";
                AppLog.logInfo("Navigation", message);
                NavController nav = this.navController;
                // Passes an options action built on this same controller, unlike the plain
                // navigate of the other kinds.
                nav.navigate("home", new RouteNavigationAction((androidx.navigation.NavHostController) nav, 12));
                return Unit.INSTANCE;
            }
            case 3: {
                boolean navigating = this.navController.popBackStack();
                if (!navigating) {
                    String message = "Navigate back or home screen from profile screen";
                    AppLog.logInfo("Navigation", message);
                    this.navController.navigate("home");
                }
                return Unit.INSTANCE;
            }
            case 4: {
                boolean navigating = this.navController.popBackStack();
                if (!navigating) {
                    String message = "Navigate to home screen from comments screen";
                    AppLog.logInfo("Navigation", message);
                    this.navController.navigate("home");
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean navigating = this.navController.popBackStack();
                if (!navigating) {
                    String message = "Navigate back or home screen from add book screen";
                    AppLog.logInfo("Navigation", message);
                    this.navController.navigate("home");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
