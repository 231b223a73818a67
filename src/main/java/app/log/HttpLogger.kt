package app.log

import io.ktor.client.plugins.logging.Logger

/**
 * Ktor logger that tags each message with the name of the client selected by [level].
 */
class HttpLogger(private val level: Int) : Logger {
    /** Writes the HTTP message to [AppLog]. */
    override fun log(message: String) {
        // level selects only the tag: 0 for main, 1 for refresh, and any other value for login.
        when (level) {
            0 -> AppLog.logInfo("Main HTTP Client", message)
            1 -> AppLog.logInfo("Refresh HTTP Client", message)
            else -> AppLog.logInfo("Login HTTP Client", message)
        }
    }
}
