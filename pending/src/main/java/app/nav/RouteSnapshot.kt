/*
 * Captures a back-stack entry's saved state, either from a live entry with its destination id or
 * from a restored Bundle.
 */
package app.nav

import android.os.Bundle
import navstate.SavedEntryState

class RouteSnapshot {
    val snapshot: SavedEntryState

    constructor(entry: NavBackStackEntry) {
        snapshot = SavedEntryState(entry, entry.impl.destination.id)
    }

    constructor(state: Bundle) {
        state.classLoader = RouteSnapshot::class.java.classLoader
        snapshot = SavedEntryState(state)
    }
}
