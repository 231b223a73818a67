package app.log

/** A holder of the preferences where the session's tokens are kept (authToken, refreshToken). */
open class TokenStore(val prefs: PrefsStore)
