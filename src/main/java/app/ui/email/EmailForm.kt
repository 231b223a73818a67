/*
 * Builds the register screen's top bar and its form body from a RegisterState, and sends every
 * edit and the submit action back to EmailViewModel. EmailFormContent hands each value to
 * registerScreen with a setter lambda, and each setter calls viewModel.update with a copy that
 * changes only that field. State therefore changes only inside the view model, and the next
 * recomposition brings the new values back in through state.
 */
package app.ui.email

import android.content.Context
import android.content.res.Configuration
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import app.R
import R8.registerScreen
import com.ralnotro.sobuu.navigation.LongTextType

/** The register screen's top bar: back, and the title (written from its caller, ShowEmailSentScreen). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmailTopBar(navigateBack: () -> Unit, context: Context, title: Int = R.string.register_title) {
    // The bar uses the primary colour while its title and back arrow use the background colour, so
    // both stand out against the bar.
    val colors = MaterialTheme.colorScheme
    TopAppBar(
        title = { Text(context.getString(title), color = colors.background) },
        navigationIcon = {
            IconButton(onClick = navigateBack) {
                // The localized back string is the arrow's content description, which
                // accessibility services read out.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = context.getString(R.string.back), tint = colors.background)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = colors.primary)
    )
}

/** The register form of [state], its changes and actions going to [viewModel]. */
@Composable
fun EmailFormContent(configuration: Configuration, state: RegisterState, viewModel: EmailViewModel, navigateToLegalText: (LongTextType) -> Unit) {
    // Arguments go to registerScreen by position, so their order must match its parameters: each
    // value with its setter, then the four error flags, the resolved error text or null, loading,
    // consent with its setter, submit, and the two legal-text links.
    registerScreen(
        state.username, { v -> viewModel.update { copy(username = v) } }, state.email, { v -> viewModel.update { copy(email = v) } },
        state.password, { v -> viewModel.update { copy(password = v) } }, state.confirmation, { v -> viewModel.update { copy(confirmation = v) } },
        state.firstName, { v -> viewModel.update { copy(firstName = v) } }, state.lastName, { v -> viewModel.update { copy(lastName = v) } },
        state.usernameError, state.emailError, state.passwordError, state.diffPasswordError,
        state.errorMessage?.let { errorText(it) }, state.isLoading, state.privacyAccepted,
        { v -> viewModel.update { copy(privacyAccepted = v) } }, viewModel::register,
        { navigateToLegalText(LongTextType.TERMS_AND_CONDITIONS) }, { navigateToLegalText(LongTextType.PRIVACY_POLICY) }
    )
}

/**
 * Turns RegisterState.errorMessage's resource id into text; it is called only through let, so a
 * null id passes null on.
 */
@Composable
private fun errorText(id: Int) = androidx.compose.ui.res.stringResource(id)
