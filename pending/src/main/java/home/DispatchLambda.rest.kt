package home

import android.content.Context
import android.net.Uri
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.bookdb.CreditsDB
import app.database.writers.BatchWriter
import app.database.writers.CreditsWriter
import app.database.writers.ListWriter
import app.log.AppLog
import app.navigation.NavBlockLambda
import app.navigation.NavConfigAction
import app.navigation.NavRouteContent
import app.navigation.NavRouteContent2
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
// The app kinds of home.DispatchLambda that wait for their screens (kind 5: the navigation routes; kind 6,
// the comments list's rows, is in src/main/java/home/DispatchLambda.kt).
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
        1 -> {
            // The dispatcher may be null; then no callback is added, but a handle for the callback
            // is still returned.
            val dispatcher = captured as OnBackPressedDispatcher?
            val callback = extra as BackPressHandler
            dispatcher?.addCallback(callback)
            CleanupHandle(0, callback)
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

    }
}
