package home

import android.content.Context
import android.net.Uri
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.bookdb.CreditsDB
import app.books.carousel.BooksListContent
import app.database.writers.BatchWriter
import app.database.writers.CreditsWriter
import app.database.writers.ListWriter
import app.log.AppLog
import app.navigation.NavBlockLambda
import app.navigation.NavConfigAction
import app.navigation.NavRouteContent
import app.navigation.NavRouteContent2
import comments.CommentsViewModel
import io.ktor.client.engine.cio.Endpoint
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeaderValueParam
import io.ktor.http.HeadersBuilder
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.network.sockets.CIOReaderKt
import io.ktor.network.sockets.InetSocketAddress
import io.ktor.network.sockets.SocketAddress
import io.ktor.network.tls.TLSClientHandshake
import io.ktor.network.tls.TLSConfigBuilder
import io.ktor.utils.io.ByteWriteChannel
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.launch

/**
 * Each instance runs one of 24 behaviours chosen by kind. The captured and extra fields hold that
 * behaviour's two values and each branch casts them, so a mismatched pair fails with
 * ClassCastException only when invoke runs. Kinds not matched below fall through to the else
 * branch.
 */
class DispatchLambda(
    val kind: Int,
    val captured: Any?,
    val extra: Any?
): Function1<Any?, Any> {
    // Kind 5: registers the app's navigation routes
    constructor(
        navController: G2.C_2,
        logger: AppLog,
    ) : this(5, logger, navController)

    /**
     * Every branch must return a non-null value, so branches with no result return Unit.
     */
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            val value = value as String
            val logger = captured as AppLog
            @Suppress("UNCHECKED_CAST")
            val onBarcode = extra as (String) -> Unit
            logger.logInfo("BarcodeScanScreen", "Found barcode: $value")
            onBarcode(value)
            Unit
        }

        1 -> {
            // The dispatcher may be null; then no callback is added, but a handle for the callback
            // is still returned.
            val dispatcher = captured as OnBackPressedDispatcher?
            val callback = extra as BackPressHandler
            dispatcher?.addCallback(callback)
            CleanupHandle(0, callback)
        }

        2 -> {
            val dest = captured as G2.x_2
            val entry = extra as G2.C_2

            val currentRoutes = entry.b

            val builder = value as G2.G_2
            val options = builder.a
            options.e = 0
            options.f = 0

            if (dest is G2.z_2) {
                // Pop up to the start destination only when no destination in the hierarchy is the current parent
                if (a.b_2.u(dest).none { it == currentRoutes.g()?.M }) {
                    // The sequence starts at currentRoutes.h(); if that is null the sequence is
                    // empty and last() throws NoSuchElementException.
                    builder.d = (generateSequence(currentRoutes.h(), NextItemLambda(8)).last() as G2.x_2).L.a
                    builder.f = false
                    val popUpTo = G2.Q_2()
                    popUpTo.b = true
                    builder.f = popUpTo.a
                    builder.g = popUpTo.b
                }
            }
            Unit
        }

        3 -> {
            val homeScreenState = captured as E0.Y0_2
            val backStackEntry = extra as H2.i
            H2.q_2(1, homeScreenState, backStackEntry)
        }

        4 -> {
            val navController = captured as G2.C_2
            val lifecycleOwner = extra as androidx.lifecycle.u_2
            val currentRoutes = navController.b
            val observer = currentRoutes.s
            // Passing the same owner again does nothing. Otherwise the previous owner's lifecycle
            // is given the observer before the new owner is stored, and only then is the new
            // lifecycle given it.
            if (lifecycleOwner != currentRoutes.o) {
                val previousOwner = currentRoutes.o
                if (previousOwner != null) {
                    val previousLifecycle = previousOwner.f()
                    previousLifecycle?.f(observer)
                }
                currentRoutes.o = lifecycleOwner
                val lifecycle = lifecycleOwner.f()
                lifecycle.a(observer)
            }
            H2.G_2()
        }

        5 -> {
            val navController = extra as G2.C_2
            val logger = captured as AppLog

            // This cast fails unless the builder is a NavGraphBuilder; after it, value is used as
            // one for the rest of the branch.
            value as NavGraphBuilder
            // These route strings must match those built when navigating. Each brace placeholder
            // is filled from the navArgument of the same name.
            value.composable("splash", content = NavRouteContent2(navController, 3))
            value.composable("consent", content = NavRouteContent2(navController, 0))
            value.composable(
                "feature/{navigate_back}",
                listOf(navArgument("navigate_back", NavBlockLambda(27))),
                content = NavRouteContent2(navController, 4)
            )
            value.composable(
                "new_version/{button_back}",
                listOf(navArgument("button_back", NavBlockLambda(28))),
                content = NavRouteContent2(navController, 5)
            )
            value.composable("login", content = NavRouteContent(navController, logger, 7))
            value.composable(
                "long_text/{text_type}",
                listOf(navArgument("text_type", NavBlockLambda(29))),
                content = NavRouteContent2(navController, 6)
            )
            value.composable("registration", content = NavRouteContent2(navController, 7))
            value.composable(
                "sent_email/{email_type}",
                listOf(navArgument("email_type", NavConfigAction(0))),
                content = NavRouteContent2(navController, 8)
            )
            value.composable("forgot_password", content = NavRouteContent2(navController, 9))
            // search_term is a query parameter, so "home" alone still matches this route.
            value.composable(
                "home?search_term={search_term}",
                listOf(navArgument("search_term", NavConfigAction(1))),
                content = NavRouteContent(navController, logger, 8)
            )
            value.composable(
                "current_book/{book_id}",
                listOf(navArgument("book_id", NavConfigAction(4))),
                content = NavRouteContent(logger, navController, 9)
            )
            value.composable(
                "comments/{book_id}",
                listOf(navArgument("book_id", NavBlockLambda(4))),
                content = NavRouteContent(navController, logger, 0)
            )
            // Both ids are path segments, so a route must supply both to match.
            value.composable(
                "add_new_comment/{book_id}/{parent_comment_id}",
                listOf(
                    navArgument("book_id", NavBlockLambda(19)),
                    navArgument("parent_comment_id", NavBlockLambda(20))
                ),
                content = NavRouteContent(navController, logger, 1)
            )
            value.composable(
                "book/{opened_after_saved}/{book_id}/{display_start_read_button}",
                listOf(
                    navArgument("opened_after_saved", NavBlockLambda(21)),
                    navArgument("book_id", NavBlockLambda(22)),
                    navArgument("display_start_read_button", NavBlockLambda(23))
                ),
                content = NavRouteContent(logger, navController, 2)
            )
            value.composable(
                "book_cover/{cover_url}",
                listOf(navArgument("cover_url", NavBlockLambda(24))),
                content = NavRouteContent2(navController, 1)
            )
            value.composable(
                "add_book/{manually}/{isbn}",
                listOf(navArgument("manually", NavBlockLambda(25)), navArgument("isbn", NavBlockLambda(26))),
                content = NavRouteContent(navController, logger, 3)
            )
            value.composable("barcode_scan", content = NavRouteContent(navController, logger, 4))
            value.composable("profile", content = NavRouteContent(navController, logger, 5))
            value.composable("settings", content = NavRouteContent(navController, logger, 6))
            value.composable("about", content = NavRouteContent2(navController, 2))
            Unit
        }

        6 -> {
            val comments = captured as List<*>
            val commentsViewModel = extra as CommentsViewModel
            (value as LazyListScope).items(
                comments.size,
                itemContent = BooksListContent(comments, 4, commentsViewModel)
            )
            Unit
        }

        7 -> {
            val state = captured as M3.a_2
            @Suppress("UNCHECKED_CAST")
            val handler = extra as (Boolean) -> Unit
            val it = value as Boolean
            // The status is published to state.c before the handler runs, so the handler observes
            // the updated value.
            val status = state.d()
            state.c.value = status
            handler(it)
            Unit
        }

        8 -> {
            val state = captured as M3.a_2
            val launcher = extra as c.h_2
            state.d = launcher
            CleanupHandle(1, state)
        }

        9 -> {
            val lifecycle = captured as androidx.lifecycle.w
            val listener = extra as androidx.lifecycle.s_2
            lifecycle.a(listener)
            H2.q_2(2, lifecycle, listener)
        }

        10 -> {
            val database = captured as BatchWriter
            val items = extra as ArrayList<*>
            val tx = value as V2.a_2
            // Kinds 10 to 12 write inside the transaction passed in as value rather than opening
            // their own.
            database.insertAdapter.f(tx, items)
            Unit
        }

        11 -> {
            val database = captured as ListWriter
            val items = extra as ArrayList<*>
            val tx = value as V2.a_2
            database.insertAdapter.f(tx, items)
            Unit
        }

        12 -> {
            val database = captured as CreditsWriter
            val contributor = extra as CreditsDB
            val tx = value as V2.a_2
            database.insertAdapter.e(tx, contributor)
            Unit
        }

        13 -> {
            val self = captured as HttpAuthHeader.Parameterized
            val quoting = extra as HeaderValueEncoding
            val name = value as HeaderValueParam
            // Kinds 13 and 16 to 22 pass both captured values and the argument unchanged to a
            // library helper and return its result.
            HttpAuthHeader.Parameterized.a(self, quoting, name)
        }

        14 -> {
            val scope = captured as CoroutineScope
            val requester = extra as BringIntoViewRequester
            // Only gaining focus scrolls; losing focus does nothing. bringIntoView suspends, so it
            // runs in a coroutine on the given scope.
            if ((value as FocusState).isFocused) {
                scope.launch {
                    requester.bringIntoView()
                }
            }
            Unit
        }

        15 -> {
            val context = captured as Context
            @Suppress("UNCHECKED_CAST")
            val callback = extra as (File) -> Unit
            val uri = value as Uri?
            if (uri != null) {
                // The file name is fixed, so each picked image overwrites the previous one in
                // filesDir.
                val file = File(context.filesDir, "image.png")
                val inputStream = context.contentResolver.openInputStream(uri)
                val outputStream = FileOutputStream(file)
                // openInputStream may return null, in which case this throws NullPointerException
                // before anything is copied.
                inputStream!!.copyTo(outputStream)
                inputStream.close()
                outputStream.close()
                callback(file)
            }
            Unit
        }

        16 -> {
            val closeable = captured as Endpoint
            val emitter = extra as SocketAddress
            val cause = value as Throwable?
            Endpoint.u(closeable, emitter, cause)
        }

        17 -> {
            val closeable = captured as Endpoint
            val emitter = extra as InetSocketAddress
            val cause = value as TLSConfigBuilder
            Endpoint.f0(closeable, emitter, cause)
        }

        18 -> {
            val tokens = captured as BearerTokens
            val request = extra as HttpRequestBuilder
            val headers = value as HeadersBuilder
            BearerAuthProvider.a(tokens, request, headers)
        }

        19 -> {
            val field = captured as kotlin.jvm.internal.y_2
            val channel = extra as ReadableByteChannel
            val dst = value as ByteBuffer
            CIOReaderKt.a(field, channel, dst)
        }

        20 -> {
            val closeable = captured as TLSClientHandshake
            val emitter = extra as ByteWriteChannel
            val cause = value as Throwable?
            TLSClientHandshake.h(closeable, emitter, cause)
        }

        21 -> {
            val closeable = captured as HandlerContext
            val emitter = extra as A.T_2
            val cause = value as Throwable?
            HandlerContext.h0(closeable, emitter, cause)
        }

        22 -> {
            val future = captured as CompletableFuture<*>
            val deferred = extra as Deferred<*>
            val it = value as Throwable?
            FutureKt.b(future, deferred, it)
        }

        else -> {
            @Suppress("UNCHECKED_CAST")
            val textState = captured as E0.b0_2<String>
            @Suppress("UNCHECKED_CAST")
            val flagState = extra as E0.b0_2<Boolean>
            val recognizedInput = value as String
            // The text is stored before the flag is raised, so anything reacting to the flag reads
            // the new text.
            textState.value = recognizedInput
            flagState.value = true
            Unit
        }
    }
}
