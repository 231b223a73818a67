/*
 * Scales and fades a pager page by its distance from the current scroll position; as a
 * graphicsLayer block it reruns whenever that offset changes.
 */
package app.books.carousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import kotlin.math.absoluteValue

// [variant] only tells the call sites apart; every page is scaled and faded the same way.
class CarouselPageTransform(
    val pagerState: PagerState,
    val page: Int,
    val variant: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        val pageOffset = pagerState.getOffsetDistanceInPages(page).absoluteValue

        val pageMaxScale = 0.85f

        // The offset is clamped to 0..1: at 0 the page is full size and opaque, at 0.5 it has
        // scale 0.925 and alpha 0.75, and from 1 on it has 0.85 and 0.5.
        val scale = lerp(
            start = pageMaxScale,
            stop = 1f,
            fraction = 1f - pageOffset.coerceIn(0f, 1f)
        )
        graphicsLayerScope.scaleX = scale
        graphicsLayerScope.scaleY = scale
        graphicsLayerScope.alpha = lerp(
            start = 0.5f,
            stop = 1f,
            fraction = 1f - pageOffset.coerceIn(0f, 1f)
        )
    }
}
