package rating

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.StarHalf
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A rating shown as five stars in half steps, then the number of ratings. Written from its caller
 * (BookDetailsContent2, which waits in pending) for the book screen; the rating bar library the
 * code names elsewhere is not served.
 */
@Composable
fun RatingBar(modifier: Modifier, rating: Double, ratingCount: Int) {
    val color = MaterialTheme.colorScheme.primary
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        for (star in 1..5) {
            val icon = when {
                rating >= star -> Icons.Filled.Star
                rating >= star - 0.5 -> Icons.AutoMirrored.Filled.StarHalf
                else -> Icons.Filled.StarBorder
            }
            Icon(icon, contentDescription = null, tint = color)
        }
        Text(" $rating ($ratingCount)", color = MaterialTheme.colorScheme.secondary)
    }
}
