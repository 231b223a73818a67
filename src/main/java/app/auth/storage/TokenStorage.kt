package app.auth.storage

import app.database.writers.BookBatchWriter
import app.log.PrefsStore
import app.log.TokenStore

/**
 * Where AuthRepository keeps the session: the tokens and the user id in the preferences (read as
 * `prefs`, written as `store`), and the user's local data, which `session` clears.
 */
class TokenStorage(prefs: PrefsStore, val session: BookBatchWriter) : TokenStore(prefs) {
    val store get() = prefs
}
