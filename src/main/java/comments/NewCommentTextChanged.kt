/*
 * Event carrying the latest text of the comment being written.
 */
package comments

data class NewCommentTextChanged(val value :String):CommentsEvent()
