/*
 * Sends each comment request as a JSON POST to the single path baseUrl/main and decodes the reply
 * into the function's return type, so only the request body's type tells the server which
 * operation is meant.
 */
package app.remote

import app.models.api.CommentItemApi
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class MainRemoteSource(private val httpClient: HttpClient, private val baseUrl: String) :
    RemoteSource {
    override suspend fun fetchComments(
        model: BookCommentsInPageOrPercentageRequest
    ): List<CommentItemApi> = httpClient.post("$baseUrl/main") {
        // The JSON content type lets the client's content negotiation choose a serializer for
        // model.
        contentType(ContentType.Application.Json)
        setBody(model)
    }.body()

    override suspend fun addComment(
        model: AddNewCommentRequest
    ): List<CommentItemApi> = httpClient.post("$baseUrl/main") {
        contentType(ContentType.Application.Json)
        setBody(model)
    }.body()

    override suspend fun reportComment(
        model: ReportCommentRequest
    ): Boolean = httpClient.post("$baseUrl/main") {
        contentType(ContentType.Application.Json)
        setBody(model)
    }.body()
}
