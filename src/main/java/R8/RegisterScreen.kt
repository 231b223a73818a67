/*
 * Draws the sign-up form with all of its state hoisted: each field's value and error flag come in
 * as parameters, and every edit goes out through a callback. While isLoginButtonLoading is true,
 * only the loading screen is shown. Otherwise one SpaceBetween column stacks, in order: a spacer,
 * the account fields, the name fields, the privacy switch, the error text or a spacer, the
 * register button, the legal links and a closing spacer. Two keyboard actions tie the fields
 * together: the confirmation field's action moves focus down, and the last name's action hides the
 * keyboard and registers only when privacyAccepted is true.
 */
package R8

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.ui.theme.AppTypography
import buttons.Buttons
import components.CommonComponents
import inputs.InputFields
import loading.Loading

// Moved here from pending/src/main/java/R8/AppUiUtils.kt (the rest of that file stays out there) and
// mended from its decompiled form into plain Compose. The flag names were scrambled: usernameError,
// emailError, passwordError and privacyAccepted are what the body does with them.

@Composable
fun registerScreen(
    username: String, usernameOnValueChange: (String) -> Unit, email: String, emailOnValueChange: (String) -> Unit,
    password: String, passwordOnValueChange: (String) -> Unit, confirmation: String, confirmationPasswordOnValueChange: (String) -> Unit,
    firstName: String, firstNameOnValueChange: (String) -> Unit, lastName: String, lastNameOnValueChange: (String) -> Unit,
    usernameError: Boolean, emailError: Boolean, passwordError: Boolean, diffPasswordError: Boolean,
    registerErrorMessage: String?, isLoginButtonLoading: Boolean, privacyAccepted: Boolean,
    privacyPolicyConfirmationSwitchOnValueChange: (Boolean) -> Unit, registerButtonOnClick: () -> Unit, termsButtonOnClick: () -> Unit,
    privacyButtonOnClick: () -> Unit
) {
        // The Context resolves the field labels and other texts while the screen is composed.
        val context = LocalContext.current
        // The focus manager and keyboard controller are read here so the two keyboard actions
        // below can capture them.
        val focusManager = LocalFocusManager.current
        // The keyboard controller can be null, which is why onDone calls hide through a safe call.
        val keyboardController = LocalSoftwareKeyboardController.current
        val background = MaterialTheme.colorScheme.background
        val errorColor = MaterialTheme.colorScheme.error
        // While loading, the whole form is replaced by the loading screen, and none of the inputs
        // are composed.
        if (isLoginButtonLoading) {
            Loading.loadingScreen()
        } else {
            val companion = Modifier
            // The background comes before the 30-unit side padding, so the margins are also
            // painted in the background colour.
            val columnModifier = companion.fillMaxSize(1.0f).background(background, RectangleShape).padding(horizontal = 30.dp)
            Column(columnModifier, Arrangement.SpaceBetween, Alignment.CenterHorizontally) {
            // The same 1-unit height is used for both the first and the last spacer, so under
            // SpaceBetween the real content starts and ends one unit from the column's edges.
            val spacerHeight = 1f
            Spacer(companion.height(spacerHeight.dp))
            Column(companion, Arrangement.Top, Alignment.Start) {
            // The username field takes its value, its callback, its label, null and the
            // usernameError flag.
            InputFields.textField(username, usernameOnValueChange, context.getString(R.string.username_label), null, usernameError)
            InputFields.iconTextField(null, email, emailOnValueChange, context.getString(R.string.email_label), Icons.Filled.Email, isError = emailError)
            val passwordLabel = context.getString(R.string.password_label)
            // The password field is passed true in addition to the email field's arguments, and
            // shows the passwordError flag.
            InputFields.iconTextField(null, password, passwordOnValueChange, passwordLabel, Icons.Filled.Email, true, isError = passwordError)
            val confirmLabel = context.getString(R.string.confirm_password_label)
            // onNext is rebuilt only when focusManager differs; otherwise the remembered instance
            // is reused.
            val onNext = remember(focusManager) { { focusManager.moveFocus(FocusDirection.Down); Unit } }
            // The confirmation field shows diffPasswordError, so a mismatch with the password
            // marks this field rather than the password field.
            InputFields.actionTextField(confirmation, confirmationPasswordOnValueChange, confirmLabel, onNext, true, diffPasswordError)
            }
            Column(companion, Arrangement.Top, Alignment.CenterHorizontally) {
            // The first name field is always passed false as its error flag, so it never shows an
            // error.
            InputFields.textField(firstName, firstNameOnValueChange, context.getString(R.string.first_name_label), null, false)
            val lastNameLabel = context.getString(R.string.last_name_label)
            // onDone hides the keyboard, then registers when the privacy policy is accepted.
            val onDone = remember(keyboardController, privacyAccepted, registerButtonOnClick) {
                { keyboardController?.hide(); if (privacyAccepted) registerButtonOnClick() }
            }
            // Because onDone is remembered with privacyAccepted as a key, toggling the switch
            // rebuilds it, and the Done key checks the current flag rather than the value from the
            // first composition.
            InputFields.actionTextField(lastName, lastNameOnValueChange, lastNameLabel, onDone, false)
            }
            // The privacy switch gets both link callbacks, the accepted value and the callback
            // that reports a toggle.
            CommonComponents.privacyPolicySwitch(null, termsButtonOnClick, privacyButtonOnClick, privacyAccepted, privacyPolicyConfirmationSwitchOnValueChange)
            if (registerErrorMessage != null) {
                // Setting the message as the content description means screen readers announce the
                // message itself. With mergeDescendants false, this node is not merged with any
                // child nodes.
                val errorModifier = companion.semantics(false) { contentDescription = registerErrorMessage }
                val errorStyle = AppTypography.bodyMedium.copy(color = errorColor)
                Text(registerErrorMessage, errorModifier, textAlign = TextAlign.Center, style = errorStyle)
            } else {
                // With no error message, a 35-unit spacer is composed in place of the text.
                Spacer(companion.height(35.dp))
            }
            // The register button also receives privacyAccepted, the same flag that onDone checks
            // before it calls registerButtonOnClick.
            Buttons.registerButton(null, registerButtonOnClick, privacyAccepted)
            CommonComponents.legalLinks(termsButtonOnClick, privacyButtonOnClick)
            // This closing spacer mirrors the top one, so the legal links stay one unit above the
            // bottom edge.
            Spacer(companion.height(spacerHeight.dp))
            }
        }
}
