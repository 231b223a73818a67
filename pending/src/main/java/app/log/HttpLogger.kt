package app.log

import debug.Logger2
import io.ktor.client.plugins.logging.Logger

/**
 * Ktor logger that tags each message with the name of the client selected by [level].
 */
class HttpLogger(private val level: Int) : Logger {
    /** Writes the HTTP message to [Logger2]. */
    override fun log(message: String) {
        // level selects only the tag: 0 for main, 1 for refresh, and any other value for login.
        when (level) {
            0 -> Logger2.write(message, "Main HTTP Client")
            1 -> Logger2.write(message, "Refresh HTTP Client")
            else -> Logger2.write(message, "Login HTTP Client")
        }
    }
}
