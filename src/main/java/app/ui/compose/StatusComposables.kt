/*
 * Two parameterless composables for the login screen: a full-screen centred spinner on the
 * background colour, and a one-line app-name heading whose font shrinks until it fits the width.
 * Both take their colours and text only from the theme and resources.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.ui.theme.AppTypography

// Moved here from pending/src/main/java/app/ui/compose/SettingsComposables.kt (its other
// composables stay out there): the login screen's loading state and its title.

@Composable
fun showHeaderContent() {
    Box(
        modifier = Modifier.fillMaxSize(1f).background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.Center
    ) {
        // The indeterminate range tells accessibility services that no progress value is known.
        CircularProgressIndicator(Modifier.semantics { progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate })
    }
}

@Composable
fun showStatusText() {
    // The font size starts at 100.sp and is remembered, so each shrink survives recomposition and
    // the text lays out again at the smaller size.
    val pleaseWaitMsgTextProgress = remember { mutableStateOf(100.sp) }
    val textColor = MaterialTheme.colorScheme.secondary
    val message = LocalContext.current.getString(R.string.app_name)
    // maxLines = 1 without wrapping makes a long message report width overflow, which drives the
    // shrinking in onTextLayout.
    Text(
        text = message,
        modifier = Modifier.fillMaxWidth(1f).padding(start = 24.dp, end = 24.dp).semantics { heading() },
        style = AppTypography.headlineLarge.copy(color = textColor, fontSize = pleaseWaitMsgTextProgress.value),
        textAlign = TextAlign.Center,
        softWrap = false,
        maxLines = 1,
        onTextLayout = { result ->
            // Shrink the font until the single line fits
            if (result.didOverflowWidth) {
                // Each overflowing layout cuts the size by a tenth, so 100.sp becomes 90.sp, then
                // 81.sp, and so on; the value stops changing only once a layout fits the width.
                pleaseWaitMsgTextProgress.value = pleaseWaitMsgTextProgress.value * 0.9f
            }
        }
    )
}
