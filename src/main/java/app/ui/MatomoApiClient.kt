/*
 * Reports one tracking event to a Matomo endpoint with a GET request to matomo.php under baseUrl.
 * The custom variables are serialized to JSON text, and each argument becomes one query parameter.
 * The response body is printed, and an Exception is logged rather than rethrown, so the suspend
 * call returns normally when the request fails.
 */
package app.ui

import app.log.AppLog
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.Url
import io.ktor.http.parametersOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

class MatomoApiClient(logger: AppLog, val client: HttpClient, val baseUrl: String) {

    suspend fun sendEvent(
        idsite: String,
        rec: String,
        url: String,
        actionName: String,
        apiVersion: String,
        res: String,
        customVars: JsonObject
    ) {
        // baseUrl is joined with no separator, so it needs a trailing slash for the path to end in
        // /matomo.php.
        val fullUrl = Url("${baseUrl}matomo.php").toString()
        val cvar = Json.encodeToString(JsonObject.serializer(), customVars) // Convert custom variables to JSON
        // Each key holds a one-element list, and _cvar carries the serialized JSON as plain text
        // for the client to URL-encode.
        val parameters = parametersOf(
            "idsite" to listOf(idsite),
            "rec" to listOf(rec),
            "url" to listOf(url),
            "action_name" to listOf(actionName),
            "apiv" to listOf(apiVersion),
            "res" to listOf(res),
            "_cvar" to listOf(cvar)
        )
        try {
            val p = client.get(fullUrl) {
                url {
                    // Each value is appended as its own query parameter, so a key with several
                    // values would appear more than once.
                    parameters.forEach { key, values ->
                        for (value in values) parameter(key, value)
                    }
                }
            }.body<String>()
            println(p)
        } catch (e: Exception) {
            // Only the message and exception are logged, and the event is not retried.
            AppLog.logError("MatomoServiceApiImpl", "Error sending tracking event: ${e.message}", e)
        }
    }
}
