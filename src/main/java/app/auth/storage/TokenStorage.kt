package app.auth.storage

import app.database.writers.BookBatchWriter
import app.log.PrefsStore

/**
 * Where AuthRepository keeps the session: the tokens and the user id in the preferences (read as
 * `prefs`, written as `store`), and the user's local data, which `session` clears.
 */
class TokenStorage(val prefs: PrefsStore, val session: BookBatchWriter) {
    val store get() = prefs
}
