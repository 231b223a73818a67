package app.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import app.db.openhelper.UpdateCheckTask
import app.db.openhelper.UpdateUtils
import app.main.MainContentLambda
import app.state.StateUpdateLambda
import app.ui.theme.AppTheme
import com.ralnotro.sobuu.android.authentication.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import reader.ui.ReaderViewModel
import reader.ui.UpdateProgressChanged

/**
 * A single two-argument function whose behaviour is chosen by caseIndex. The captured value and
 * both arguments are cast to the types that case expects, so a mismatch throws ClassCastException.
 */
class DispatchLambda(val caseIndex: Int,
                     val captured: Any?) : Function2<Any?, Any?, Any?> {

    // The first argument is not used.
    constructor(ignored: Int, caseIndex: Int, captured: Any?) : this(caseIndex, captured)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every caseIndex other than 0 to 10 falls through to the MainActivity branch, including
        // negative values. Case 10 and the MainActivity branch are the app's; the composable cases'
        // restart lambdas (1, 3, 5, 6) stay in pending/ (DispatchLambda.rest.kt), the library
        // cases are in DispatchLambda.library.kt there.
        return when (caseIndex) {
            // Case 2 (the book screen's error text) was moved to src/main/java/app/book/BookScreenParts.kt.
            10 -> {
                val caller = captured as ReaderViewModel
                val progress = p1 as Double
                val page = p2 as Int
                // The arguments arrive as progress then page, but the event takes page first.
                caller.onEvent(UpdateProgressChanged(page, progress))
                Unit
            }
            else -> {
                val caller = captured as MainActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body, in its plain composable form, run as a composable lambda on this composer.
                composableLambdaInstance(-887532536, true, @Composable {
                    // Update details and whether the update dialog is shown
                    // Remembered slots are matched by position, so the order of these remember
                    // steps must stay fixed. The state is created only on the first run and reused
                    // afterwards.
                    val updateAvailable = remember { mutableStateOf<Any?>(null) }
                    val showUpdate = remember { mutableStateOf(false) }

                    // Navigation controller that survives configuration changes
                    val navController = rememberNavController()

                    // Detect updates
                    // Created once; it writes into updateAvailable and showUpdate, which keep
                    // the same instances across runs.
                    val onUpdateAvailable = remember { StateUpdateLambda(23, updateAvailable, showUpdate) } as (Any?) -> Unit
                    // No check is started when contextRef is null or its get() returns null.
                    val appContext = UpdateUtils.contextRef?.get() as Context?
                    if (appContext != null) {
                        // The check runs once on IO for this composition, and is cancelled when it ends.
                        LaunchedEffect(appContext) { launch(Dispatchers.IO, block = UpdateCheckTask(appContext, onUpdateAvailable)) }
                    }

                    // Show the app content inside the theme
                    AppTheme.Theme {
                        MainContentLambda(navController, caller, showUpdate, updateAvailable, 5)()
                    }
                }).invoke(composer, changed)
                Unit
            }
        }
    }
}
