/*
 * Carries a newly typed email address as a reset-screen action.
 */
package app.auth.resetpassword

import app.support.SharedHelpers

data class ForgotPasswordEmailChanged(val value: String) : SharedHelpers()
