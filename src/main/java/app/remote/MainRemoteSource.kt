package app.remote

import app.models.api.CommentItemApi
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * All three calls post to the same "$baseUrl/main" endpoint, so only the request body's type tells
 * them apart. Saving and reporting a comment (fetchComments, submitRequest) wait in pending/
 * (MainRemoteSource.rest.kt) with the comment screens.
 */
class MainRemoteSource(private val httpClient: HttpClient, private val baseUrl: String) :
    RemoteSource {
    override suspend fun fetchCommentsWith(
        model: BookCommentsInPageOrPercentageRequest
    ): List<CommentItemApi> = httpClient.post("$baseUrl/main") {
        contentType(ContentType.Application.Json)
        setBody(model)
    }.body()
}
