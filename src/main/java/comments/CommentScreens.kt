/*
 * Compose screens and pieces for a post's comments, all reading state from a CommentsViewModel and
 * sending user actions back through its methods. CommentDetailScreen and AddCommentNavigation each
 * start a load in a LaunchedEffect, then lay out a top bar and content in a Scaffold. Navigation
 * is driven by flags in the state (navigateBack, replyToCommentId), not called straight from
 * clicks. The smaller composables draw a bordered list with a total or average, an error text
 * chosen by AppError subtype, an empty-state text, a menu dialog of comment actions and an info
 * dialog.
 */
package comments

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.EmojiSymbols
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Sos
import androidx.compose.material.icons.filled.SportsKabaddi
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.R
import home.DispatchLambda
import app.log.AppLog
import app.ui.theme.AppFontFamily
import app.ui.theme.AppTypography
import errors.AppError
import errors.BadRequestError
import errors.ConflictError
import errors.ForbiddenError
import errors.NoConnectionError
import errors.NotFoundError
import errors.ParseError
import errors.ServerError
import errors.TimeoutError
import errors.UnauthorizedError
import menu.MenuCard
import menu.MenuItem
import org.koin.androidx.compose.koinViewModel

// Detail screen of a single comment; pops the back stack once the state asks for it
@Composable
fun CommentDetailScreen(
    navigateBackOrHome: () -> Unit,
    navigatePopBackStack: () -> Unit,
    postId: String,
    commentId: String,
    viewModel: CommentsViewModel = koinViewModel(),
    backgroundColor: Int,
    logs: AppLog
) {
    // The state is read once per composition, and navigateBack and the rest of this function work
    // from this snapshot.
    val commentState = viewModel.uiState.value
    val context = LocalContext.current
    // The effect sits inside the branch, so it starts when navigateBack turns true and stays put
    // while the flag stays true. Recomposition therefore does not pop the back stack twice. If the
    // flag goes false and then true again, the effect leaves composition, re-enters and runs
    // again.
    if (commentState.navigateBack) {
        LaunchedEffect(Unit) {
            navigatePopBackStack()
        }
    }
    // Keyed on viewModel and context, so the load reruns only when one of them changes, not on
    // every recomposition. Only postId is passed to the load.
    LaunchedEffect(viewModel, context) {
        viewModel.loadCommentDetails(postId)
    }
    // Both ids go to the top bar. The content gets innerPadding so it starts below that bar.
    Scaffold(
        topBar = {
            CommentDetailTopBar(navigateBackOrHome, commentState, context, viewModel, postId, commentId)
        },
        content = { innerPadding ->
            CommentDetailContent(innerPadding, viewModel, commentState, backgroundColor)
        }
    )
}

// Box whose content is blurred and overlaid with a text when isBlurred is set
@Composable
fun StatusLabel(
    modifier: Modifier,
    isBlurred: Boolean,
    text: String,
    textColor: Color = MaterialTheme.colorScheme.secondary,
    content: @Composable () -> Unit
) {
    // A radius of 0.dp is used rather than dropping the modifier, so the content's Box keeps the
    // same modifier chain in both states.
    val blurRadius = if (isBlurred) 10.dp else 0.dp
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The inner Box fills the outer one, so the blur covers the whole area. The Text is a
        // later sibling, so it is drawn on top and stays sharp.
        Box(
            modifier = Modifier.fillMaxSize().blur(blurRadius),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
        if (isBlurred) {
            Text(
                text = text,
                modifier = Modifier.padding(10.dp),
                textAlign = TextAlign.Center,
                style = AppTypography.bodyLarge.copy(color = textColor, fontWeight = FontWeight.Bold)
            )
        }
    }
}

/**
 * Shows total or average, not both: a non-null total wins and goes to the bottom end. For example,
 * total 12 shows "12" at the bottom end, while a null total with average 4.5 shows "4.5%" at the
 * bottom start.
 */
@Composable
fun CommentsSection(
    modifier: Modifier = Modifier,
    total: Int?,
    average: Double?,
    comments: List<*>,
    viewModel: CommentsViewModel
) {
    // Modifier order matters here. The background fills the full size, the padding then insets,
    // and the border frames only the inset area, so a band of background color shows outside the
    // border.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 20.dp)
            .border(2.dp, MaterialTheme.colorScheme.secondary, RectangleShape)
    ) {
        // Remembered so the scroll position survives recomposition of this Box.
        val listState = rememberLazyListState()
        LazyColumn(
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each element is passed untyped to CommentItem, which receives the list's element
            // type as is.
            // (The rows are BooksListContent's comment rows, added by DispatchLambda kind 6.)
            DispatchLambda(6, comments, viewModel)(this)
        }
        // The total goes to the bottom end, the average percentage to the bottom start
        Text(
            text = total?.toString() ?: "$average%",
            modifier = Modifier
                .align(if (total != null) Alignment.BottomEnd else Alignment.BottomStart)
                .padding(10.dp),
            style = TextStyle(
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 20.sp,
                fontFamily = AppFontFamily
            )
        )
    }
}

