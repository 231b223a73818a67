package reporting

/** Analytics, switched on and off by the user's consent. */
class AnalyticsTracker {
    var enabled = false
        private set

    fun initMatomo(enabled: Boolean) {
        this.enabled = enabled
    }
}
