package app.log

/** What holds the session's tokens in the preferences ("authToken", "refreshToken"): the base of TokenStorage. */
open class TokenStore(val prefs: PrefsStore)
