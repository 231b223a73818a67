/*
 * Two screens of the registration flow. ShowEmailSentScreen hosts the register form: it reads
 * EmailViewModel's state, places EmailTopBar and EmailFormContent in a Scaffold, and while it is
 * composed collects the view model's navigation requests and forwards each one to
 * navigateToSentEmailScreen. ShowLoginPrompt plays a Lottie animation and shows a message chosen
 * by its LoginMode, with a back button that calls navToLoginScreen.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.ui.components.BackButton
import app.ui.email.EmailFormContent
import app.ui.email.EmailTopBar
import app.ui.email.EmailViewModel
import app.ui.theme.AppTypography
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralnotro.sobuu.navigation.EmailType as LoginMode
import com.ralnotro.sobuu.navigation.LongTextType as LegalLink
import org.koin.androidx.compose.koinViewModel

// Moved here from the companion of AppScreens (pending/src/main/java/app/ui/screens/AppScreens.kt);
// the rest of that file stays out there. Their names are scrambled: ShowEmailSentScreen is the register
// screen (route "registration"), ShowLoginPrompt the "e-mail sent" screen (route sent_email/{email_type}).

@Composable
fun ShowEmailSentScreen(
    navigateToSentEmailScreen: (LoginMode) -> Unit,
    navigateBack: () -> Unit,
    navigateToLegalText: (LegalLink) -> Unit,
    viewModel: EmailViewModel = koinViewModel()
) {
    // currentState reads a MutableState during composition, which subscribes this screen to it, so
    // every update recomposes the form with fresh values.
    val state = viewModel.currentState()
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // The safeDrawing insets pad the Scaffold so its content stays clear of the system bars and
    // cutouts.
    val insets = WindowInsets.safeDrawing
    val backgroundColor = MaterialTheme.colorScheme.primary

    // Collection restarts whenever viewModel or context changes.
    LaunchedEffect(viewModel, context) {
        // collectNavigation suspends for as long as the effect runs. Leaving composition cancels
        // it, and a send made after that waits in the channel until a new collector starts.
        viewModel.collectNavigation(navigateToSentEmailScreen)
    }

    // The background and the inset padding sit on the Scaffold itself; the padding passed to the
    // content lambda then keeps the form below the top bar.
    Scaffold(
        modifier = Modifier
            .background(backgroundColor)
            .windowInsetsPadding(insets),
        topBar = {
            EmailTopBar(navigateBack, context)
        },
        content = { padding ->
            Box(Modifier.padding(padding)) { EmailFormContent(configuration, state, viewModel, navigateToLegalText) }
        }
    )
}

@Composable
fun ShowLoginPrompt(
    navToLoginScreen: () -> Unit,
    loginMode: LoginMode
) {
    val backgroundColor = MaterialTheme.colorScheme.primary
    val textColor = MaterialTheme.colorScheme.background
    // composition is null until the raw loading_animation resource has loaded, so the animation's
    // progress starts only once it is set.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_animation))
    // With the library's default settings the animation plays once and stops on its last
    // frame.
    val progress by animateLottieCompositionAsState(composition)
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxSize(1f)
            .background(backgroundColor),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Aligned to End, the back button sits at the top right in left-to-right layouts.
        BackButton(
            modifier = Modifier
                .align(Alignment.End)
                .padding(10.dp),
            onClick = navToLoginScreen
        )

        // progress is passed as a lambda, so each new frame's value is read when drawing rather
        // than when composing.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .width(130.dp)
                .height(130.dp)
        )

        // VERIFICATION gets its own message and every other mode falls back to email_sent_text;
        // the 100.dp side padding narrows the text to a centred column.
        Text(
            text = if (loginMode == LoginMode.VERIFICATION) {
                context.getString(R.string.verification_email_sent_text)
            } else {
                context.getString(R.string.email_sent_text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 100.dp, vertical = 10.dp),
            textAlign = TextAlign.Center,
            style = AppTypography.bodyLarge.copy(color = textColor)
        )
    }
}

