/*
 * Comment record converted by CommentItemApiSerializer; absent percentage and pageNumber become -1
 * and -1.0, and an absent parentCommentID becomes null.
 */
package app.models.api

import kotlinx.serialization.Serializable

@Serializable(with = CommentItemApiSerializer::class)
data class CommentItemApi(
    val id: String, val hasSpoilers: Boolean, val isPublic: Boolean,
    val commentText: String, val createdAt: String, val votes: Long,
    val percentage: Double? = -1.0, val pageNumber: Int? = -1,
    val bookID: String, val parentCommentID: String? = null,
    val profile: ProfileItemApi,
)
