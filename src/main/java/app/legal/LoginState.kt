package app.legal

import errors.LoginError

/**
 * Screen state: loading flag, current login username, password and the error.
 */
data class LoginState(
    val isLoading: Boolean,
    val loginUsername: String,
    val loginPassword: String,
    val error: LoginError?,
)
