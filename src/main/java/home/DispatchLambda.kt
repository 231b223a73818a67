/*
 * Packs many small callbacks into one Function1, so a single class can act as a barcode handler, a
 * navigation graph builder, a lazy list filler, a database insert step, a focus listener, a
 * picked-image copier or a text-and-flag setter. A caller builds an instance from a kind and two
 * values, or uses the secondary constructor for the route graph, and passes it wherever a
 * one-argument lambda is expected. invoke then casts its argument and the two stored values to the
 * types that kind needs and does the work. Instances share no state, and every branch returns
 * Unit.
 */
package home

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.sqlite.SQLiteConnection
import app.bookdb.CreditsDB
import app.database.writers.RatingWriter
import app.database.writers.CreditsWriter
import app.database.writers.StatementWriter
import app.books.carousel.BooksListContent
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.log.AppLog
import app.navigation.NavBlockLambda
import app.navigation.NavConfigAction
import app.navigation.NavRouteContent
import app.navigation.NavRouteContent2
import androidx.compose.foundation.lazy.LazyListScope
import comments.CommentsViewModel
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each instance runs one of 24 behaviours chosen by kind. The captured and extra fields hold that
 * behaviour's two values and each branch casts them, so a mismatched pair fails with
 * ClassCastException only when invoke runs. Kinds not matched below fall through to the else
 * branch. Its navigation and back-press kinds (1, 5) stay in pending/ (DispatchLambda.rest.kt)
 * until their screens are in the build; its library kinds (7 and 8 are
 * accompanist's permission state) are in DispatchLambda.library.kt there.
 */
class DispatchLambda(
    val kind: Int,
    val captured: Any?,
    val extra: Any?
): Function1<Any?, Any> {
    // Kind 5: registers the app's navigation routes
    constructor(
        navController: NavHostController,
        logger: AppLog,
    ) : this(5, logger, navController)

    /**
     * The when is an expression, so each branch ends with Unit to satisfy the Any return type.
     * What the argument holds depends on kind: kind 14 expects a FocusState, for example, and kind
     * 15 a nullable Uri.
     */
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            val value = value as String
            val logger = captured as AppLog
            @Suppress("UNCHECKED_CAST")
            val onBarcode = extra as (String) -> Unit
            // The scanned code is logged before it is handed on, so the log entry is written even
            // if onBarcode throws.
            logger.logInfo("BarcodeScanScreen", "Found barcode: $value")
            onBarcode(value)
            Unit
        }

        5 -> {
            // value is the NavGraphBuilder that receives the routes. Each {name} path segment gets
            // its own navArgument, configured by a NavBlockLambda or NavConfigAction kind, and
            // each route passes its content to NavRouteContent or NavRouteContent2 with its own
            // number.
            val navController = extra as NavHostController
            val logger = captured as AppLog

            value as NavGraphBuilder
            value.composable("splash", content = { NavRouteContent2(navController, 3)(this, it) })
            value.composable("consent", content = { NavRouteContent2(navController, 0)(this, it) })
            value.composable(
                "feature/{navigate_back}",
                listOf(navArgument("navigate_back") { NavBlockLambda(27)(this) }),
                content = { NavRouteContent2(navController, 4)(this, it) }
            )
            value.composable(
                "new_version/{button_back}",
                listOf(navArgument("button_back") { NavBlockLambda(28)(this) }),
                content = { NavRouteContent2(navController, 5)(this, it) }
            )
            // The argument order differs between NavRouteContent calls: login passes navController
            // before logger, while current_book and book pass logger first.
            value.composable("login", content = { NavRouteContent(navController, logger, 7)(this, it) })
            value.composable(
                "long_text/{text_type}",
                listOf(navArgument("text_type") { NavBlockLambda(29)(this) }),
                content = { NavRouteContent2(navController, 6)(this, it) }
            )
            value.composable("registration", content = { NavRouteContent2(navController, 7)(this, it) })
            value.composable(
                "sent_email/{email_type}",
                listOf(navArgument("email_type") { NavConfigAction(0)(this) }),
                content = { NavRouteContent2(navController, 8)(this, it) }
            )
            value.composable("forgot_password", content = { NavRouteContent2(navController, 9)(this, it) })
            // search_term is in the query part of the route, unlike the path segments elsewhere.
            // Navigation treats a query argument as optional only when it has a default or is
            // nullable, and that is set by NavConfigAction(1).
            value.composable(
                "home?search_term={search_term}",
                listOf(navArgument("search_term") { NavConfigAction(1)(this) }),
                content = { NavRouteContent(navController, logger, 8)(this, it) }
            )
            value.composable(
                "current_book/{book_id}",
                listOf(navArgument("book_id") { NavConfigAction(4)(this) }),
                content = { NavRouteContent(logger, navController, 9)(this, it) }
            )
            value.composable(
                "comments/{book_id}",
                listOf(navArgument("book_id") { NavBlockLambda(4)(this) }),
                content = { NavRouteContent(navController, logger, 0)(this, it) }
            )
            // Both path segments must be present for this route to match, and each segment has its
            // own NavBlockLambda kind.
            value.composable(
                "add_new_comment/{book_id}/{parent_comment_id}",
                listOf(
                    navArgument("book_id") { NavBlockLambda(19)(this) },
                    navArgument("parent_comment_id") { NavBlockLambda(20)(this) }
                ),
                content = { NavRouteContent(navController, logger, 1)(this, it) }
            )
            value.composable(
                "book/{opened_after_saved}/{book_id}/{display_start_read_button}",
                listOf(
                    navArgument("opened_after_saved") { NavBlockLambda(21)(this) },
                    navArgument("book_id") { NavBlockLambda(22)(this) },
                    navArgument("display_start_read_button") { NavBlockLambda(23)(this) }
                ),
                content = { NavRouteContent(logger, navController, 2)(this, it) }
            )
            value.composable(
                "book_cover/{cover_url}",
                listOf(navArgument("cover_url") { NavBlockLambda(24)(this) }),
                content = { NavRouteContent2(navController, 1)(this, it) }
            )
            value.composable(
                "add_book/{manually}/{isbn}",
                listOf(navArgument("manually") { NavBlockLambda(25)(this) }, navArgument("isbn") { NavBlockLambda(26)(this) }),
                content = { NavRouteContent(navController, logger, 3)(this, it) }
            )
            value.composable("barcode_scan", content = { NavRouteContent(navController, logger, 4)(this, it) })
            value.composable("profile", content = { NavRouteContent(navController, logger, 5)(this, it) })
            value.composable("settings", content = { NavRouteContent(navController, logger, 6)(this, it) })
            value.composable("about", content = { NavRouteContent2(navController, 2)(this, it) })
            Unit
        }


        // Kind 6 adds one lazy item per comment, so an empty list adds nothing. The item index
        // arrives as it, and the row for index i is built from the whole comments list and i.
        6 -> {
            val comments = captured as List<*>
            val commentsViewModel = extra as CommentsViewModel
            // Each row is BooksListContent's comment row (wrapped: the class is called, not handed over).
            (value as LazyListScope).items(
                comments.size,
                itemContent = { BooksListContent(comments, 4, commentsViewModel)(this, it) }
            )
            Unit
        }

        // value is the open SQLiteConnection, and the whole captured list is inserted on it in one
        // call. Kind 11 does the same with a StatementWriter.
        10 -> {
            val database = captured as RatingWriter
            val items = extra as ArrayList<*>
            val tx = value as SQLiteConnection
            database.inserter.insert(tx, items)
            Unit
        }

        11 -> {
            val database = captured as StatementWriter
            val items = extra as ArrayList<*>
            val tx = value as SQLiteConnection
            database.inserter.insert(tx, items)
            Unit
        }

        // Unlike kinds 10 and 11, this kind inserts a single CreditsDB record rather than a list.
        12 -> {
            val database = captured as CreditsWriter
            val contributor = extra as CreditsDB
            val tx = value as SQLiteConnection
            database.insertAdapter.insert(tx, contributor)
            Unit
        }

        // bringIntoView is a suspend function, so it is launched on the captured scope. Losing
        // focus does nothing, and each gain of focus starts a new coroutine.
        14 -> {
            val scope = captured as CoroutineScope
            val requester = extra as BringIntoViewRequester
            if ((value as FocusState).isFocused) {
                scope.launch {
                    requester.bringIntoView()
                }
            }
            Unit
        }

        15 -> {
            // Kind 15 copies the content behind a Uri into the app's private files directory; a
            // null Uri skips both the copy and the callback.
            val context = captured as Context
            @Suppress("UNCHECKED_CAST")
            val callback = extra as (File) -> Unit
            val uri = value as Uri?
            if (uri != null) {
                // The file name is fixed, so each copy overwrites the previous image.png.
                val file = File(context.filesDir, "image.png")
                val inputStream = context.contentResolver.openInputStream(uri)
                val outputStream = FileOutputStream(file)
                // finally closes the output file even when the copy throws. The callback runs only
                // after both streams are closed and the copy has finished without an exception.
                try {
                    inputStream!!.copyTo(outputStream)
                } finally {
                    outputStream.close()
                    inputStream?.close()
                }
                callback(file)
            }
            Unit
        }

        else -> {
            // Every kind not listed above, 2 or 13 for example, must carry a MutableState<String>
            // and a MutableState<Boolean>. The text is stored first and the flag is set to true
            // afterwards, so anything reacting to the flag sees the new text.
            @Suppress("UNCHECKED_CAST")
            val textState = captured as MutableState<String>
            @Suppress("UNCHECKED_CAST")
            val flagState = extra as MutableState<Boolean>
            val recognizedInput = value as String
            textState.value = recognizedInput
            flagState.value = true
            Unit
        }
    }
}
