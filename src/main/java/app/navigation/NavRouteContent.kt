/*
 * Renders one destination of a navigation graph, picked by an integer screen id. Each screen gets
 * its arguments from the back stack entry and its callback objects built from the nav controller
 * and logger. Each callback is wrapped in remember, keyed on the objects it captures, so it is
 * built again only when one of those keys changes. Missing string arguments become empty strings,
 * and any id outside 0 to 8 falls through to the reading screen.
 */
package app.navigation

import androidx.navigation.NavHostController
import app.nav.RouteAction
import app.util2.EditorScreen as AddBookScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.book.BookActionFunction
import book.BookDetailsScreen
import comments.AddCommentNavigation as AddCommentScreen
import comments.CommentDetailScreen
import app.log.AppLog
import login.LoginScreen
import profileerror.ProfileErrorScreen
import R8.ProfileScreen
import app.ui.screens.ShowAboutScreen
import app.support.ReadingScreen
import app.navigation.NavigateHomeAction as NavigateBackAction
import app.navigation.MultiAction as BackStackEntryAction
import search.SearchScreen

/**
 * Content of one composable destination of the navigation graph; [screenId] selects the destination.
 * The callbacks are remembered per navController / logger, the trailing number picks the action they perform.
 */
internal class NavRouteContent(
    private val navController: NavHostController,
    private val logger: AppLog,
    private val screenId: Int,
) {

    /**
     * Swaps the first two parameters and forwards to the primary constructor, so callers can pass
     * the logger first; the resulting instance is the same either way.
     */
    constructor(logger: AppLog, navController: NavHostController, screenId: Int) : this(navController, logger, screenId)

    /**
     * The operator lets an instance be called like a function with a scope and an entry. The scope
     * parameter is accepted but never read in this body.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The screen id is fixed at construction, so each instance renders a single branch. Any
        // value other than 0 to 8, including negative ids, takes the else branch.
        when (screenId) {
            0 -> {
                // If the arguments bundle is null or has no "book_id", orEmpty turns the result
                // into "", so the screen always gets a non-null id.
                val postId = backStackEntry.arguments?.getString("book_id").orEmpty()
                AddCommentScreen(
                    navigateBackOrHome = remember(navController, logger) { NavigateBackAction(navController, logger, 4) },
                    navigateToAddNewCommentScreen = remember(navController) { BookActionFunction(navController, 2) },
                    postId = postId,
                    logs = logger,
                )
            }

            1 -> {
                val postId = backStackEntry.arguments?.getString("book_id").orEmpty()
                // The "parent_comment_id" argument is passed on as the commentId parameter, with
                // the same empty-string default as the post id.
                val threadId = backStackEntry.arguments?.getString("parent_comment_id").orEmpty()
                // getInt already returns 0 for an absent key, and the elvis operator covers a null
                // arguments bundle. In both cases backgroundColor gets 0.
                CommentDetailScreen(
                    navigateBackOrHome = remember(navController, logger) { NavigateBackAction(navController, logger, 1) },
                    navigatePopBackStack = remember(navController) { RouteAction(navController, 4) },
                    postId = postId,
                    commentId = threadId,
                    backgroundColor = backStackEntry.arguments?.getInt("comments_in_page") ?: 0,
                    logs = logger,
                )
            }

            2 -> {
                val bookId = backStackEntry.arguments?.getString("book_id").orEmpty()
                // The add-to-collection flag is true only when the string is exactly "true" or
                // absent. Values such as "True", "1" or "yes" give false.
                BookDetailsScreen(
                    onBack = remember(backStackEntry, logger, navController) {
                        // This callback also captures the back stack entry, so the entry is part
                        // of its remember keys. A new entry therefore gets a fresh callback.
                        BackStackEntryAction(backStackEntry, logger, navController, 0)
                    },
                    onNavigateToAddToCollection = remember(logger, navController) { NavigateBackAction(logger, navController, 0) },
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

            3 -> {
                // Bundle.getBoolean returns false for an absent key, and a null bundle makes this
                // null. The comparison with true below maps null to false, so details show only
                // for an explicit true.
                val manually = backStackEntry.arguments?.getBoolean("manually")
                val isbn = backStackEntry.arguments?.getString("isbn").orEmpty()
                AddBookScreen(
                    navigateBackOrHome = remember(navController, logger) { NavigateBackAction(navController, logger, 5) },
                    navigateToBookScreen = remember(navController) { BookActionFunction(navController, 3) },
                    showDetails = manually == true,
                    isbn = isbn,
                    logs = logger,
                )
            }

            // The login screen gets a single navigation callback and no back action, apart from
            // the logger.
            4 -> {
                LoginScreen(
                    onNavigateToProfile = remember(navController) { RouteNavigationAction(navController, 4) },
                    logger = logger,
                )
            }

            // viewModel is passed as null, so the profile screen is left to supply its own.
            5 -> {
                ProfileScreen(
                    navigateBackOrHome = remember(navController, logger) { NavigateBackAction(navController, logger, 3) },
                    navigateToLoginScreen = remember(navController) { RouteAction(navController, 10) },
                    navigateToSettingsScreen = remember(navController) { RouteAction(navController, 11) },
                    viewModel = null,
                    logs = logger,
                )
            }

            6 -> {
                ShowAboutScreen(
                    navigateToAboutScreen = remember(navController) { RouteAction(navController, 18) },
                    navigateToLoginScreen = remember(navController) { RouteAction(navController, 19) },
                    navigateBack = remember(navController) { RouteAction(navController, 20) },
                    navigateToPrivacyPolicy = remember(navController) { RouteAction(navController, 21) },
                    navigateToTermsAndConditions = remember(navController) { RouteAction(navController, 22) },
                    navigateToLicenses = remember(navController) { RouteAction(navController, 23) },
                    navigateToChangelogs = remember(navController) { RouteAction(navController, 24) },
                    logs = logger,
                )
            }

            7 -> {
                // This call sits directly in composable code rather than in an effect. It runs
                // every time this branch is composed or recomposed, not once per navigation.
                logger.logInfo("Navigation", "Navigate to Login Screen")
                ProfileErrorScreen(
                    onNavigateToRetry = remember(navController) { RouteAction(navController, 7) },
                    onNavigateToExit = remember(navController) { RouteAction(navController, 8) },
                    onNavigateToContactSupport = remember(navController) { RouteAction(navController, 9) },
                    onNavigateToProfile = remember(navController) { RouteNavigationAction(navController, 3) },
                    modifier = null,
                )
            }

            // Like the log call in branch 7, this one repeats on each recomposition of the search
            // branch.
            8 -> {
                logger.logInfo("Navigation", "Navigate to home screen")
                // initialSearchQuery is left nullable, unlike the other arguments, so an absent
                // "search_term" reaches the screen as null rather than "".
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

            else -> {
                // The fallback branch reads "book_id" with the same empty-string default as
                // branches 0 and 2.
                val bookId = backStackEntry.arguments?.getString("book_id").orEmpty()
                ReadingScreen(
                    navigateToHomeScreen = remember(logger, navController) { NavigateBackAction(logger, navController, 2) },
                    navigateToCommentsScreen = remember(navController) { RouteNavigationAction(navController, 2) },
                    navigateBack = remember(navController) { RouteAction(navController, 5) },
                    bookId = bookId,
                    navigateToBookScreen = remember(navController) { BookActionFunction(navController, 1) },
                    logs = logger,
                )
            }
        }
    }
}
