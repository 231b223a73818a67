package app.ui.screens

import R8.guidelinesScreen
import androidx.compose.runtime.Composable

/**
 * The feature tour (route feature/{navigate_back}), written from its caller in NavRouteContent2:
 * the guidelines screen, and navigateToNext when done. (Its landscape form, AboutAppContent,
 * still stays in pending/src/main/java/R8/UiHelpersKt.kt.)
 */
@Composable
fun LegalBackHandler(navigateToNext: () -> Unit) {
    guidelinesScreen(navigateToNext = navigateToNext)
}
