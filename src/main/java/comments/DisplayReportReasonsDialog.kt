/*
 * Event asking for the report-reason dialog for one comment id.
 */
package comments

data class DisplayReportReasonsDialog (val commentId: String):CommentsEvent()
