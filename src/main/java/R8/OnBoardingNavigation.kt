package R8

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.R
import app.books.screen.backOrHomeTopBar
import app.compose.ContentBlock
import app.ui.theme.AppTheme

// Moved here from pending/src/main/java/R8/UiHelpersKt.kt (the rest of that file stays out there) and
// mended from its decompiled form into plain Compose. Its content lambda (F4.c_2) is in no file: a
// scaffold with the back button over the about texts (ContentBlock kind 6), written from this call.

/**
 * The about screen (route "about", NavRouteContent2 kind 2 calls it ActionCallbackHost): back
 * leaves it, its button opens the feature tour.
 */
@Composable
fun OnBoardingNavigation(navigateBack: () -> Unit, openOnBoardingFeatures: () -> Unit) {
    val context = LocalContext.current
    AppTheme {
        Scaffold(
            topBar = { backOrHomeTopBar(navigateBackOrHome = navigateBack, title = context.getString(R.string.about_the_app)) },
            containerColor = MaterialTheme.colorScheme.background,
        ) { ContentBlock(6, context, openOnBoardingFeatures)(it) }
    }
}
