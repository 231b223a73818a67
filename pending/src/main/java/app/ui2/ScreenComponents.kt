/*
 * Builds stateless Compose controls for a screen: icon buttons that forward clicks to navigation
 * callbacks, text buttons that show a short Toast, and two wrappers that hand a resolved label to
 * actionRow. Every label, message and content description is looked up through
 * ComposeUtils.resolveString with the Context read from LocalContext during composition. Colors
 * come from MaterialTheme.colorScheme, so they follow the active theme. Several functions append
 * the caller's modifier after their own with then, so those fixed sizes and paddings come first in
 * the chain. No state is kept or shared between the functions.
 */
package app.ui2

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Book
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.FlashOff
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.res.AppStrings
import app.support.ComposeUtils
import app.ui.theme.TypographyDefaults

@Composable
fun navigateToBookScreen(modifier: Modifier, navigateToBookScreen: () -> Unit) {
    val tint = MaterialTheme.colorScheme.primary
    val size = 54.dp

    // The caller's modifier is appended last, so its size modifiers are bounded by the 54dp set
    // here and cannot enlarge the button.
    val iconModifier = Modifier.width(size).height(size).semantics { role = Role.Button }.then(modifier)
    IconButton(onClick = { navigateToBookScreen() }, modifier = iconModifier) {
        Icon(
            imageVector = Icons.Filled.Book,
            contentDescription = null,
            modifier = Modifier.size(size),
            tint = tint
        )
    }
}

@Composable
fun labeledButton(modifier: Modifier = Modifier, onClick: () -> Unit, enabled: Boolean) {
    val label = ComposeUtils.resolveString(AppStrings.labeledButtonLabel, LocalContext.current)
    actionRow(modifier = modifier, onClick = onClick, enabled = enabled, text = label)
}

@Composable
fun confirmButton(modifier: Modifier, onButtonClick: () -> Unit) {
    // IconButton draws no filled container here, so the check icon in the theme's background color
    // shows only against whatever surface the caller places behind it.
    val tint = MaterialTheme.colorScheme.background
    // The 12dp padding is applied before the caller's modifier, so the caller's modifiers act on
    // the space inside that padding.
    IconButton(onClick = onButtonClick, modifier = Modifier.padding(12.dp).then(modifier)) {
        Icon(imageVector = Icons.Filled.Check, contentDescription = null, tint = tint)
    }
}

@Composable
fun headerCard(modifier: Modifier, onClick: () -> Unit) {
    val containerColor = MaterialTheme.colorScheme.error
    val textColor = MaterialTheme.colorScheme.background
    // This one 10dp value is the corner radius, the spacer width and the text padding, so changing
    // it changes all three.
    val size = 10.dp
    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(containerColor, RoundedCornerShape(size))
                .clickable { onClick() }
        ) {
            Spacer(modifier = Modifier.width(size))
            // The Spacer and the text padding add up, so the text starts 20dp from the row's left
            // edge (10 + 10).
            Text(
                text = ComposeUtils.resolveString(AppStrings.headerCardLabel, LocalContext.current),
                modifier = Modifier.padding(size),
                style = TypographyDefaults.typography.bodyMedium.copy(color = textColor)
            )
        }
    }
}

@Composable
fun messageButton(text: String) {
    // The context is read during composition because a CompositionLocal cannot be read inside the
    // non-composable onClick lambda.
    val context = LocalContext.current
    // The toast shows the raw text, while the button label passes that text as an extra argument
    // to resolveString.
    TextButton(
        onClick = { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() },
        modifier = Modifier.padding(10.dp)
    ) {
        Text(text = ComposeUtils.resolveString(AppStrings.messageButtonLabel, context, text))
    }
}

@Composable
fun contextButton(onClick: () -> Unit) {
    val context = LocalContext.current
    val tint = MaterialTheme.colorScheme.secondary
    TextButton(onClick = { onClick() }, modifier = Modifier.padding(10.dp)) {
        Text(text = ComposeUtils.resolveString(AppStrings.contextButtonLabel, context), color = tint)
    }
}

