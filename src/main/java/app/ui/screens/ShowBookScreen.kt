/*
 * ShowBookScreen shows one of three states for a book: a loading screen while isLoading is true,
 * otherwise the error text when errorMessage is set, otherwise the book's details with the
 * navigation and dialog callbacks passed straight through. The screen keeps no state of its own.
 * ShowBookActions opens the finish-book dialog. It keeps the typed pages, the chosen progress and
 * an error flag as remembered state. It hands these, with the theme colours, the title, the id and
 * finishBook, to FinishBookDialogContent. The caller's isUnfinishedState controls whether the
 * dialog shows, and dismissing the dialog sets it to false.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import app.log.AppLog as AppLogger
import app.ui.book.ShowBookDetails
import app.ui.card.ProfileCardContent as FinishBookDialogContent
import app.ui.compose.showHeaderContent as LoadingScreen
import app.ui.theme.AppTypography
import kotlinx.datetime.LocalDateTime

// ShowBookScreen and ShowBookActions are moved here from the companion of AppScreens
// (pending/src/main/java/app/ui/screens/AppScreens.kt); the rest of that file stays out there. The
// book's values are named as ReaderContent passes them (the recovered names were shuffled); the
// picture is not shown. ShowBookActions' content is
// app.ui.card.ProfileCardContent, whose callback takes the id, the rating and the text in that
// order (as the finish event's lambda casts them).

@Composable
fun ShowBookScreen(
    modifier: Modifier,
    bookId: String,
    picture: String,
    progress: Double,
    startDate: LocalDateTime?,
    endDate: LocalDateTime?,
    title: String,
    authors: List<String>,
    isCurrentlyReadBook: Boolean,
    isRemovedBook: Boolean,
    errorMessage: String?,
    isLoading: Boolean,
    navigationToBookScreen: (String, Boolean) -> Unit,
    navigationToCommentsScreen: (String) -> Unit,
    openUpdateProgressDialog: () -> Unit,
    openGiveUpDialog: () -> Unit,
    openFinishDialog: () -> Unit,
    commentsInPage: Int,
    logs: AppLogger
) {
    val errorColor = MaterialTheme.colorScheme.error
    val backgroundColor = MaterialTheme.colorScheme.background
    // Loading is checked first, so when isLoading is true only the loading screen shows, even if
    // an errorMessage is also set.
    if (isLoading) {
        LoadingScreen()
    } else if (errorMessage != null) {
        // The caller's modifier comes after fillMaxSize and background, so the background always
        // fills the whole size and the caller's padding falls inside the painted area.
        Box(
            modifier = Modifier
                .fillMaxSize(1f)
                .background(backgroundColor)
                .then(modifier),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = errorMessage,
                style = AppTypography.bodyMedium.copy(color = errorColor)
            )
        }
    } else {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize(1f)
                .background(backgroundColor)
                .then(modifier)
        ) {
            // ShowBookDetails gets the book's values and all four callbacks unchanged, so any
            // navigation or dialog opening happens in the caller's lambdas.
            ShowBookDetails(
                bookId = bookId,
                progress = progress,
                startDate = startDate,
                endDate = endDate,
                title = title,
                authors = authors,
                isCurrentlyReadBook = isCurrentlyReadBook,
                isRemovedBook = isRemovedBook,
                commentsInPage = commentsInPage,
                navigationToCommentsScreen = navigationToCommentsScreen,
                navigationToBookScreen = navigationToBookScreen,
                openUpdateProgressDialog = openUpdateProgressDialog,
                openGiveUpDialog = openGiveUpDialog,
                openFinishDialog = openFinishDialog
            )
        }
    }
}

/**
 * The caller shows this dialog while isUnfinishedState is true and hides it when isUnfinishedState
 * becomes false. finishBook is handed on untouched to the dialog content.
 */
@Composable
fun ShowBookActions(
    modifier: Modifier = Modifier,
    isUnfinishedState: MutableState<Boolean>,
    bookTitle: String,
    bookId: String,
    finishBook: (String, Float, String) -> Unit,
    logger: AppLogger
) {
    val context = LocalContext.current
    val backgroundColor = MaterialTheme.colorScheme.background
    val secondaryColor = MaterialTheme.colorScheme.secondary
    val errorColor = MaterialTheme.colorScheme.error
    val primaryColor = MaterialTheme.colorScheme.primary
    // The same 10f goes in as both of the first two arguments of FinishBookDialogContent.
    val padding = 10f
    // These states are remembered outside the Dialog. The typed pages (starting empty), the
    // progress (starting at 0) and the error flag therefore last as long as ShowBookActions stays
    // in the composition, and start fresh when it is shown again.
    val pagesText = remember { mutableStateOf("") }
    val progressState = remember { mutableFloatStateOf(0f) }
    val showError = remember { mutableStateOf(false) }

    // A dismiss request only writes false into the caller's state. With usePlatformDefaultWidth
    // false, the content chooses its own width instead of the platform's default dialog width.
    Dialog(
        onDismissRequest = { isUnfinishedState.value = false },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // FinishBookDialogContent(...) returns a function on the Column's scope, which is invoked
        // at once with this, so its children are laid out inside this Column.
        Column { FinishBookDialogContent(
            padding,
            padding,
            backgroundColor,
            secondaryColor,
            errorColor,
            primaryColor,
            pagesText,
            isUnfinishedState,
            showError,
            modifier,
            context,
            bookTitle,
            bookId,
            progressState,
            finishBook
        )(this) }
    }
}
