/*
 * Holds the whole comments screen state as one immutable value, changed by copying.
 */
package comments

import app.book.model.BookWithProgress

/**
 * book, spoilers, isPublic and displayReportReasonsDialog have no defaults, so every construction
 * must supply them.
 */
data class CommentsState(val isLoading :Boolean = true, val applyFilter: Boolean = false, val filterType: Any? = null, val error: ErrorState? = null,
                         val listOFComments : List<Any> = listOf(), val newComment:String = "",
                         val replyToCommentId: String? = null,
                         val book : BookWithProgress?, val spoilers:Boolean,
                         val isPublic:Boolean, val navigateBack:Boolean = false,
                         val displayReportReasonsDialog :Pair<Boolean, String?>, val displaySuccessDialog:Boolean = false, val displayErrorDialog:Boolean = false)
