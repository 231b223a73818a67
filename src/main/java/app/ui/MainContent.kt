package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import android.content.Context
import app.auth.resetpassword.ResetPasswordScreen
import app.db.openhelper.GitLabRelease
import app.db.openhelper.UpdateCheckTask
import app.db.openhelper.UpdateUtils
import app.state.StateUpdateLambda
import app.support.ErrorDialog
import app.book.BookActionFunction
import app.book.LoginError
import app.log.AppLog
import app.nav.RouteAction
import app.navigation.BackNavigationAction
import app.navigation.MultiAction
import app.navigation.NavBlockLambda
import app.navigation.NavConfigAction
import app.navigation.NavigateHomeAction
import app.navigation.NavigationFallbackAction
import app.navigation.RouteNavigationAction
import app.ui.screens.BookCoverScreen
import app.ui.screens.LegalBackHandler
import app.ui.screens.ShowLegalLink
import com.ralnotro.sobuu.navigation.LongTextType
import app.ui.screens.Screen
import app.ui.screens.ShowEmailSentScreen
import app.ui.screens.ShowLoginPrompt
import app.ui.theme.AppTheme
import app.support.ReadingScreen
import app.util2.AppNavigation
import app.util2.EditorScreen as AddBookScreen
import com.ralnotro.sobuu.android.authentication.MainActivity
import login.LoginScreen
import book.BookDetailsScreen
import comments.AddCommentNavigation
import comments.CommentDetailScreen
import profileerror.ProfileErrorScreen
import search.SearchScreen
import com.ralnotro.sobuu.navigation.EmailType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The activity's content (the else case of app.ui.DispatchLambda): the navigation controller that
 * survives configuration changes, the update state, and the theme around the main content.
 */
@Composable
fun MainContent(caller: MainActivity) {
    // Update details and whether the update dialog is shown
    val updateAvailable = remember { mutableStateOf<Any?>(null) }
    val showUpdate = remember { mutableStateOf(false) }
    val navController = rememberNavController()
    // Detect updates: the check writes into updateAvailable and showUpdate
    val onUpdateAvailable = remember { StateUpdateLambda(23, updateAvailable, showUpdate) }
    // No check is started when contextRef is null or its get() returns null; a new check starts each
    // time this body runs.
    val appContext = UpdateUtils.contextRef?.get() as Context?
    if (appContext != null) {
        CoroutineScope(Dispatchers.IO).launch(block = UpdateCheckTask(appContext, onUpdateAvailable))
    }
    AppTheme.Theme {
        MainContentLambda(navController, caller, showUpdate, updateAvailable)
    }
}

/** The main content: the navigation host of the app's routes, and the update dialog. */
@Composable
fun MainContentLambda(
    navController: NavHostController,
    caller: MainActivity,
    showUpdate: MutableState<Boolean>,
    updateAvailable: MutableState<Any?>,
) {
    val logger = caller.lazyService as Lazy<*>
    NavHost(navController, startDestination = "splash") {
        appRoutes(navController, logger.value as AppLog)
    }
    // the update dialog, over the routes, for the release the update check found
    if (showUpdate.value) {
        ErrorDialog((updateAvailable.value as GitLabRelease).tagName) { showUpdate.value = false }
    }
}

/**
 * The routes of home/DispatchLambda (kind 5) whose screens are in the build; the others join with
 * their screens.
 */
