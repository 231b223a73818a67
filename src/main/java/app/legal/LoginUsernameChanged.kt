/*
 * Login event carrying new username text; handling also clears errors.
 */
package app.legal

import tls.android.LoginEvent

data class LoginUsernameChanged(val value: String) : LoginEvent()
