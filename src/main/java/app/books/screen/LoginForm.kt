/*
 * Builds the login form and the terms and privacy link row. Both composables are stateless. The
 * name and password fields show the values the caller passes in and report edits through the
 * change callbacks. Every click goes back through the caller's lambdas. The form stacks the two
 * fields, a 15dp gap, and then a row with a bold heading on the left and the login button on the
 * right. The same onLoginButtonClick is handed to both the password field and the login button.
 */
package app.books.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import app.books.textfields.NameTextField
import app.books.textfields.PasswordTextField
import app.ui.theme.AppTypography
import app.ui2.clickableLabel as PolicyButton
import app.ui2.loginButton as LoginButton

// Moved here from pending/src/main/java/app/books/screen/ScreenComposablesKt.kt (its other
// composables stay out there): the login form and the terms and privacy links under it.

@Composable
fun TermsAndPrivacyButtons(onTermsAndConditionsButtonClick: () -> Unit, onPrivacyPolicyButtonClick: () -> Unit) {
    // Each label is resolved with getString on every recomposition, so a change to the context's
    // resources shows on the next redraw.
    val context = LocalContext.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Bottom
    ) {
        // Equal 0.5 weights split the row width evenly between the two buttons.
        PolicyButton(
            modifier = Modifier.weight(0.5f),
            onClick = onTermsAndConditionsButtonClick,
            text = context.getString(R.string.terms_and_conditions)
        )
        PolicyButton(
            modifier = Modifier.weight(0.5f),
            onClick = onPrivacyPolicyButtonClick,
            text = context.getString(R.string.privacy_policy)
        )
    }
}

@Composable
fun LoginForm(
    modifier: Modifier = Modifier,
    nameValue: String,
    onNameValueChange: (String) -> Unit,
    passwordValue: String,
    onPasswordValueChange: (String) -> Unit,
    onLoginButtonClick: () -> Unit,
    enabled: Boolean
) {
    // Read once here and reused for the username, password and heading strings below.
    val context = LocalContext.current
    // fillMaxWidth comes first, then the caller's modifier, so any padding or size the caller adds
    // applies inside the full-width column.
    Column(
        modifier = Modifier.fillMaxWidth().then(modifier),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // enabled reaches only this field. The password field receives fixed true and false
        // arguments instead.
        NameTextField(
            nameValue,
            onNameValueChange,
            context.getString(R.string.username),
            Icons.Filled.Person,
            enabled
        )
        // onLoginButtonClick is passed here as well as to the button below, so both share one
        // login callback.
        PasswordTextField(
            passwordValue,
            onPasswordValueChange,
            context.getString(R.string.password),
            onLoginButtonClick,
            true,
            false
        )
        // Fixed 15dp gap separating the fields from the heading and button row.
        Spacer(Modifier.height(15.dp))
        // SpaceBetween pins the heading to the start and the button to the end. The 5dp horizontal
        // padding keeps both off the edges.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 5.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The heading semantics let accessibility services treat this text as a section
            // heading. mergeDescendants = false keeps it from absorbing child nodes.
            Text(
                text = context.getString(R.string.login_info),
                modifier = Modifier.semantics(mergeDescendants = false) { heading() },
                style = AppTypography.titleLarge.copy(
                    color = MaterialTheme.colorScheme.background,
                    fontWeight = FontWeight.Bold
                )
            )
            LoginButton(onLoginButtonClick)
        }
    }
}