@Composable
fun AddCommentNavigation(
    navigateBackOrHome: () -> Unit,
    navigateToAddNewCommentScreen: (String, String) -> Unit,
    postId: String,
    viewModel: CommentsViewModel = koinViewModel(),
    logs: AppLog
) {
    // Context is taken here because the top bar and content both need it to resolve strings.
    val context = LocalContext.current
    val commentState = viewModel.uiState.value
    LaunchedEffect(viewModel, context) {
        // Unlike the detail screen, this load also receives the logger.
        viewModel.loadComments(postId, logs)
    }
    // A reply picked in a comment's actions menu opens the new-comment screen with that comment as
    // its parent (ReplyToComment is written: the code has the route, not the way to it).
    commentState.replyToCommentId?.let { parentId ->
        LaunchedEffect(parentId) {
            // The reply id is cleared before navigating. Otherwise, when this screen came back
            // into composition, the id would still be set and the effect would navigate again.
            // Because the effect is keyed on parentId, choosing the same comment again after
            // clearing still fires.
            viewModel.onEvent(ReplyToComment(null))
            navigateToAddNewCommentScreen(postId, parentId)
        }
    }
    // The top bar also gets navigateToAddNewCommentScreen, so a new comment can be started from
    // there as well as by a reply.
    Scaffold(
        topBar = {
            CommentsTopBar(navigateBackOrHome, commentState, context, navigateToAddNewCommentScreen, postId)
        },
        content = { innerPadding ->
            CommentsContent(innerPadding, context, viewModel, commentState)
        }
    )
}

/**
 * The start padding comes before background, so the colored area begins 18.dp in from the start
 * edge.
 */
@Composable
fun ErrorMessage(error: AppError) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 18.dp)
            .background(MaterialTheme.colorScheme.background, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = errorToText(error),
            style = TextStyle(color = MaterialTheme.colorScheme.error, fontSize = 18.sp)
        )
    }
}

@Composable
fun EmptyState() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        val context = LocalContext.current
        // Resolved through AppHelpers with the local context, like every other label in this file.
        Text(
            text = AppHelpers.getString(R.string.no_status_text, context),
            style = TextStyle(color = MaterialTheme.colorScheme.secondary, fontSize = 18.sp)
        )
    }
}

// Dialog with the actions available for a comment
@Composable
fun CommentActions(
    commentId: String,
    viewModel: CommentsViewModel
) {
    val context = LocalContext.current
    // Seven items pass codes 1 to 7 to onCommentAction in list order: delete first, then the
    // report reasons. The view model receives only the number, so reordering items must keep each
    // code with its label.
    val menuItems = listOf(
        MenuItem(
            AppHelpers.getString(R.string.comments_delete, context),
            Icons.Filled.EmojiSymbols,
            { viewModel.onCommentAction(commentId, 1) },
            true
        ),
        MenuItem(
            AppHelpers.getString(R.string.report_warning, context),
            Icons.Filled.Warning,
            { viewModel.onCommentAction(commentId, 2) },
            true
        ),
        MenuItem(
            AppHelpers.getString(R.string.report_group, context),
            Icons.Filled.Group,
            { viewModel.onCommentAction(commentId, 3) },
            true
        ),
        MenuItem(
            AppHelpers.getString(R.string.report_violence, context),
            Icons.Filled.SportsKabaddi,
            { viewModel.onCommentAction(commentId, 4) },
            true
        ),
        MenuItem(
            AppHelpers.getString(R.string.report_identity, context),
            Icons.Filled.Badge,
            { viewModel.onCommentAction(commentId, 5) },
            true
        ),
        MenuItem(
            AppHelpers.getString(R.string.report_info, context),
            Icons.Filled.Info,
            { viewModel.onCommentAction(commentId, 6) },
            true
        ),
        MenuItem(
            AppHelpers.getString(R.string.report_emergency, context),
            Icons.Filled.Sos,
            { viewModel.onCommentAction(commentId, 7) },
            true
        )
    )
    // Back press or a tap outside calls dismissCommentActions with this comment's id. The menu
    // items themselves do not close the dialog here.
    Dialog(
        onDismissRequest = { viewModel.dismissCommentActions(commentId) },
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
    ) {
        MenuCard(menuItems)
    }
}

/**
 * There is no confirm button, and back press and outside taps are turned off. DismissButton is
 * therefore the only way to close this dialog from the user's side.
 */
@Composable
fun InfoDialog(message: String, viewModel: CommentsViewModel) {
    AlertDialog(
        onDismissRequest = { viewModel.dismissDialog() },
        confirmButton = {},
        modifier = Modifier,
        dismissButton = { DismissButton(viewModel) },
        icon = null,
        text = { Text(text = message) },
        shape = RoundedCornerShape(10.dp),
        containerColor = MaterialTheme.colorScheme.background,
        textContentColor = MaterialTheme.colorScheme.secondary,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    )
}

/**
 * Composable only because it reads LocalContext to resolve strings. BadRequestError and ParseError
 * share the error_request text. Any AppError subtype not listed falls through to load_error.
 */
@Composable
fun errorToText(error: AppError): String {
    val context = LocalContext.current
    return when (error) {
        is NoConnectionError -> AppHelpers.getString(R.string.error_no_connection, context)
        is TimeoutError -> AppHelpers.getString(R.string.error_timeout, context)
        is UnauthorizedError -> AppHelpers.getString(R.string.error_unauthorized, context)
        is NotFoundError -> AppHelpers.getString(R.string.error_not_found, context)
        is ServerError -> AppHelpers.getString(R.string.error_server, context)
        is ForbiddenError -> AppHelpers.getString(R.string.error_forbidden, context)
        is BadRequestError -> AppHelpers.getString(R.string.error_request, context)
        is ParseError -> AppHelpers.getString(R.string.error_request, context)
        is ConflictError -> AppHelpers.getString(R.string.error_conflict, context)
        else -> AppHelpers.getString(R.string.load_error, context)
    }
}