fun NavGraphBuilder.appRoutes(navController: NavHostController, logger: AppLog) {
    composable("splash") {
        val navAction = remember(navController) { RouteAction(navController, 12) }
        val navAction2 = remember(navController) { RouteAction(navController, 13) }
        val navAction3 = remember(navController) { RouteAction(navController, 14) }
        val navAction4 = remember(navController) { RouteAction(navController, 15) }
        val navAction5 = remember(navController) { RouteAction(navController, 16) }
        AppNavigation(navAction, navAction2, navAction3, navAction4, navAction5)
    }
    composable("consent") {
        val nav = remember(navController) { RouteNavigationAction(navController, 11) }
        LoginError(nav)
    }
    composable("feature/{navigate_back}", listOf(navArgument("navigate_back") { NavBlockLambda(27)(this) })) { backStackEntry ->
        val navigateBack = backStackEntry.arguments?.getBoolean("navigate_back") ?: false
        val navAction7 = remember(navigateBack, navController) { BackNavigationAction(navigateBack, navController) }
        LegalBackHandler(navAction7)
    }
    composable("new_version/{button_back}", listOf(navArgument("button_back") { NavBlockLambda(28)(this) })) { backStackEntry ->
        val buttonBack = backStackEntry.arguments?.getBoolean("button_back") ?: false
        val fallbackAction = remember(buttonBack, navController) { NavigationFallbackAction(buttonBack, 0, navController) }
        Screen(fallbackAction)
    }
    composable("long_text/{text_type}", listOf(navArgument("text_type") { NavBlockLambda(29)(this) })) { backStackEntry ->
        val arg = backStackEntry.arguments?.getString("text_type")
        // Only the exact, case-sensitive names match; null or any other text becomes
        // LICENSES.
        val resolvedLegalType = if (arg == "PRIVACY_POLICY") {
            LongTextType.PRIVACY_POLICY
        } else if (arg == "TERMS_AND_CONDITIONS") {
            LongTextType.TERMS_AND_CONDITIONS
        } else {
            LongTextType.LICENSES
        }
        ShowLegalLink(resolvedLegalType)
    }
    composable("registration") {
        val nav = remember(navController) { RouteNavigationAction(navController, 5) }
        val nav7 = remember(navController) { RouteAction(navController, 17) }
        val nav8 = remember(navController) { RouteNavigationAction(navController, 6) }
        ShowEmailSentScreen(nav, nav7, nav8)
    }
    composable("sent_email/{email_type}", listOf(navArgument("email_type") { NavConfigAction(0)(this) })) { backStackEntry ->
        val arg = backStackEntry.arguments?.getString("email_type")
        // Only "RESET_PASSWORD" selects the reset type; null or any other value falls back
        // to VERIFICATION, the same default the route argument declares.
        val type = if (arg == "RESET_PASSWORD") {
            EmailType.RESET_PASSWORD
        } else {
            EmailType.VERIFICATION
        }
        val nav = remember(navController) { RouteAction(navController, 3) }
        ShowLoginPrompt(nav, type)
    }
    composable("forgot_password") {
        val nav = remember(navController) { RouteNavigationAction(navController, 1) }
        val nav10 = remember(navController) { RouteAction(navController, 2) }
        ResetPasswordScreen(nav, nav10)
    }
    composable("login") {
        logger.logInfo("Navigation", "Navigate to Login Screen")
        ProfileErrorScreen(
            onNavigateToRetry = remember(navController) { RouteAction(navController, 7) },
            onNavigateToExit = remember(navController) { RouteAction(navController, 8) },
            onNavigateToContactSupport = remember(navController) { RouteAction(navController, 9) },
            onNavigateToProfile = remember(navController) { RouteNavigationAction(navController, 3) },
            modifier = null,
        )
    }
    composable("home?search_term={search_term}", listOf(navArgument("search_term") { NavConfigAction(1)(this) })) { backStackEntry ->
        logger.logInfo("Navigation", "Navigate to home screen")
        SearchScreen(
            onNavigateToReading = remember(navController) { RouteAction(navController, 25) },
            onNavigateToBookDetails = remember(navController) { RouteAction(navController, 26) },
            onNavigateToAddBook = remember(navController) { RouteNavigationAction(navController, 7) },
            onNavigateToAddBookWithIsbn = remember(navController) { RouteNavigationAction(navController, 8) },
            onNavigateToProfile = remember(navController) { RouteNavigationAction(navController, 9) },
            onNavigateToLogin = remember(navController) { RouteAction(navController, 27) },
            initialSearchQuery = backStackEntry.arguments?.getString("search_term"),
            errorMessage = null,
            infoMessage = null,
            modifier = null,
            logger = logger,
        )
    }
    composable("barcode_scan") {
        // This destination reads no route arguments.
        LoginScreen(
            onNavigateToProfile = remember(navController) { RouteNavigationAction(navController, 4) },
            logger = logger,
        )
    }
    composable(
        "add_book/{manually}/{isbn}",
        listOf(navArgument("manually") { NavBlockLambda(25)(this) }, navArgument("isbn") { NavBlockLambda(26)(this) }),
    ) { backStackEntry ->
        // Null only when the entry has no arguments; Bundle.getBoolean returns false for a
        // missing key.
        val manually = backStackEntry.arguments?.getBoolean("manually")
        val isbn = backStackEntry.arguments?.getString("isbn").orEmpty()
        // Comparing with true turns the null case into false, so only an explicit true
        // starts manual entry.
        AddBookScreen(
            navigateBackOrHome = remember(navController, logger) { NavigateHomeAction(navController, logger, 5) },
            navigateToBookScreen = remember(navController) { BookActionFunction(navController, 3) },
            showDetails = manually == true,
            isbn = isbn,
            logs = logger,
        )
    }
    composable(
        "book/{opened_after_saved}/{book_id}/{display_start_read_button}",
        listOf(
            navArgument("opened_after_saved") { NavBlockLambda(21)(this) },
            navArgument("book_id") { NavBlockLambda(22)(this) },
            navArgument("display_start_read_button") { NavBlockLambda(23)(this) },
        ),
    ) { backStackEntry ->
        val bookId = backStackEntry.arguments?.getString("book_id").orEmpty()
        BookDetailsScreen(
            onBack = remember(backStackEntry, logger, navController) {
                // Also keyed on the back stack entry, so a new entry for this destination
                // gets a fresh action instead of one still holding the old entry.
                MultiAction(backStackEntry, logger, navController, 0)
            },
            onNavigateToAddToCollection = remember(logger, navController) { NavigateHomeAction(logger, navController, 0) },
            onNavigateToRoute = remember(navController) { RouteNavigationAction(navController, 0) },
            bookId = bookId,
            // a missing flag counts as "true"
            showAddToCollectionButton = (backStackEntry.arguments?.getString(
                "display_start_read_button",
            ) ?: "true") == "true",
            modifier = null,
            logger = logger,
        )
    }
    composable("book_cover/{cover_url}", listOf(navArgument("cover_url") { NavBlockLambda(24)(this) })) { backStackEntry ->
        // A missing argument gives an empty URL rather than an exception.
        val coverUrl = backStackEntry.arguments?.getString("cover_url") ?: ""
        BookCoverScreen(navController, coverUrl)
    }
    // The comments at the reader's page or percentage (NavRouteContent kind 0, which calls
    // AddCommentNavigation AddCommentScreen), and the new comment or reply (kind 1, CommentDetailScreen).
    composable("comments/{book_id}", listOf(navArgument("book_id") { NavBlockLambda(4)(this) })) { backStackEntry ->
        val postId = backStackEntry.arguments?.getString("book_id").orEmpty()
        AddCommentNavigation(
            navigateBackOrHome = remember(navController, logger) { NavigateHomeAction(navController, logger, 4) },
            navigateToAddNewCommentScreen = remember(navController) { BookActionFunction(navController, 2) },
            postId = postId,
            logs = logger,
        )
    }
    composable(
        "add_new_comment/{book_id}/{parent_comment_id}",
        listOf(navArgument("book_id") { NavBlockLambda(19)(this) }, navArgument("parent_comment_id") { NavBlockLambda(20)(this) }),
    ) { backStackEntry ->
        val postId = backStackEntry.arguments?.getString("book_id").orEmpty()
        // A missing parent comment id also arrives as an empty string.
        val threadId = backStackEntry.arguments?.getString("parent_comment_id").orEmpty()
        CommentDetailScreen(
            navigateBackOrHome = remember(navController, logger) { NavigateHomeAction(navController, logger, 1) },
            navigatePopBackStack = remember(navController) { RouteAction(navController, 4) },
            postId = postId,
            commentId = threadId,
            backgroundColor = backStackEntry.arguments?.getInt("comments_in_page") ?: 0,
            logs = logger,
        )
    }
    // The book being read (NavRouteContent's else case; the view model is the default one).
    composable("current_book/{book_id}", listOf(navArgument("book_id") { NavConfigAction(4)(this) })) { backStackEntry ->
        val bookId = backStackEntry.arguments?.getString("book_id").orEmpty()
        ReadingScreen(
            remember(logger, navController) { NavigateHomeAction(logger, navController, 2) },
            remember(navController) { RouteNavigationAction(navController, 2) },
            remember(navController) { RouteAction(navController, 5) },
            bookId,
            navigateToBookScreen = remember(navController) { BookActionFunction(navController, 1) },
            logs = logger,
        )
    }
}
