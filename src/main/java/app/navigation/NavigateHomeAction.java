/*
 * Sends the user to the home route from one of several screens, with kind choosing the screen's
 * log message and whether navigation is guarded. Kinds 0 and 2 always navigate. Kinds 1, 3, 4 and
 * any other value navigate only when isBusy reports the current entry is resumed, and otherwise do
 * nothing. The two constructors differ only in argument order and build the same state.
 */
package app.navigation;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import app.log.AppLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateHomeAction implements Function0<Unit> {
    public final int kind;
    public final NavHostController navController;
    public final AppLog logger;

    public NavigateHomeAction(NavHostController navController, AppLog logger, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.logger = logger;
    }

    public NavigateHomeAction(AppLog logger, NavHostController navController, int kind) {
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
                // When the current entry is missing or not resumed, for example during a
                // transition, the call returns without logging or navigating.
                boolean navigating = isBusy(this.navController);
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
                NavHostController nav = this.navController;
                // Only kind 2 passes navigation options for the home route: a
                // RouteNavigationAction built with this controller and kind 12.
                nav.navigate("home", new RouteNavigationAction(nav, 12));
                return Unit.INSTANCE;
            }
            case 3: {
                boolean navigating = isBusy(this.navController);
                if (!navigating) {
                    String message = "Navigate back or home screen from profile screen";
                    AppLog.logInfo("Navigation", message);
                    this.navController.navigate("home");
                }
                return Unit.INSTANCE;
            }
            case 4: {
                boolean navigating = isBusy(this.navController);
                if (!navigating) {
                    String message = "Navigate to home screen from comments screen";
                    AppLog.logInfo("Navigation", message);
                    this.navController.navigate("home");
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 4 lands here and logs the add book screen message.
            default: {
                boolean navigating = isBusy(this.navController);
                if (!navigating) {
                    String message = "Navigate back or home screen from add book screen";
                    AppLog.logInfo("Navigation", message);
                    this.navController.navigate("home");
                }
                return Unit.INSTANCE;
            }
        }
    }

    /** A navigation is under way: the current destination is not (yet, or no longer) resumed. */
    private static boolean isBusy(NavHostController navController) {
        // A null entry, as on an empty back stack, also counts as busy, so navigation is skipped
        // then too.
        NavBackStackEntry entry = navController.getCurrentBackStackEntry();
        return entry == null || entry.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED;
    }
}
