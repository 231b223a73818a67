/*
 * Small Material 3 button composables that take all their colours from MaterialTheme.colorScheme,
 * not from callers, except clickableLabel's overridable text colour. In most of them the label or
 * icon uses the scheme's background colour. Every one is full width except loginButton, which is a
 * fixed 62dp circle. Those that accept a modifier apply it after fillMaxWidth. None keeps state of
 * its own, and each reports only clicks, through its lambda.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Button
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

// Moved here from pending/src/main/java/app/ui2/ScreenComponents.kt (its other composables stay
// there).

@Composable
fun selectableItem(modifier: Modifier, onClick: () -> Unit, text: String) {
    // enabled is fixed to true, so this button always draws a primary container behind
    // background-coloured text.
    val colors = MaterialTheme.colorScheme
    val contentColor = colors.background
    // Padding passed in the caller's modifier falls inside the full width, not outside it.
    val modifierValue = Modifier.fillMaxWidth().then(modifier)
    Button(
        onClick = onClick,
        modifier = modifierValue,
        enabled = true,
        colors = ButtonDefaults.buttonColors(
            containerColor = colors.primary,
            contentColor = contentColor,
            disabledContainerColor = colors.tertiary,
            disabledContentColor = contentColor
        )
    ) {
        Text(text = text, color = contentColor)
    }
}

@Composable
fun actionRow(modifier: Modifier, onClick: () -> Unit, enabled: Boolean, text: String) {
    // Unlike selectableItem, enabled comes from the caller, and the enabled container is the
    // scheme's error colour.
    val colors = MaterialTheme.colorScheme
    val contentColor = colors.background
    val modifierValue = Modifier.fillMaxWidth().then(modifier)
    // Disabled keeps the same content color and swaps only the container to tertiary, so enabled
    // state is shown by the container color alone.
    Button(
        onClick = onClick,
        modifier = modifierValue,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = colors.error,
            contentColor = contentColor,
            disabledContainerColor = colors.tertiary,
            disabledContentColor = contentColor
        )
    ) {
        Text(text = text, color = contentColor)
    }
}

/**
 * color tints only the label and defaults to the scheme's background. text also becomes the
 * button's contentDescription, so it is announced even though the label is drawn separately.
 */
@Composable
fun clickableLabel(
    modifier: Modifier,
    onClick: () -> Unit,
    color: Color = MaterialTheme.colorScheme.background,
    text: String
) {
    // The caller's modifier follows fillMaxWidth and the semantics, so it cannot narrow the button
    // below the incoming width constraint.
    val modifierValue = Modifier.fillMaxWidth().semantics { contentDescription = text }.then(modifier)
    OutlinedButton(onClick = onClick, modifier = modifierValue) {
        Text(text = text, color = color)
    }
}

/**
 * The add icon is tinted secondary. description, null by default, becomes the icon's
 * contentDescription, and the button carries the Button role.
 */
@Composable
fun iconButton(onClick: () -> Unit, description: String? = null) {
    val tint = MaterialTheme.colorScheme.secondary
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().semantics { role = Role.Button }
    ) {
        Icon(imageVector = Icons.Filled.Add, contentDescription = description, tint = tint)
    }
}

/**
 * A 62dp circular filled icon button. No enabled value is passed, so it draws with the error
 * container. AutoMirrored flips the arrow in right-to-left layouts.
 */
@Composable
fun loginButton(onLoginButtonClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    val contentColor = colors.background
    val containerColor = colors.error
    val disabledContainerColor = colors.tertiary
    val modifier = Modifier.size(62.dp).semantics { role = Role.Button }
    FilledIconButton(
        onClick = onLoginButtonClick,
        modifier = modifier,
        shape = CircleShape,
        colors = IconButtonDefaults.filledIconButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = contentColor
        )
    ) {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
    }
}

/**
 * Draws a filled Button, not an OutlinedButton: a secondary container with the edit icon tinted in
 * the scheme's background. description goes to the icon.
 */
@Composable
fun outlinedButton(onClick: () -> Unit, description: String? = null) {
    val colors = MaterialTheme.colorScheme
    val contentColor = colors.background
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(
            containerColor = colors.secondary,
            contentColor = contentColor,
            disabledContainerColor = colors.tertiary,
            disabledContentColor = contentColor
        )
    ) {
        Icon(imageVector = Icons.Filled.Edit, contentDescription = description, tint = contentColor)
    }
}

@Composable
fun searchByIsbn(onSearchByISBN: () -> Unit) {
    // Only the container colour is set (secondary). The content and disabled colours keep their
    // ButtonDefaults values.
    val colors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.secondary
    )
    // Padding comes after fillMaxWidth, so it sits inside the full width: on a 400dp-wide parent
    // the button draws 336dp wide (400 - 2 × 32).
    val modifier = Modifier.fillMaxWidth().padding(32.dp)
    ElevatedButton(
        onClick = { onSearchByISBN() },
        modifier = modifier,
        colors = colors
    ) {
        Icon(imageVector = Icons.Filled.Search, contentDescription = null)
    }
}
