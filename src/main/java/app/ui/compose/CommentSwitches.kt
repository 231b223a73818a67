/*
 * Two stateless toggle rows for the comment form, each laid out as an icon, a label and a Switch,
 * with the icon and label picked from the checked value. The Switch only reports taps through the
 * callback and changes nothing itself, so the caller must keep the flag and pass the new value
 * back as checked before the row flips. Both rows use the same colour mapping: the theme's error
 * thumb and primary track when on, and the secondary thumb and tertiary track when off.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.SpeakerNotes
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.SpeakerNotesOff
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.R
import app.ui.theme.AppTypography

// Moved here from pending/src/main/java/app/ui/compose/SettingsComposables.kt: the new comment's
// public and spoiler switches (CommentFormFields calls them PublicSwitch and SpoilerSwitch).

@Composable
fun showPublicSwitch(checked: Boolean, onPublicSwitchChanged: (Boolean) -> Unit) {
    // The context and theme colours are read once per composition, before the Row, so every child
    // of the row uses the same values.
    val context = LocalContext.current
    val backgroundColor = MaterialTheme.colorScheme.background
    val contentColor = MaterialTheme.colorScheme.secondary
    val checkedThumbColor = MaterialTheme.colorScheme.error
    val uncheckedThumbColor = MaterialTheme.colorScheme.secondary
    val checkedTrackColor = MaterialTheme.colorScheme.primary
    val uncheckedTrackColor = MaterialTheme.colorScheme.tertiary
    Row(
        modifier = Modifier.background(backgroundColor),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Groups is shown when the comment is public and Lock when it is not; the content
        // description is the icon's own name, not a localized string.
        Icon(
            if (checked) Icons.Filled.Groups else Icons.Filled.Lock,
            if (checked) Icons.Filled.Groups.name else Icons.Filled.Lock.name,
            Modifier.size(16.dp),
            tint = contentColor
        )
        Text(
            when (checked) {
                true -> context.getString(R.string.public_switch_on)
                else -> context.getString(R.string.public_switch_off)
            },
            modifier = Modifier.padding(10.dp),
            style = AppTypography.bodyMedium.copy(color = contentColor)
        )
        // onCheckedChange receives the requested new value, for example true when an off switch is
        // tapped, and the switch shows that value only after the caller updates checked.
        Switch(
            checked = checked,
            onCheckedChange = onPublicSwitchChanged,
            colors = SwitchDefaults.colors(
                checkedThumbColor = checkedThumbColor,
                checkedTrackColor = checkedTrackColor,
                uncheckedThumbColor = uncheckedThumbColor,
                uncheckedTrackColor = uncheckedTrackColor
            )
        )
    }
}

@Composable
fun showSpoilerSwitch(checked: Boolean, onSpoilerSwitchChanged: (Boolean) -> Unit) {
    val context = LocalContext.current
    val backgroundColor = MaterialTheme.colorScheme.background
    val contentColor = MaterialTheme.colorScheme.secondary
    val checkedThumbColor = MaterialTheme.colorScheme.error
    val uncheckedThumbColor = MaterialTheme.colorScheme.secondary
    val checkedTrackColor = MaterialTheme.colorScheme.primary
    val uncheckedTrackColor = MaterialTheme.colorScheme.tertiary
    Row(
        modifier = Modifier.background(backgroundColor),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An on switch shows SpeakerNotesOff; when off, the auto-mirrored SpeakerNotes is shown,
        // which flips in right-to-left layouts.
        val icon = when (checked) {
            true -> Icons.Filled.SpeakerNotesOff
            false -> Icons.AutoMirrored.Filled.SpeakerNotes
        }
        // As in the public row, the icon's name serves as its content description.
        Icon(icon, icon.name, Modifier.size(16.dp), tint = contentColor)
        val spoilerText = when (checked) {
            true -> context.getString(R.string.spoiler_switch_on)
            else -> context.getString(R.string.spoiler_switch_off)
        }
        Text(
            spoilerText,
            modifier = Modifier.padding(10.dp),
            style = AppTypography.bodyMedium.copy(color = contentColor)
        )
        // The colour mapping and the callback contract are the same as for the public switch.
        Switch(
            checked = checked,
            onCheckedChange = onSpoilerSwitchChanged,
            colors = SwitchDefaults.colors(
                checkedThumbColor = checkedThumbColor,
                checkedTrackColor = checkedTrackColor,
                uncheckedThumbColor = uncheckedThumbColor,
                uncheckedTrackColor = uncheckedTrackColor
            )
        )
    }
}
