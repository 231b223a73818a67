package app.book.model

import kotlinx.serialization.Serializable

/**
 * The reasons a comment is reported for, written from ReportReasonAction (which picks them by the
 * reasons dialog's codes 1 to 7); ReportCommentContent sends one by its name.
 */
@Serializable
enum class CommentRequest { UseOfOffensiveLanguage, Spam, Racism, Violence, PersonalDetails, SellingIllegalProducts, Others }
