package messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import errors.LoginError

/** The text shown for an auth error on the reset-password screen. */
@Composable
fun toDisplayText(error: LoginError): String = stringResource(R.string.auth_error_text)
