/*
 * Runs one of several composable bodies, chosen by caseIndex, with p1 as the Composer and p2 as
 * the changed-flags integer, after casting captured to the type that case expects. Cases 1, 3 and
 * 6 call another composable with fresh flags. Case 5 and the fallback run their bodies directly,
 * and skip them when the composer reports that nothing changed. The fallback keeps update state in
 * remembered slots, restores a navigation controller across configuration changes, starts an
 * update check when an app context is available, and draws the main content inside the theme.
 * Remembered slots are read back in call order, so the steps inside a branch must keep their
 * sequence.
 */
package app.ui

import android.content.Context
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.book.BookDetailScreens
import app.book.BookViewModel
import app.book.model.ContributorModel
import app.book.remote.FilterAll
import app.book.remote.FilterDownloaded
import app.book.remote.ProcessingQueryError
import app.book.remote.ThemeOption
import comments.CommentScreens
import comments.CommentsViewModel
import app.db.openhelper.UpdateCheckTask
import app.db.openhelper.UpdateUtils
import app.login.LoginError
import app.main.MainContentLambda
import app.nav.AppNavigator
import app.navigation.NavCreateFunction
import app.navigation.NavRestoreFunction
import app.navigation.NavSaveFunction
import app.navigation.SettingsViewModel
import app.saveable.SaverFunctions
import app.state.StateUpdateLambda
import app.support.ComposeUtils
import app.ui.theme.AppTheme
import app.ui.theme.TypographyDefaults
import app.ui2.ScreenComponents
import com.ralnotro.sobuu.MainActivity
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.URLParserKt
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.launch
import reader.ui.ReaderViewModel
import reader.ui.UpdateProgressChanged
import kotlin.coroutines.CoroutineContext

// app.ui.DispatchLambda's cases 1, 3, 5 and 6: the compiled restart lambdas of composables that are in the build
// (the settings content, the book screen's contributor item, the comments screen's top bar and content), and
// the MainActivity branch as it was decompiled; the class's app cases run from src/main/java/app/ui/.
class DispatchLambda {
    fun invoke(p1: Any?, p2: Any?): Any? {
        // Only 1, 3, 5 and 6 have their own branch here, so any other value, including 0, 2, 4 and
        // negatives, falls through to the MainActivity branch and its cast.
        return when (caseIndex) {
            1 -> {
                val caller = captured as SettingsViewModel
                val composer = p1 as Composer
                // p2 is only type-checked, and the callee gets updateChangedFlags(1) instead of
                // the incoming flags, so the incoming flags never reach the callee.
                p2 as Int
                LoginError.Content(caller, composer, updateChangedFlags(1))
                Unit
            }
            3 -> {
                val caller = captured as ContributorModel
                val composer = p1 as Composer
                p2 as Int
                BookDetailScreens.ContributorItem(caller, composer, updateChangedFlags(1))
                Unit
            }
            5 -> {
                val caller = captured as CommentsViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                // With changed = 2 both arguments are false or 0, so the composer may skip the
                // body. With changed = 3 the first argument is true, so the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val errorColor = composer.consume(LocalColorScheme).error
                    val title = ComposeUtils.getString(UpdateUtils.commentsTitle, composer.consume(LocalContext))
                    // The back handler is kept in a remembered slot and rebuilt only when caller
                    // changes or the slot is still empty, so Header gets the same function
                    // reference across recompositions.
                    val callerChanged = composer.changed(caller)
                    var handleBack = composer.rememberedValue()
                    if (callerChanged || handleBack == Composer.Empty) {
                        handleBack = caller::handleBack
                        composer.updateRememberedValue(handleBack)
                    }
                    ScreenComponents.Header(null, handleBack as () -> Unit, title, errorColor, composer, 0, 1)
                } else {
                    // When skipping, the composer keeps the output from the previous run for this
                    // group.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val caller = captured as AppNavigator
                val composer = p1 as Composer
                p2 as Int
                CommentScreens.Content(caller, composer, updateChangedFlags(1))
                Unit
            }
            else -> {
                val caller = captured as MainActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Update details and whether the update dialog is shown
                    var updateInfoValue = composer.rememberedValue()
                    if (updateInfoValue == Composer.Empty) {
                        updateInfoValue = mutableStateOf<Any?>(null)
                        composer.updateRememberedValue(updateInfoValue)
                    }
                    val updateAvailable = updateInfoValue as MutableState<Any?>
                    var showUpdateValue = composer.rememberedValue()
                    if (showUpdateValue == Composer.Empty) {
                        showUpdateValue = mutableStateOf(false)
                        composer.updateRememberedValue(showUpdateValue)
                    }
                    val showUpdate = showUpdateValue as MutableState<Boolean>

                    // Navigation controller that survives configuration changes
                    val navigators = arrayOf<Navigator<*>>()
                    val context = composer.consume(LocalContext)
                    val inputs = navigators.copyOf(0)
                    // The saver pairs a save function with a restore function that captures the
                    // current context.
                    val saver = SaverFunctions(17, NavSaveFunction(0), NavRestoreFunction(context, 0))
                    // The factory is rebuilt only when the context changes or the slot is empty,
                    // and rememberSaveable calls it only when there is no saved controller to
                    // restore.
                    val contextChanged = composer.changed(context)
                    var createController = composer.rememberedValue()
                    if (contextChanged || createController == Composer.Empty) {
                        createController = NavCreateFunction(context, 0)
                        composer.updateRememberedValue(createController)
                    }
                    val navController = rememberSaveable(inputs, saver, createController as () -> NavHostController,
                            composer, 0, 4) as NavHostController

                    // Detect updates
                    var onUpdateValue = composer.rememberedValue()
                    if (onUpdateValue == Composer.Empty) {
                        onUpdateValue = StateUpdateLambda(23, updateAvailable, showUpdate)
                        composer.updateRememberedValue(onUpdateValue)
                    }
                    val onUpdateAvailable = onUpdateValue as (Any?) -> Unit
                    // If the reference is missing or returns null, no update check is started in
                    // this composition.
                    val appContext = UpdateUtils.contextRef?.get() as Context?
                    if (appContext != null) {
                        // The check runs once on IO for this composition, and is cancelled when it ends.
                        LaunchedEffect(appContext, { launch(Dispatchers.IO, block = UpdateCheckTask(appContext, onUpdateAvailable, null)) }, composer, 0)
                    }

                    // Show the app content inside the theme
                    AppTheme.Theme(
                            rememberComposableLambda(-887532536, true,
                                    MainContentLambda(navController, caller, showUpdate, updateAvailable, 5), composer),
                            composer, 54, 0)
                } else {
                    // The skip path leaves every remembered slot in place, so the state and
                    // controller survive until the body runs again.
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
