package app.auth.resetpassword

import app.support.SharedHelpers

/** Submit on the reset-password screen: ResetPassViewModel asks the server for the reset e-mail. */
object ClearErrorEvent : SharedHelpers()
