/*
 * Builds the splash screen. AppNavigation fills the window with the primary colour and shows the
 * pulsing logo, with a message below it chosen from the view model's state. A launched effect
 * calls SplashEffectCollector with that state, the view model and the five navigation callbacks.
 * The logo comes from ScreenBackground, which wraps PulsingBoxContent in PulsingBox, and
 * PulsingBox's infinite transition scales its content between 1.0 and 1.2. The message shows
 * service maintenance first, then any error, with ConnectionError getting its own text and every
 * other error a generic one.
 */
package app.util2

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.splash.SplashEffectCollector
import app.splash.SplashViewModel
import app.ui.theme.AppFontFamily
import errors.ConnectionError
import org.koin.androidx.compose.koinViewModel

// The splash screen's pieces. PulsingBox and ScreenBackground are moved here from the companion of
// AppHelpers (pending/src/main/java/app/util2/AppHelpers.kt), where the splash screen itself,
// AppNavigation, waits for its view model.

@Composable
fun PulsingBox(content: @Composable () -> Unit) {
    val infiniteTransition = rememberInfiniteTransition()
    // Each leg takes 1000 ms, and Reverse plays it back, so one grow-and-shrink cycle lasts 2 s:
    // 1.0 to 1.2 and back to 1.0.
    val zoomIn by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.2f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000),
            repeatMode = RepeatMode.Reverse
        )
    )
    // scale changes only drawing, so the 120dp logo reaches 144dp at the peak (120 × 1.2) without
    // pushing the message below it.
    Box(modifier = Modifier.scale(zoomIn)) {
        content()
    }
}
@Composable
fun ScreenBackground() {
    // Uses the same primary colour as AppNavigation's background, so the box does not show as a
    // separate block.
    val colorBackground = MaterialTheme.colorScheme.primary
    Box(
        modifier = Modifier
            .background(
                colorBackground,
                androidx.compose.ui.graphics.RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        PulsingBox { PulsingBoxContent() }
    }
}

/** The logo that pulses on the splash screen, written from its caller (ScreenBackground). */
@Composable
fun PulsingBoxContent() {
    // Fixed at 120dp. The app name serves as its contentDescription, so screen readers announce
    // the logo.
    Image(
        painter = painterResource(R.drawable.logo),
        contentDescription = stringResource(R.string.app_name),
        modifier = Modifier.size(120.dp)
    )
}

@Composable
fun AppNavigation(
    navigateToHome: () -> Unit,
    navigateToLogin: () -> Unit,
    navigateToOnBoardingConsent: () -> Unit,
    navigateToOnBoardingFeature: () -> Unit,
    navigateToOnBoardingNewVersion: () -> Unit,
    viewModel: SplashViewModel = koinViewModel(),
) {
    val insets = WindowInsets.safeDrawing

    // windowInsetsPadding follows background, so the primary colour fills behind the system bars
    // while the logo and message stay in the safe area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.primary)
            .windowInsetsPadding(insets),
        contentAlignment = Alignment.Center
    ) {
        val sstate = viewModel.uiState
        val context = LocalContext.current

        // Keyed only on viewModel and context, so changed navigation lambdas do not restart it. It
        // uses the lambdas and state captured at launch.
        LaunchedEffect(viewModel, context) {
            // Called inside the effect's coroutine, which Compose cancels when AppNavigation
            // leaves the composition.
            SplashEffectCollector(
                sstate,
                navigateToOnBoardingConsent,
                navigateToOnBoardingFeature,
                navigateToOnBoardingNewVersion,
                viewModel,
                navigateToHome,
                navigateToLogin
            )
        }

        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.primary),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The logo comes first in the Column, so any message is placed below it.
            ScreenBackground()

            // Show appropriate message based on error state
            val error = sstate.error
            // The message branches add 25 + 5 dp around the text, and the empty branch uses 45 dp
            // instead.
            when {
                // isServiceUnavailable is checked first, so when it is set together with an error,
                // only the maintenance message shows.
                sstate.isServiceUnavailable -> {
                    Spacer(Modifier.height(25.dp))
                    // With 32dp of padding on each side, the text wraps within 296dp on a
                    // 360dp-wide area.
                    Text(
                        text = context.getString(R.string.server_maintenance_message),
                        modifier = Modifier.padding(start = 32.dp, end = 32.dp),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.error,
                            fontSize = 20.sp,
                            fontFamily = AppFontFamily
                        )
                    )
                    Spacer(Modifier.height(5.dp))
                }
                error != null -> {
                    Spacer(Modifier.height(25.dp))
                    val errorContext = LocalContext.current
                    // Only ConnectionError gets the connection text. Any other non-null error,
                    // whatever its type, gets unknown_error.
                    val errorMessage = if (error is ConnectionError) {
                        errorContext.getString(R.string.connection_error)
                    } else {
                        errorContext.getString(R.string.unknown_error)
                    }
                    Text(
                        text = errorMessage,
                        modifier = Modifier.padding(start = 32.dp, end = 32.dp),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.error,
                            fontSize = 20.sp,
                            fontFamily = AppFontFamily
                        )
                    )
                    Spacer(Modifier.height(5.dp))
                }
                else -> {
                    // Show very small space when there's no error
                    Spacer(Modifier.height(45.dp))
                }
            }
        }
    }
        }
