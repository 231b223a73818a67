/*
 * Bundles unrelated three-argument lambdas behind one kind switch. Kind 0 draws a styled text
 * label and returns Unit. Kinds 1 and 2 return the title of a BookItem or CardItem inside a keyed
 * group. The remaining kinds forward to HttpRequestRetryConfig functions. Arguments arrive
 * untyped, so each branch casts them, and an argument of the wrong type throws.
 */
package app.ui2

import A1.W_2
import B0.h0_2
import B0.j0_2
import B0.s3_2
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.core.TextResources
import app.resources.UiStrings
import app.ui.books.BookItem
import app.ui.card.CardItem
import app.ui.theme.TypographyDefaults
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

class ComposeSlotLambda(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val composer = p2 as E0.o_2
            val changed = p3 as Int
            if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                // The style is built directly from the n field of the h0_2 composition local, a
                // size from y.c_2.C(16) and TypographyDefaults.fontFamily, rather than from a
                // typography entry.
                s3_2.b(
                    TextResources.buildTextLayoutParams(
                        UiStrings.styledButtonLabel,
                        composer.l(AndroidCompositionLocals_androidKt.b) as Context,
                        arrayOf<Any>()
                    ),
                    null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    W_2(
                        (composer.l(j0_2.a) as h0_2).n,
                        y.c_2.C(16),
                        null,
                        TypographyDefaults.fontFamily,
                        0L,
                        0,
                        0L,
                        16777180
                    ),
                    composer,
                    0, 0,
                    65534
                )
            } else {
                composer.S()
            }
            Unit
        }
        1 -> {
            val item = p1 as BookItem
            val composer = p2 as E0.o_2
            // Y and q(false) wrap the title read in a group keyed 464224065; kind 2 does the same
            // with its own key.
            composer.Y(464224065)
            val title = item.title
            composer.q(false)
            title
        }
        2 -> {
            val item = p1 as CardItem
            val composer = p2 as E0.o_2
            composer.Y(2051294334)
            val title = item.title
            composer.q(false)
            title
        }
        // Kind 4 takes an HttpRequestBuilder and a Throwable, where kind 3 and the default take an
        // HttpRequest and an HttpResponse; any kind not matched above, including negatives,
        // reaches c.
        3 -> HttpRequestRetryConfig.f(p1 as HttpRetryShouldRetryContext, p2 as HttpRequest, p3 as HttpResponse)
        4 -> HttpRequestRetryConfig.h(p1 as HttpRetryShouldRetryContext, p2 as HttpRequestBuilder, p3 as Throwable)
        else -> HttpRequestRetryConfig.c(p1 as HttpRetryShouldRetryContext, p2 as HttpRequest, p3 as HttpResponse)
    }
}
