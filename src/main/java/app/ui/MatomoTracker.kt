package app.ui

import android.content.res.Resources
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Sends the app's analytics events as Matomo hits through [api] (written from its Koin definition,
 * Function2Dispatch kind 27, and from AnalyticsTracker, which hands it the events).
 */
class MatomoTracker(private val api: MatomoApiClient) {
    /** One hit: [action] as the action name, each property a custom variable ({"1":["Term","dune"]}). */
    suspend fun track(action: String, properties: Map<String, String>) {
        val customVars = buildJsonObject {
            properties.entries.forEachIndexed { i, (name, value) -> put("${i + 1}", buildJsonArray { add(name); add(value) }) }
        }
        val screen = Resources.getSystem().displayMetrics
        api.sendEvent("1", "1", "app://tracker/$action", action, "1", "${screen.widthPixels}x${screen.heightPixels}", customVars)
    }
}
