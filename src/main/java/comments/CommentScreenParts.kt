package comments

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Message
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.books.components.LoadingIndicator
import app.books.screen.CommentFormFields
import app.books.screen.backOrHomeTopBar
import app.textfield.TextFieldState

// The parts CommentScreens.kt calls that no file holds, written from those calls; the comments list's
// top bar is ScreenLambda's variant 4 (home/ScreenLambda.rest.java), mended into plain Compose.

/**
 * The comments list's top bar (ScreenLambda variant 4): back, where the reader is, and the button
 * that opens the new-comment screen for the book [itemId].
 */
@Composable
fun CommentsTopBar(onNavigateBack: () -> Unit, usageItem: CommentsState, context: Context, onMessage: (String, String) -> Unit, itemId: String) {
    val usageInfo = usageItem.book?.bookProgress
    // Page progress wins whenever a page value exists. A book with page 0 and a
    // positive percentage still shows the no-progress label.
    val title = if (usageInfo?.page != null) {
        // A null page counts as 0, and zero or negative pages show the no-progress
        // label.
        if (usageInfo.page <= 0) context.getString(R.string.comments_no_progress)
        // Page 42 gives the page label, a space, then "42".
        else context.getString(R.string.comments_page) + " " + usageInfo.page
    } else {
        // A missing info, progress or percentage counts as 0.0, so zero, negative
        // or absent percentages all give the no-progress label.
        val percentage = usageInfo?.percentage ?: 0.0
        // Double formatting is used as-is: 37.5 gives "37.5%", and 40.0 gives
        // "40.0%", not "40%".
        if (percentage <= 0.0) context.getString(R.string.comments_no_progress)
        else context.getString(R.string.comments_percent) + " " + percentage + "%"
    }
    val messageLabel = context.getString(R.string.comments_add)
    // The click callback is rebuilt when either the handler or the item id changes; a new comment has
    // no parent, which the route's path carries as an empty segment.
    val onClick = remember(onMessage, itemId) { { onMessage(itemId, "") } }
    // The top bar gets exactly one card, the message action, built from the cached
    // icon and remembered click callback.
    backOrHomeTopBar(navigateBackOrHome = onNavigateBack, title = title, titleFontSize = 20.sp,
        menuActions = listOf(TextFieldState(messageLabel, Icons.AutoMirrored.Filled.Message, onClick, true)), showMenu = false)
}

/**
 * The comments list's body: the loading indicator, the error, no comments, or the comments at the
 * reader's page or percentage; over it the report reasons dialog and the report's result.
 */
@Composable
fun CommentsContent(innerPadding: PaddingValues, context: Context, viewModel: CommentsViewModel, commentState: CommentsState) {
    val progress = commentState.book?.bookProgress
    val error = commentState.error
    when {
        commentState.isLoading -> LoadingIndicator()
        error != null -> ErrorMessage(error)
        commentState.listOFComments.isEmpty() -> EmptyState()
        else -> CommentsSection(Modifier.padding(innerPadding), progress?.page, progress?.percentage, commentState.listOFComments, viewModel)
    }
    val (reasonsShown, commentId) = commentState.displayReportReasonsDialog
    if (reasonsShown && commentId != null) CommentActions(commentId, viewModel)
    if (commentState.displaySuccessDialog) InfoDialog(context.getString(R.string.comment_reported), viewModel)
    if (commentState.displayErrorDialog) InfoDialog(context.getString(R.string.comment_report_failed), viewModel)
}

/**
 * The new-comment screen's top bar: back, and the button that sends the comment (CreateNewComment)
 * at the reader's page or percentage, as a reply when [commentId] names the parent comment.
 */
@Composable
fun CommentDetailTopBar(navigateBackOrHome: () -> Unit, commentState: CommentsState, context: Context, viewModel: CommentsViewModel,
                        postId: String, commentId: String) {
    val book = commentState.book
    val send = TextFieldState(context.getString(R.string.comment_send), Icons.AutoMirrored.Filled.Send, {
        viewModel.onEvent(CreateNewComment(postId, book?.book?.totalPages ?: 0, book?.bookProgress?.page, book?.bookProgress?.percentage,
            commentState.spoilers, commentState.newComment, commentId.ifEmpty { null }, commentState.isPublic))
    }, true)
    val title = context.getString(if (commentId.isEmpty()) R.string.new_comment else R.string.reply_comment)
    backOrHomeTopBar(navigateBackOrHome = navigateBackOrHome, title = title, titleFontSize = 20.sp, menuActions = listOf(send), showMenu = false)
}

/**
 * The new-comment screen's body: the loading indicator while the book (its page or percentage) loads
 * or the comment is saved, else the switches and the text (CommentFormFields) and the save's error.
 */
@Composable
fun CommentDetailContent(innerPadding: PaddingValues, viewModel: CommentsViewModel, commentState: CommentsState, backgroundColor: Int) {
    val keyboard = LocalSoftwareKeyboardController.current
    if (commentState.isLoading) return LoadingIndicator()
    Column(Modifier.padding(innerPadding).padding(horizontal = 20.dp)) {
        commentState.error?.let { Text(errorToText(it), color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(10.dp)) }
        CommentFormFields(
            spoilerChecked = commentState.spoilers,
            onSpoilerSwitchChanged = { viewModel.onEvent(SpoilerSwitchChanged(it)) },
            publicChecked = commentState.isPublic,
            onPublicSwitchChanged = { viewModel.onEvent(IsPublicSwitchChanged(it)) },
            commentText = commentState.newComment,
            onCommentTextChanged = { viewModel.onEvent(NewCommentTextChanged(it)) },
            onKeyboardActionClicked = { keyboard?.hide() },
        )
    }
}

/** The info dialog's only button: it closes the dialog (DismissEvent). */
@Composable
fun DismissButton(viewModel: CommentsViewModel) {
    TextButton(onClick = { viewModel.dismissDialog() }) {
        Text(stringResource(R.string.ok))
    }
}
