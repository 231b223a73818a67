package app.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.R
import errors.ConnectionError
import errors.LoginError

/** The text the login screen shows for its error; written from its caller (the login content). */
object ProfileError {
    @JvmStatic
    @Composable
    fun errorMessage(error: LoginError): String = LocalContext.current.getString(
        if (error is ConnectionError) R.string.connection_error else R.string.login_failed
    )
}
