/*
 * Immutable snapshot of the reset screen: loading flag, typed email and last error.
 */
package app.auth.resetpassword

import errors.LoginError

data class ResetPassState(
    val isLoading: Boolean,
    val forgotEmail: String,
    val error: LoginError?,
)
