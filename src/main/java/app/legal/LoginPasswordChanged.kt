/*
 * Login event carrying new password text, stored exactly as typed.
 */
package app.legal

import tls.android.LoginEvent

data class LoginPasswordChanged(val value: String) : LoginEvent()
