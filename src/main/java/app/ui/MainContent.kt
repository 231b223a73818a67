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
import home.DispatchLambda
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
    // the first commit's route graph (home.DispatchLambda kind 5)
    NavHost(navController, startDestination = "splash") {
        DispatchLambda(navController, logger.value as AppLog)(this)
    }
    // the update dialog, over the routes, for the release the update check found
    if (showUpdate.value) {
        ErrorDialog((updateAvailable.value as GitLabRelease).tagName) { showUpdate.value = false }
    }
}
