package statements

/** What the analytics tracker logs. */
typealias Statement = uieffect.SearchEffect
