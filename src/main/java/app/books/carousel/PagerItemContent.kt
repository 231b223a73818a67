package app.books.carousel

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

// Forwards every pager page to [content]; [variant] only tells the call sites apart.
class PagerItemContent(
    val content: @Composable PagerScope.(page: Int) -> Unit,
    val variant: Int,
) : @Composable (PagerScope, Int) -> Unit by content
