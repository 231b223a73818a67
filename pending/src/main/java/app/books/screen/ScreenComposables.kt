package app.books.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.books.R
import app.books.buttons.BackButton
import app.books.buttons.ProfileButton
import app.books.header.AppHeader
import app.books.search.SearchField
import app.books.streak.UserStreak
import app.books.text.UiText
import app.core.WeekStart
import app.ui.theme.AppTypography
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toLocalDateTime

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitleTopBar(navigateBack: () -> Unit, title: String) {
    val iconTint = MaterialTheme.colorScheme.secondary
    val titleColor = MaterialTheme.colorScheme.secondary
    TopAppBar(
        title = { Text(title, color = titleColor) },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            IconButton(onClick = navigateBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = iconTint)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background),
    )
}

@Composable
fun WeeklyStreak(userStreak: UserStreak, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val textColor = MaterialTheme.colorScheme.secondary
    val missedDayColor = MaterialTheme.colorScheme.tertiary
    val readDayColor = MaterialTheme.colorScheme.error
    val iconSize = 28.dp
    val spacing = 5.dp
    val topPadding = 12.dp
    // Read once per composition lifetime, so today's highlight stays on the start date until the
    // composable leaves and re-enters composition. The clamp below pins a week start later than
    // today to index 0 and one more than six days back to index 6; for example, a start ten days
    // ago highlights the last icon.
    val today = remember { Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date }
    // Position of today inside the displayed week
    val todayIndex = userStreak.weekStart.date.daysUntil(today).coerceIn(0, 6)
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = topPadding).then(modifier),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val readingDays = userStreak.readingDays
        // Index 0 is firstDayOfWeek, and this order must match dayNames below. todayIndex counts
        // from weekStart.date, so the highlighted icon is today only when that date falls on
        // firstDayOfWeek.
        val readFlags = when (userStreak.firstDayOfWeek) {
            WeekStart.SUNDAY -> listOf(
                readingDays.sunday, readingDays.monday, readingDays.tuesday, readingDays.wednesday,
                readingDays.thursday, readingDays.friday, readingDays.saturday,
            )
            WeekStart.MONDAY -> listOf(
                readingDays.monday, readingDays.tuesday, readingDays.wednesday, readingDays.thursday,
                readingDays.friday, readingDays.saturday, readingDays.sunday,
            )
        }
        readFlags.forEachIndexed { index, read ->
            val dayColor = if (read) readDayColor else missedDayColor
            // Today's icon is fully opaque and every other day is drawn at 60% alpha, whether read
            // or missed.
            val tint = if (index == todayIndex) dayColor.copy(alpha = 1.0f) else dayColor.copy(alpha = 0.6f)
            // Same order as readFlags, because the content description is looked up by the same
            // index.
            val dayNames = when (userStreak.firstDayOfWeek) {
                WeekStart.SUNDAY -> listOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")
                WeekStart.MONDAY -> listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
            }
            // Today's icon is told apart only by alpha, so the day name in the description is the
            // only per-icon text.
            Icon(
                Icons.Filled.LocalFireDepartment,
                contentDescription = dayNames[index] + " reading icon",
                modifier = Modifier.size(iconSize),
                tint = tint,
            )
            // readFlags always has seven entries, so this puts a 4dp gap between icons but none
            // after the seventh.
            if (index < 6) {
                Spacer(Modifier.width(4.dp))
            }
        }
        // Horizontal padding on an empty Spacer takes 5dp on each side, giving a 10dp gap before
        // the streak text.
        Spacer(Modifier.padding(horizontal = spacing))
        // streakCount is passed as the format argument of R.string.reading_streak.
        Text(
            text = UiText.StringResource(R.string.reading_streak, userStreak.streakCount).asString(context),
            style = AppTypography.bodyMedium.copy(color = textColor),
        )
    }
}

@Composable
fun DetailSection(title: String, body: String) {
    val textColor = MaterialTheme.colorScheme.secondary
    val padding = 5.dp
    Column {
        Text(
            title,
            modifier = Modifier.padding(padding),
            style = AppTypography.labelLarge.copy(color = textColor, fontWeight = FontWeight.Bold),
        )
        // A body longer than ten lines is cut off at the tenth.
        Text(
            body,
            modifier = Modifier.padding(padding),
            maxLines = 10,
            style = AppTypography.bodyMedium.copy(color = textColor),
        )
    }
}

/**
 * Differs from DetailSection only in using bodyMedium instead of labelLarge for the title.
 */
@Composable
fun DetailSectionCompact(title: String, body: String) {
    val textColor = MaterialTheme.colorScheme.secondary
    Column {
        val padding = 5.dp
        Text(
            title,
            modifier = Modifier.padding(padding),
            style = AppTypography.bodyMedium.copy(color = textColor, fontWeight = FontWeight.Bold),
        )
        Text(
            body,
            modifier = Modifier.padding(padding),
            maxLines = 10,
            style = AppTypography.bodyMedium.copy(color = textColor),
        )
    }
}

@Composable
fun SearchHeader(
    modifier: Modifier = Modifier,
    navigateToProfileScreen: () -> Unit,
    searchFieldValue: String,
    onSearchFieldValueChange: (String) -> Unit,
    onSearchButtonClick: () -> Unit,
    clearTextButtonClick: () -> Unit,
    onSearchFieldFocusChange: (Boolean) -> Unit,
) {
    val backgroundColor = MaterialTheme.colorScheme.background
    val horizontalPadding = 10.dp
    Column(
        modifier = Modifier.fillMaxWidth().background(backgroundColor, RectangleShape).then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppHeader()
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The 3:1 weights give the search field three quarters of the row width left after
            // padding, and the profile button the remaining quarter.
            SearchField(
                Modifier.weight(3.0f),
                searchFieldValue,
                onSearchFieldValueChange,
                onSearchButtonClick,
                clearTextButtonClick,
                onSearchFieldFocusChange,
            )
            ProfileButton(Modifier.weight(1.0f), navigateToProfileScreen)
        }
    }
}

@Composable
fun ReadingActionsRow(
    modifier: Modifier,
    displayUpdateProgressDialog: (Boolean) -> Unit,
    displayGiveUpDialog: (Boolean) -> Unit,
    displayFinishDialog: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    val backgroundColor = MaterialTheme.colorScheme.background
    val contentColor = MaterialTheme.colorScheme.secondary
    Row(
        modifier = Modifier.background(backgroundColor, RectangleShape).fillMaxWidth().then(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Each button only passes true to ask for its dialog. Hiding the dialog again is left to
        // the caller's callback.
        TextButton(
            onClick = { displayUpdateProgressDialog(true) },
            modifier = Modifier.padding(start = 4.dp),
        ) {
            Text(context.getString(R.string.update_progress), color = contentColor)
        }
        TextButton(onClick = { displayGiveUpDialog(true) }) {
            Text(context.getString(R.string.give_up), color = contentColor)
        }
        TextButton(
            onClick = { displayFinishDialog(true) },
            modifier = Modifier.padding(end = 5.dp),
        ) {
            Text(context.getString(R.string.finish_book), color = contentColor)
        }
    }
}
