package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.log.AppLog
import com.ralnotro.sobuu.android.authentication.MainActivity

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
    MaterialTheme {
        MainContentLambda(navController, caller, showUpdate, updateAvailable)
    }
}

/** The main content: the navigation host of the app's routes. */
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
}

/**
 * The routes of home/DispatchLambda (kind 5) whose screens are in the build; the others join with
 * their screens.
 */
fun NavGraphBuilder.appRoutes(navController: NavHostController, logger: AppLog) {
    composable("splash") { }
}
