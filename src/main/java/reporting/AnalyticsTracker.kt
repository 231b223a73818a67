package reporting

import app.log.AppLog
import statements.Statement

/** Analytics, switched on and off by the user's consent. */
class AnalyticsTracker {
    var enabled = false
        private set

    fun initMatomo(enabled: Boolean) {
        this.enabled = enabled
    }

    /** Records an analytics event (a search term, a saved book) when analytics are on. */
    fun logStatement(statement: Statement) {
        if (enabled) AppLog.logInfo("Analytics", statement.toString())
    }
}
