/*
 * Shows a full-screen prompt with one explanatory text and one button, and the button hands the
 * tap to onRequestedPermission. The text and the button label are chosen by whether permissionType
 * mentions the camera. For example, "android.permission.CAMERA" lowercases to a string that
 * contains "camera", so it gets the camera wording. The composable keeps no state of its own, so
 * the caller must do the permission request and decide when to stop showing it.
 */
package app.support

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.ui.theme.AppTypography

// The permission request screen, moved here from the object ComposeUtils in
// pending/src/main/java/app/support/ComposeUtils.kt.

@Composable
fun PermissionDialog(
    modifier: Modifier = Modifier,
    onRequestedPermission: () -> Unit,
    permissionType: String
) {
    val context: Context = LocalContext.current
    val background = MaterialTheme.colorScheme.background
    val secondary = MaterialTheme.colorScheme.secondary
    // This margin is applied inside the background, so the colour still reaches the screen edges.
    val padding = 25.dp
    // The match is case-insensitive, and any type other than camera uses the generic text.
    val (buttonText, description) = if (permissionType.lowercase().contains("camera")) {
        context.getString(R.string.camera_permission_action) to
                context.getString(R.string.camera_permission_message)
    } else {
        context.getString(R.string.permission_action) to
                context.getString(R.string.permission_message)
    }

    // The modifier order matters. The fill and the background cover the whole screen, the padding
    // comes next, and the caller's modifier comes last, so it acts inside the 25dp margin and
    // cannot remove it. SpaceEvenly splits the leftover height equally above, between and below
    // the text and the button.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(background, RectangleShape)
            .padding(padding)
            .then(modifier),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = description,
            textAlign = TextAlign.Center,
            style = AppTypography.bodyLarge.copy(color = secondary)
        )

        Button(
            onClick = onRequestedPermission,
        ) {
            // The label uses the screen's background colour so that it stands out against the
            // button's default container colour.
            Text(text = buttonText, color = background)
        }
    }
}
