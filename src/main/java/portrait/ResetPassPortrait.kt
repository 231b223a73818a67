/*
 * Draws the reset-password screen. While loading it shows only Loading's full-screen spinner;
 * otherwise it shows a centred column with an explanation, the e-mail field, an optional error
 * line and the send button. ResetPassLandscape wraps this same form, so changes here affect both
 * orientations. Submitting can happen two ways, through the field's Done key and through the
 * button, and both call onSubmit.
 */
package portrait

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.ui.theme.AppTypography
import app.ui2.selectableItem
import inputs.InputFields
import loading.Loading

/** The reset-password form (written from its caller, resetPassContent): e-mail, error, send. */
@Composable
fun ResetPassPortrait(email: String, onEmailChange: (String) -> Unit, onSubmit: () -> Unit, errorText: String?, isLoading: Boolean) {
    // The early return skips the form entirely while loading. The e-mail value is held by the
    // caller, so it is still there when the form comes back.
    if (isLoading) {
        Loading.loadingScreen()
        return
    }
    val colors = MaterialTheme.colorScheme
    Column(
        Modifier.fillMaxSize().background(colors.background).padding(horizontal = 30.dp),
        Arrangement.Center, Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.reset_password_text), Modifier.fillMaxWidth().padding(vertical = 20.dp),
            textAlign = TextAlign.Center, style = AppTypography.bodyLarge.copy(color = colors.secondary))
        InputFields.iconTextField(null, email, onEmailChange, stringResource(R.string.email_label), Icons.Filled.Email, onDone = onSubmit)
        // The error line appears only when errorText is non-null, so an empty string still takes a
        // row.
        if (errorText != null) {
            Text(errorText, textAlign = TextAlign.Center, style = AppTypography.bodyMedium.copy(color = colors.error))
        }
        selectableItem(Modifier.padding(vertical = 20.dp), onSubmit, stringResource(R.string.reset_password_button))
    }
}
