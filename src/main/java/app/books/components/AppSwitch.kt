package app.books.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

/**
 * The app's switch, written from its callers (ProfileFieldRow, SwitchWithTapRow). It is
 * controlled: it shows [checked] and reports changes through [onCheckedChange]. The colours are
 * those of the app's other switches (PrivacyPolicyConsent): error track and background thumb when
 * checked, secondary track and tertiary thumb when not.
 */
@Composable
fun AppSwitch(modifier: Modifier = Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    val secondary = MaterialTheme.colorScheme.secondary
    val tertiary = MaterialTheme.colorScheme.tertiary
    val error = MaterialTheme.colorScheme.error
    val background = MaterialTheme.colorScheme.background
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier.semantics(mergeDescendants = false) { role = Role.Switch },
        colors = SwitchDefaults.colors(
            checkedThumbColor = background,
            checkedTrackColor = error,
            checkedBorderColor = error,
            uncheckedThumbColor = tertiary,
            uncheckedTrackColor = secondary,
            uncheckedBorderColor = secondary
        )
    )
}
