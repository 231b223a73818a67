/*
 * Shows a loading state as an opaque box over all the space it is given, with a spinner centred in
 * it, so nothing beneath shows through while it is up.
 */
package app.books.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

// Moved here from pending/src/main/java/comments/CommentScreens.kt, where the comments screen also calls it.

@Composable
fun LoadingIndicator() {
    // The background is drawn after fillMaxSize, so it paints the full area rather than just the
    // spinner's bounds.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // Uses the primary colour so the spinner contrasts with the background fill.
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
    }
}
