/*
 * Runs the behaviour picked by kind. Each branch casts captured, extra and in some kinds the input
 * value. A branch then does one of three things: passes one capture to the other and returns a
 * wrapper of them (kinds 1, 8, 9), changes the captured objects in place (kinds 2, 4, 7), or
 * forwards its values to a static helper and returns the helper's result. The class holds only its
 * three vals, so nothing carries over between calls. Only the objects held in captured and extra
 * change.
 */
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
// The library kinds of home.DispatchLambda (R8 merged them into the app's lambda class).
class DispatchLambda(
    val kind: Int,
    val captured: Any?,
    val extra: Any?
): Function1<Any?, Any> {
    /**
     * Only kinds 2, 7, 13 and 16 to 22 cast value. The other kinds ignore it, so any argument,
     * null included, works for them.
     */
    override fun invoke(value: Any?): Any = when (kind) {
        1 -> {
            val dispatcher = captured as OnBackPressedDispatcher?
            val callback = extra as BackPressHandler
            // With a null dispatcher nothing is registered, but the handle is still built around
            // the callback.
            dispatcher?.addCallback(callback)
            CleanupHandle(0, callback)
        }
        2 -> {
            val dest = captured as G2.x_2
            val entry = extra as G2.C_2

            val currentRoutes = entry.b

            val builder = value as G2.G_2
            val options = builder.a
            // These two option fields are zeroed for every destination, before the z_2 check
            // below.
            options.e = 0
            options.f = 0

            if (dest is G2.z_2) {
                // Pop up to the start destination only when no destination in the hierarchy is the current parent
                if (a.b_2.u(dest).none { it == currentRoutes.g()?.M }) {
                    // The walk starts at currentRoutes.h() and follows NextItemLambda(8) until it
                    // yields null. The final element, cast to G2.x_2, supplies L.a. If h() returns
                    // null the sequence is empty and last() throws NoSuchElementException.
                    builder.d = (generateSequence(currentRoutes.h(), NextItemLambda(8)).last() as G2.x_2).L.a
                    // builder.f is set twice, and the later value copied from popUpTo.a is the one
                    // that stays. g takes the true just put in popUpTo.b.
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
            // This runs only when the owner changes, so a repeat call with the same owner passes
            // the observer to no lifecycle. Otherwise the observer first goes to f on the previous
            // owner's lifecycle, when both exist. Then the new owner is stored and its lifecycle's
            // a receives the observer.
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
            // A new G_2 is returned on every call, whichever path ran.
            H2.G_2()
        }

        // 7 and 8: accompanist-permissions' rememberMutablePermissionState (the launcher's result
        // callback, and the effect that hands the launcher to the state)
        7 -> {
            val state = captured as M3.a_2
            @Suppress("UNCHECKED_CAST")
            val handler = extra as (Boolean) -> Unit
            val it = value as Boolean
            // state.c is refreshed from state.d() before handler runs, so the handler sees the new
            // status.
            val status = state.d()
            state.c.value = status
            handler(it)
            Unit
        }

        8 -> {
            val state = captured as M3.a_2
            val launcher = extra as c.h_2
            // The launcher replaces whatever state.d held. The returned handle wraps the state
            // with kind 1.
            state.d = launcher
            CleanupHandle(1, state)
        }

        9 -> {
            val lifecycle = captured as androidx.lifecycle.w
            val listener = extra as androidx.lifecycle.s_2
            lifecycle.a(listener)
            // The listener is registered first, then a value built from the same pair with kind 2
            // is returned.
            H2.q_2(2, lifecycle, listener)
        }

        13 -> {
            val self = captured as HttpAuthHeader.Parameterized
            val quoting = extra as HeaderValueEncoding
            val name = value as HeaderValueParam
            // Kinds 13 to 22 only unpack and forward. captured, extra and value go in that order
            // to one static helper, whose result becomes invoke's result.
            HttpAuthHeader.Parameterized.a(self, quoting, name)
        }

        16 -> {
            val closeable = captured as Endpoint
            val emitter = extra as SocketAddress
            // value is nullable, so a null reaches the helper unchanged, as in kinds 20 to 22.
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

        else -> Unit
    }
}
