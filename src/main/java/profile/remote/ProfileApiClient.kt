/*
 * Sends profile reads and updates over HTTP through the given Ktor client. Both methods POST a
 * JSON body to the same baseUrl/main path and decode the reply into ProfileItemApi, so only the
 * request body's type field tells the two operations apart.
 */
package profile.remote

import app.models.api.ProfileItemApi
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType

class ProfileApiClient(client: HttpClient, baseUrl: String) : ProfileRemoteSource {

    private val client = client
    private val baseUrl = baseUrl

    override suspend fun getProfile(request: ProfileDataRequest?): ProfileItemApi {
        val response =
            client.post("${this.baseUrl}/main") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }
        return response.body()
    }

    /**
     * Same path and content type as getProfile; only the body differs.
     */
    override suspend fun updateProfile(request: ProfileDataUpdateRequest?): ProfileItemApi {
        val response: HttpResponse =
            client.post("${this.baseUrl}/main") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }
        return response.body()
    }
}
