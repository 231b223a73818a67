package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.db.openhelper.GitLabRelease
import app.log.AppLog
import app.support.ErrorDialog
import com.ralnotro.sobuu.android.authentication.MainActivity
import home.DispatchLambda

/**
 * The main content (app.ui.DispatchLambda's MainActivity branch runs it inside the theme): the navigation
 * host of the app's routes, and the update dialog. Written from that caller; [kind] tells call sites apart.
 */
class MainContentLambda(
    val navController: NavHostController,
    val caller: MainActivity,
    val showUpdate: MutableState<Boolean>,
    val updateAvailable: MutableState<Any?>,
    val kind: Int,
) {
    @Composable
    operator fun invoke() {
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
}
