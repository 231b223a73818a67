package mapper

import app.book.model.Comment
import app.bookdb.CommentDB
import kotlinx.datetime.LocalDateTime

/** A stored comment as the app's model; its date is stored as text. */
fun CommentDB.toComment(): Comment = Comment(
    commentId, user ?: "", LocalDateTime.parse(publishedDate), text, hasSpoilers, isPublic, votesCounter,
    percentage, pageNumber, parentCommentId,
)

/** A comment as its row for [bookId]. */
fun Comment.toCommentDb(bookId: String): CommentDB = CommentDB(
    bookId, id, user, publishedDate.toString(), text, hasSpoilers, isPublic, votesCounter, percentage, pageNumber,
    parentCommentId,
)
