/*
 * Posts a GetStatements request as JSON to the route "main" under the base URL and decodes the
 * reply as a list of StatementApi. On any exception it logs the error and sends the identical
 * request once more; if that second attempt throws, the exception reaches the caller.
 */
package statement.remote

import app.log.AppLog
import app.models.api.StatementApi
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

class StatementApiClient(
    appLog: AppLog,
    private val client: HttpClient,
    private val baseUrl: String,
) : StatementService {

    override suspend fun getStatements(
        request: GetStatementsRequest?
    ): List<StatementApi> {

        val routeName = "main"
        // This is plain concatenation, so baseUrl must end with its own slash: "base/" gives
        // "base/main", while "base" gives "basemain".
        val endpoint = baseUrl + routeName

        try {
            val response = client.post() {
                url(endpoint)
                contentType(ContentType.Application.Json)
                setBody(request)
            }

            return response.body()

        } catch (e: Exception) {
            AppLog.logError(
                "BaseServiceApi",
                "Error in getStatements function", e
            )

            // Retries the same request once after a failure
            val response = client.post() {
                url(endpoint)
                contentType(ContentType.Application.Json)
                setBody(request)
            }

            return response.body()
        }
    }
}
