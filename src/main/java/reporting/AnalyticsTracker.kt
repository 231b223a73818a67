package reporting

import app.ui.MatomoTracker
import effects.AnalyticsEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import searcheffect.ShowErrorEffect
import statements.Statement

/** Analytics, switched on and off by the user's consent; the events go out as Matomo hits. */
class AnalyticsTracker : KoinComponent {
    var enabled = false
        private set

    private val matomo: MatomoTracker by inject()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun initMatomo(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * Sends an analytics event as one hit when analytics are on: an event's properties (the search term, the
     * saved book's title, ISBN and publisher) or a search error's message.
     */
    fun logStatement(statement: Statement) {
        if (!enabled) return
        val (action, properties) = when (statement) {
            is AnalyticsEffect -> "Event" to statement.properties
            is ShowErrorEffect -> "Error" to mapOf("Error" to statement.message)
            else -> return
        }
        scope.launch { matomo.track(action, properties) }
    }
}
