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
        5 -> {
            value.composable("profile", content = NavRouteContent(navController, logger, 5))
            value.composable("settings", content = NavRouteContent(navController, logger, 6))
            value.composable("about", content = NavRouteContent2(navController, 2))
        }

    }
}
