/*
 * Draws the content of one navigation destination, picked by the constructor kind, for the
 * NavHost. Each branch reads its route arguments from the back stack entry's Bundle, builds the
 * callbacks the screen needs and renders that screen. The callbacks come from RouteAction
 * (imported as ActionCallback), RouteNavigationAction, BackNavigationAction and
 * NavigationFallbackAction, all bound to the same NavHostController. Each callback is wrapped in
 * remember, so it keeps its identity across recompositions and is rebuilt only when one of its
 * keys changes.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.nav.RouteAction as ActionCallback
import app.util2.AppNavigation
import app.book.LoginError
import com.ralnotro.sobuu.navigation.EmailType
import com.ralnotro.sobuu.navigation.LongTextType as LegalType
import app.ui.screens.BookCoverScreen
import R8.OnBoardingNavigation as ActionCallbackHost
import app.ui.screens.LegalBackHandler
import app.ui.screens.Screen
import app.ui.screens.ShowEmailSentScreen
import app.ui.screens.ShowLegalLink
import app.ui.screens.ShowLoginPrompt as ShowPrivacySettings
import app.auth.resetpassword.ResetPasswordScreen as ShowWelcomeScreen

class NavRouteContent2(
    private val navController: NavHostController,
    private val kind: Int
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        when (kind) {
            1 -> {
                // Falls back to "" if there are no arguments or no "cover_url", so BookCoverScreen
                // always receives a non-null string.
                val coverUrl = backStackEntry.arguments?.getString("cover_url") ?: ""
                BookCoverScreen(navController, coverUrl)
            }

            2 -> {
                // Keyed on navController alone, so the same callback instance survives
                // recomposition while the controller stays the same.
                val nav9 = remember(navController) { ActionCallback(navController, 28) }
                val nav10 = remember(navController) { RouteNavigationAction(navController, 10) }
                // The second callback wraps RouteNavigationAction kind 10 with true, which
                // navigates to "feature/true".
                ActionCallbackHost(nav9, { nav10(true) })
            }

            3 -> {
                val navAction = remember(navController) { ActionCallback(navController, 12) }
                val navAction2 = remember(navController) { ActionCallback(navController, 13) }
                val navAction3 = remember(navController) { ActionCallback(navController, 14) }
                val navAction4 = remember(navController) { ActionCallback(navController, 15) }
                val navAction5 = remember(navController) { ActionCallback(navController, 16) }
                AppNavigation(navAction, navAction2, navAction3, navAction4, navAction5)
            }

            4 -> {
                // An absent Bundle or key yields false.
                val navigateBack = backStackEntry.arguments?.getBoolean("navigate_back") ?: false
                // navigateBack is also a key, so a changed flag produces a new
                // BackNavigationAction instead of one holding the stale value.
                val navAction7 = remember(navigateBack, navController) {
                    BackNavigationAction(navigateBack, navController)
                }
                LegalBackHandler(navAction7)
            }

            5 -> {
                var navAction8 = backStackEntry.arguments?.getBoolean("button_back") ?: false
                val fallbackAction = remember(navAction8, navController) {
                    // Rebuilt whenever button_back or the controller changes; the 0 is passed
                    // through as given.
                    NavigationFallbackAction(navAction8, 0, navController)
                }
                Screen(fallbackAction)
            }

            6 -> {
                val arg = backStackEntry.arguments?.getString("text_type")
                // "PRIVACY_POLICY" maps to PRIVACY_POLICY, "TERMS_AND_CONDITIONS" to
                // TERMS_AND_CONDITIONS, and null or any other string to LICENSES.
                val resolvedLegalType = if (arg == "PRIVACY_POLICY") {
                    LegalType.PRIVACY_POLICY
                } else if (arg == "TERMS_AND_CONDITIONS") {
                    LegalType.TERMS_AND_CONDITIONS
                } else {
                    LegalType.LICENSES
                }
                val cb = remember(navController) { ActionCallback(navController, 6) }
                ShowLegalLink(resolvedLegalType)
            }

            7 -> {
                // RouteNavigationAction kinds 5 and 6 navigate to "sent_email/<EmailType name>"
                // and "long_text/<LongTextType name>".
                val nav = remember(navController) { RouteNavigationAction(navController, 5) }
                val nav7 = remember(navController) { ActionCallback(navController, 17) }
                val nav8 = remember(navController) { RouteNavigationAction(navController, 6) }
                ShowEmailSentScreen(nav, nav7, nav8)
            }

            8 -> {
                val arg = backStackEntry.arguments?.getString("email_type")
                // Only the exact string "RESET_PASSWORD" selects RESET_PASSWORD; null or anything
                // else gives VERIFICATION.
                val type = if (arg == "RESET_PASSWORD") {
                    EmailType.RESET_PASSWORD
                } else {
                    EmailType.VERIFICATION
                }
                val nav = remember(navController) { ActionCallback(navController, 3) }
                ShowPrivacySettings(nav, type)
            }

            0 -> {
                // Kind 11 goes to "feature/false" when passed false and to "login" when passed
                // true, each with its own back-stack pop.
                val nav = remember(navController) { RouteNavigationAction(navController, 11) }
                LoginError(nav)
            }

            else -> {
                // This branch also serves kind 9 and any other unlisted value; kind 1 navigates to
                // "sent_email/<EmailType name>".
                val nav = remember(navController) { RouteNavigationAction(navController, 1) }
                val nav10 = remember(navController) { ActionCallback(navController, 2) }
                ShowWelcomeScreen(nav, nav10)
            }
        }
    }
}
