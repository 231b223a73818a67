/*
 * Provides small Compose pieces for book screens: a top bar with a back arrow and a title, and two
 * title-over-body text sections. All of them read their colors from the current MaterialTheme's
 * secondary color at composition, so they follow the active theme. None keeps state. Callers pass
 * the text and, for the bar, the back action.
 */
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

/**
 * TopAppBar is an experimental Material 3 API, so calling it requires this opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitleTopBar(navigateBack: () -> Unit, title: String) {
    // The icon tint and the title color come from the same secondary theme color.
    val iconTint = MaterialTheme.colorScheme.secondary
    val titleColor = MaterialTheme.colorScheme.secondary
    // The container color is set to the theme background, so the bar takes the screen's color
    // instead of the default TopAppBar container color.
    TopAppBar(
        title = { Text(title, color = titleColor) },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            IconButton(onClick = navigateBack) {
                // With a null contentDescription, accessibility services get no spoken label for
                // this back button.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = iconTint)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background),
    )
}


/**
 * Each text gets 5 dp of padding on all sides, so the title and body are 10 dp apart: 5 dp below
 * the title plus 5 dp above the body.
 */
@Composable
fun DetailSection(title: String, body: String) {
    val textColor = MaterialTheme.colorScheme.secondary
    val padding = 5.dp
    Column {
        // The title has no maxLines, so a long title wraps onto as many lines as it needs.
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
        // Declaring the padding inside the Column here, rather than before it as in DetailSection,
        // gives the same 5 dp result.
        val padding = 5.dp
        Text(
            title,
            modifier = Modifier.padding(padding),
            style = AppTypography.bodyMedium.copy(color = textColor, fontWeight = FontWeight.Bold),
        )
        // The body keeps the same ten-line cap as in DetailSection, so long bodies are cut the
        // same way in both sections.
        Text(
            body,
            modifier = Modifier.padding(padding),
            maxLines = 10,
            style = AppTypography.bodyMedium.copy(color = textColor),
        )
    }
}
