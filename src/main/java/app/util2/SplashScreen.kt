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

// The splash screen's pieces. PulsingBox and ScreenBackground are moved here from the companion of
// AppHelpers (pending/src/main/java/app/util2/AppHelpers.kt), where the splash screen itself,
// AppNavigation, waits for its view model.

@Composable
fun PulsingBox(content: @Composable () -> Unit) {
    val infiniteTransition = rememberInfiniteTransition()
    val zoomIn by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.2f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000),
            repeatMode = RepeatMode.Restart
        )
    )
    Box(modifier = Modifier.scale(zoomIn)) {
        content()
    }
}
@Composable
fun ScreenBackground() {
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
    Image(
        painter = painterResource(R.drawable.logo),
        contentDescription = stringResource(R.string.app_name),
        modifier = Modifier.size(120.dp)
    )
}
