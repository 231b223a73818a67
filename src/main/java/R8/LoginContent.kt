package R8

import app.R
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.books.screen.LoginForm
import app.books.screen.TermsAndPrivacyButtons
import app.ui.compose.showHeaderContent
import app.ui.compose.showStatusText
import app.ui.theme.AppTypography
import app.ui2.iconButton
import app.ui2.outlinedButton

// Moved here from pending/src/main/java/R8/UiHelpersKt.kt (the rest of that file stays out there) and
// mended from its decompiled form into plain Compose.

/**
 * The login screen in portrait: a spinner while loading, else the title, the form, the error, the
 * forgot-password and register buttons and the terms and privacy links. [isLoginButtonEnabled] is
 * what the form shows as its fields' error state; the guest button is not shown here.
 */
@Composable
fun LoginContent(
    username: String,
    usernameOnValueChange: (String) -> Unit,
    password: String,
    passwordOnValueChange: (String) -> Unit,
    onLoginButtonClicked: () -> Unit,
    isLoginButtonEnabled: Boolean,
    errorMessage: String?,
    isLoading: Boolean,
    forgotPasswordButtonOnClick: () -> Unit,
    registerButtonOnClick: () -> Unit,
    guestUserButtonOnClick: () -> Unit,
    termsButtonOnClick: () -> Unit,
    privacyButtonOnClick: () -> Unit,
) {
        val colorSchemeLocal = MaterialTheme.colorScheme
        val primaryColor = colorSchemeLocal.primary
        if (isLoading) {
            showHeaderContent()
        } else {
            val modifierCompanion = Modifier
            val screenModifier = modifierCompanion.fillMaxSize(1.0f).background(primaryColor, RectangleShape)
            val verticalArrangement = Arrangement.SpaceBetween
            val horizontalAlignment = Alignment.Start
            Column(screenModifier, verticalArrangement, horizontalAlignment) {
            val edgeSpacerSize = 1f
            Spacer(modifierCompanion.height(edgeSpacerSize.dp))
            showStatusText()
            val formModifier = modifierCompanion.padding(horizontal = 25f.dp)
            Column(formModifier, verticalArrangement, horizontalAlignment) {
            LoginForm(
                Modifier, username, usernameOnValueChange, password, passwordOnValueChange, onLoginButtonClicked, isLoginButtonEnabled
            )
            if (errorMessage != null) {
                val errorSpacerSize = 5f
                Spacer(modifierCompanion.height(errorSpacerSize.dp))
                // The message is also the text's content description.
                val errorModifier = modifierCompanion.semantics(mergeDescendants = false) { contentDescription = errorMessage }
                val errorStyle = AppTypography.bodyMedium.copy(color = colorSchemeLocal.error)
                Text(errorMessage, errorModifier, textAlign = TextAlign.Center, style = errorStyle)
                Spacer(modifierCompanion.height(errorSpacerSize.dp))
            } else {
                Spacer(modifierCompanion.height(35f.dp))
            }
            iconButton(forgotPasswordButtonOnClick, stringResource(R.string.forgot_password))
            outlinedButton(registerButtonOnClick, stringResource(R.string.register_button))
            Spacer(modifierCompanion.height(20f.dp))
            // Closes the form column. The terms row and the bottom spacer go into the outer column.
            }
            TermsAndPrivacyButtons(termsButtonOnClick, privacyButtonOnClick)
            Spacer(modifierCompanion.height(edgeSpacerSize.dp))
            }
        }
}
