package comments

/**
 * Event asking for the new-comment screen to reply to commentId (null once it is open). Written for
 * the reply a comment's actions menu offers: the route add_new_comment/{book_id}/{parent_comment_id}
 * and CreateNewComment's parent are the code's, the way to them from a comment is in no file.
 */
data class ReplyToComment(val commentId: String?) : CommentsEvent()
