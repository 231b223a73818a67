/*
 * Draws a numeric rating as five star icons, choosing full, half or empty for each from the value
 * alone.
 */
package app.books.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.StarHalf
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** A rating of 0 to 5 in half stars, shown as five stars. */
@Composable
fun RatingBar(modifier: Modifier = Modifier, rating: Double) {
    // Merging descendants makes the row one accessibility node read as, for 3.5, "3.5 / 5".
    Row(modifier.semantics(mergeDescendants = true) { contentDescription = "$rating / 5" }) {
        for (star in 1..5) {
            // Example for 3.5: stars 1 to 3 are full, star 4 passes 3.5 >= 3.5 and is half, star 5
            // is empty; 3.2 gives an empty fourth star.
            val icon = when {
                rating >= star -> Icons.Filled.Star
                rating >= star - 0.5 -> Icons.AutoMirrored.Filled.StarHalf
                else -> Icons.Filled.StarBorder
            }
            // The icon's own description is null because the merged row already carries the
            // rating.
            Icon(icon, null, tint = MaterialTheme.colorScheme.primary)
        }
    }
}
