/*
 * Draws a row of seven flame icons, one per day of the displayed week, followed by the reading
 * streak text. The per-day reading flags are put in the order of the user's first day of the week.
 * Each icon's colour shows whether that day was read, and today's icon is drawn opaque while the
 * others are dimmed. Today is the system clock's date in the default time zone, placed by its day
 * count from the week's start date.
 */
package app.books.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.R
import app.book.model.WeekSettings as UserStreak
import app.preferences.WeekStart
import app.ui.theme.AppTypography
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toLocalDateTime

// Moved here from pending/src/main/java/app/books/screen/ScreenComposables.kt: the home screen's weekly streak.

@Composable
fun WeeklyStreak(userStreak: UserStreak, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val textColor = MaterialTheme.colorScheme.secondary
    val missedDayColor = MaterialTheme.colorScheme.tertiary
    val readDayColor = MaterialTheme.colorScheme.error
    val iconSize = 28.dp
    val spacing = 5.dp
    val topPadding = 12.dp
    // remember has no keys, so the date is fixed at first composition and kept across
    // recompositions.
    val today = remember { Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date }
    // Position of today inside the displayed week
    val todayIndex = userStreak.weekStart.date.daysUntil(today).coerceIn(0, 6)
    // The caller's modifier is chained after the full width and top padding, so it adds to them
    // rather than replacing them.
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = topPadding).then(modifier),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val readingDays = userStreak.readingDays
        // Index 0 is the first day of the week, and this order must match dayNames below. With a
        // Monday start and today a Wednesday, daysUntil gives 2, so the Wednesday flag gets the
        // full tint.
        val readFlags = when (userStreak.firstDayOfWeek) {
            WeekStart.Sunday -> listOf(
                readingDays.sunday, readingDays.monday, readingDays.tuesday, readingDays.wednesday,
                readingDays.thursday, readingDays.friday, readingDays.saturday,
            )
            WeekStart.Monday -> listOf(
                readingDays.monday, readingDays.tuesday, readingDays.wednesday, readingDays.thursday,
                readingDays.friday, readingDays.saturday, readingDays.sunday,
            )
        }
        readFlags.forEachIndexed { index, read ->
            val dayColor = if (read) readDayColor else missedDayColor
            // todayIndex is clamped to 0..6, so a date before the week start highlights the first
            // icon and one more than six days later highlights the last.
            val tint = if (index == todayIndex) dayColor.copy(alpha = 1.0f) else dayColor.copy(alpha = 0.6f)
            val dayNames = when (userStreak.firstDayOfWeek) {
                WeekStart.Sunday -> listOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")
                WeekStart.Monday -> listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
            }
            Icon(
                Icons.Filled.LocalFireDepartment,
                contentDescription = dayNames[index] + " reading icon",
                modifier = Modifier.size(iconSize),
                tint = tint,
            )
            // The gap goes only between icons, giving six 4dp gaps and none after the last icon.
            if (index < 6) {
                Spacer(Modifier.width(4.dp))
            }
        }
        // Horizontal padding of 5dp on each side of an empty Spacer leaves a 10dp gap before the
        // text.
        Spacer(Modifier.padding(horizontal = spacing))
        Text(
            text = context.getString(R.string.reading_streak, userStreak.streakCount),
            style = AppTypography.bodyMedium.copy(color = textColor),
        )
    }
}