@Composable
fun loadingIndicator() {
    val context = LocalContext.current
    // The icon is pinned to 24dp inside the button, which adds its own 10dp outer padding.
    val iconSize = 24.dp
    val tint = MaterialTheme.colorScheme.secondary
    // infoMessage is resolved at click time inside onClick, while the icon's contentDescription is
    // resolved during composition.
    TextButton(
        onClick = {
            Toast.makeText(
                context,
                ComposeUtils.resolveString(AppStrings.infoMessage, context),
                Toast.LENGTH_SHORT
            ).show()
        },
        modifier = Modifier.padding(10.dp)
    ) {
        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = ComposeUtils.resolveString(AppStrings.infoButtonLabel, context),
            modifier = Modifier.size(iconSize),
            tint = tint
        )
    }
}

@Composable
fun navigateToProfileScreen(modifier: Modifier, navigateToProfileScreen: () -> Unit) {
    val tint = MaterialTheme.colorScheme.tertiary
    val size = 52.dp
    IconButton(
        onClick = { navigateToProfileScreen() },
        modifier = Modifier.fillMaxWidth().height(size).semantics { role = Role.Button }.then(modifier)
    ) {
        Icon(
            imageVector = Icons.Filled.AccountCircle,
            contentDescription = null,
            modifier = Modifier.size(size),
            tint = tint
        )
    }
}

@Composable
fun filledButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    val contentColor = colors.background
    val modifierValue = Modifier.fillMaxWidth().then(modifier)
    // The caller's modifier comes after fillMaxWidth, so it acts inside bounds that have already
    // been made full width.
    Button(
        onClick = onClick,
        modifier = modifierValue,
        colors = ButtonDefaults.buttonColors(
            containerColor = colors.error,
            contentColor = contentColor
        )
    ) {
        // contentColor is passed both to the button colors and as the icon tint, so both paths
        // give the icon the same color.
        Icon(imageVector = Icons.Filled.Delete, contentDescription = null, tint = contentColor)
    }
}

@Composable
fun navigateToScanBarcodeScreen(modifier: Modifier, navigateToScanBarcodeScreen: () -> Unit) {
    val context = LocalContext.current
    val colors = MaterialTheme.colorScheme
    val contentColor = colors.background
    // The 12dp bottom padding comes before the caller's modifier, so the gap stays outside
    // anything the caller adds.
    val modifierValue = Modifier.fillMaxWidth().padding(bottom = 12.dp).then(modifier)
    // ElevatedButton is given the filled buttonColors with a primary container, and the callback
    // is passed straight through without a wrapping lambda.
    ElevatedButton(
        onClick = navigateToScanBarcodeScreen,
        modifier = modifierValue,
        colors = ButtonDefaults.buttonColors(containerColor = colors.primary)
    ) {
        // The text color is set on Text itself, which overrides the button's default content color
        // for the label.
        Text(text = ComposeUtils.resolveString(AppStrings.scanBarcodeLabel, context), color = contentColor)
    }
}

@Composable
fun emptyState() {
    val context = LocalContext.current
    val tint = MaterialTheme.colorScheme.secondary
    val padding = 10.dp
    TextButton(
        onClick = {
            Toast.makeText(
                context,
                ComposeUtils.resolveString(AppStrings.emptyStateMessage, context),
                Toast.LENGTH_SHORT
            ).show()
        },
        modifier = Modifier.padding(padding, padding, 5.dp, padding)
    ) {
        Text(text = ComposeUtils.resolveString(AppStrings.emptyStateLabel, context), color = tint)
    }
}

@Composable
fun settingsButton(modifier: Modifier, onClick: () -> Unit, enabled: Boolean) {
    val label = ComposeUtils.resolveString(AppStrings.settingsButtonLabel, LocalContext.current)
    actionRow(modifier = modifier, onClick = onClick, enabled = enabled, text = label)
}
