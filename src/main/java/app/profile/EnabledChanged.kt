package app.profile

/** Turns the profile's edit mode on or off (NavCallback kind 5 sends it); written from that caller. */
data class EnabledChanged(val enabled: Boolean)
