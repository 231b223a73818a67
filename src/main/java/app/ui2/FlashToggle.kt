/*
 * Draws the torch button: an icon button tinted with the theme's background colour. A tap calls
 * onClick, and the caller owns the flash state and passes it back in as flash.
 */
package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FlashOff
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// The barcode scanner's torch toggle, moved here from pending/src/main/java/app/ui2/ScreenComponents.kt.

@Composable
fun flashToggle(onClick: () -> Unit, flash: Boolean) {
    val tint = MaterialTheme.colorScheme.background
    val size = 25.dp

    // The icon is the opposite of the state: flash true shows FlashOff, false shows FlashOn.
    val icon: ImageVector = if (flash) {
        Icons.Filled.FlashOff
    } else {
        Icons.Filled.FlashOn
    }
    // The 25 dp is padding on every side, not the icon's size, and the button is turned by 270
    // degrees.
    IconButton(onClick = onClick, modifier = Modifier.padding(size).rotate(270.0f)) {
        Icon(imageVector = icon, contentDescription = null, tint = tint)
    }
}
