/*
 * Lays out the login screen for landscape as two equal-width columns. The left column holds the
 * status text, the login form and any error. The right column holds the forgot-password, register,
 * and terms and privacy buttons. Every value and callback comes in as a parameter, so the caller
 * owns the field contents and decides what each button does; nothing is remembered here.
 */
package app.mapping

import app.R
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.books.screen.LoginForm
import app.books.screen.TermsAndPrivacyButtons
import app.ui.compose.showHeaderContent
import app.ui.compose.showStatusText
import app.ui.theme.AppTypography
import app.ui2.iconButton
import app.ui2.outlinedButton

/** Holds the login screen's landscape layout, written from its caller (the login content). */
object ClassNameMapper {
    /** The portrait screen's parts side by side: title and form, then the buttons and links. */
    @JvmStatic
    @Composable
    fun loginContent(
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
        termsButtonOnClick: () -> Unit,
        privacyButtonOnClick: () -> Unit,
    ) {
        // While loading, only the header content is drawn and the function returns early, so the
        // form and buttons cannot be used while a request is running.
        if (isLoading) {
            showHeaderContent()
            return
        }
        val colors = MaterialTheme.colorScheme
        // Both columns take weight 1f, so each gets half of the width left after the 25.dp outer
        // padding and the 25.dp gap between them.
        Row(Modifier.fillMaxSize().background(colors.primary).padding(25.dp), Arrangement.spacedBy(25.dp)) {
            Column(Modifier.weight(1f)) {
                showStatusText()
                LoginForm(Modifier, username, usernameOnValueChange, password, passwordOnValueChange, onLoginButtonClicked, isLoginButtonEnabled)
                // A null errorMessage draws nothing. Any string, even an empty one, adds a line
                // with 5.dp vertical padding in the theme's error color.
                if (errorMessage != null) {
                    Text(errorMessage, Modifier.padding(vertical = 5.dp), style = AppTypography.bodyMedium.copy(color = colors.error))
                }
            }
            // With three children, SpaceBetween puts the forgot-password button at the top, the
            // terms and privacy buttons at the bottom and the register button midway between.
            Column(Modifier.weight(1f), Arrangement.SpaceBetween) {
                iconButton(forgotPasswordButtonOnClick, stringResource(R.string.forgot_password))
                outlinedButton(registerButtonOnClick, stringResource(R.string.register_button))
                TermsAndPrivacyButtons(termsButtonOnClick, privacyButtonOnClick)
            }
        }
    }
}
