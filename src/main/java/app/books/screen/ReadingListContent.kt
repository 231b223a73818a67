/*
 * Lays out the home screen's reading lists. ReadingListContent checks three states in order: a
 * loading indicator while currentlyReading is true, an error message when title is non-null, and
 * otherwise the streak header, the status tabs and the list for currentSection. The tabs only
 * report clicks; the caller updates currentSection, which both highlights a tab and selects the
 * list. Each list remembers its own pager state sized from its list, PagerContent hosts the pages
 * and BookPage draws them. Only the currently-reading list passes a click handler, which makes
 * BookPage use its clickable variant.
 */
package app.books.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.book.model.WeekSettings as UserStreak
import app.books.components.LoadingIndicator
import app.books.pager.BookPage
import app.books.reading.ReadingSection
import app.books.widgets.ErrorContent
import app.ui.theme.AppTypography
import app.books.screen.WeeklyStreak as StreakHeader

// Moved here from pending/src/main/java/app/books/screen/ScreenComposablesKt.kt: the home screen's lists
// (the streak, the status tabs and the pager of the selected list).

@Composable
fun ReadingListContent(
    modifier: Modifier,
    currentlyReading: Boolean,
    title: String?,
    currentSection: ReadingSection,
    onCurrentBookClicked: (Any) -> Unit,
    onDisplayCurrentlyReadingMenuClicked: () -> Unit,
    onDisplayFinishedMenuClicked: () -> Unit,
    onDisplayGaveUpMenuClicked: () -> Unit,
    readingBooks: List<Any>?,
    gaveUp: List<Any>?,
    finished: List<Any>?,
    totalUserStreak: UserStreak
) {
    val background = MaterialTheme.colorScheme.background
    // Loading is checked first, so an error message only appears once loading is over.
    if (currentlyReading) {
        LoadingIndicator()
    } else if (title != null) {
        ErrorContent(message = title)
    } else {
        // The background is applied before the caller's modifier, so any padding the caller adds
        // is also filled with the background.
        Column(modifier = Modifier.background(background, RectangleShape).then(modifier)) {
            StreakHeader(totalUserStreak)
            ReadingStatusTabs(
                displayCurrentlyReading = onDisplayCurrentlyReadingMenuClicked,
                displayFinished = onDisplayFinishedMenuClicked,
                displayGaveUp = onDisplayGaveUpMenuClicked,
                currentSection = currentSection
            )
            // The when covers every ReadingSection, so a new enum value must get a branch here.
            when (currentSection) {
                ReadingSection.CURRENTLY_READING -> BookListOrEmpty(readingBooks, onCurrentBookClicked)
                ReadingSection.FINISHED -> FinishedBooksList(finished)
                ReadingSection.GAVE_UP -> GaveUpBooksList(gaveUp)
            }
        }
    }
}

@Composable
fun ReadingStatusTabs(
    modifier: Modifier = Modifier,
    displayCurrentlyReading: () -> Unit,
    displayFinished: () -> Unit,
    displayGaveUp: () -> Unit,
    currentSection: ReadingSection
) {
    val context = LocalContext.current
    val secondary = MaterialTheme.colorScheme.secondary
    val tertiary = MaterialTheme.colorScheme.tertiary
    val selectedStyle = AppTypography.bodyLarge
    val unselectedStyle = AppTypography.bodySmall
    // The three tabs are spread evenly across the row.
    Row(
        modifier = Modifier.padding(4.dp).then(modifier),
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        // Role.Tab makes accessibility services announce each button as a tab. The selected tab
        // uses bodyLarge in secondary and the others use bodySmall in tertiary.
        TextButton(onClick = displayCurrentlyReading, modifier = Modifier.semantics { role = Role.Tab }) {
            Text(
                text = context.getString(R.string.currently_reading),
                style = if (currentSection == ReadingSection.CURRENTLY_READING) {
                    selectedStyle.copy(color = secondary)
                } else {
                    unselectedStyle.copy(color = tertiary)
                }
            )
        }
        TextButton(onClick = displayFinished, modifier = Modifier.semantics { role = Role.Tab }) {
            Text(
                text = context.getString(R.string.finished),
                style = if (currentSection == ReadingSection.FINISHED) {
                    selectedStyle.copy(color = secondary)
                } else {
                    unselectedStyle.copy(color = tertiary)
                }
            )
        }
        TextButton(onClick = displayGaveUp, modifier = Modifier.semantics { role = Role.Tab }) {
            Text(
                text = context.getString(R.string.gave_up),
                style = if (currentSection == ReadingSection.GAVE_UP) {
                    selectedStyle.copy(color = secondary)
                } else {
                    unselectedStyle.copy(color = tertiary)
                }
            )
        }
    }
}

@Composable
fun PagerContent(
    pagerState: PagerState,
    index: Int,
    content: @Composable PagerScope.(Int) -> Unit
) {
    val background = MaterialTheme.colorScheme.background
    // The 50dp side padding lets the neighbouring pages peek in. beyondViewportPageCount is given
    // the list size by every caller here, so all pages stay composed, not only the visible ones.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize().background(background, RectangleShape),
        contentPadding = PaddingValues(50.dp, 16.dp, 50.dp, 16.dp),
        beyondViewportPageCount = index,
        pageSpacing = 4.dp
    ) { page ->
        content(page)
    }
}

@Composable
fun BookListOrEmpty(list: List<Any>?, onClick: (Any) -> Unit) {
    // The page count lambda reads the list's size; a null list counts as zero pages.
    val pagerState = rememberPagerState(pageCount = { list?.size ?: 0 })
    val primary = MaterialTheme.colorScheme.primary
    val background = MaterialTheme.colorScheme.background
    val padding = 50.dp
    val emptyText = LocalContext.current.getString(R.string.no_books_currently_reading)
    // A null or empty list shows the empty-state text instead of a pager.
    if (list != null && !list.isEmpty()) {
        PagerContent(pagerState, list.size) { page ->
            BookPage(list, page, pagerState, onClick)
        }
    } else {
        Text(
            text = emptyText,
            modifier = Modifier.background(background, RectangleShape).padding(padding),
            textAlign = TextAlign.Center,
            style = AppTypography.bodyLarge.copy(color = primary)
        )
    }
}

@Composable
fun FinishedBooksList(list: List<Any>?) {
    val pagerState = rememberPagerState(pageCount = { list?.size ?: 0 })
    // There is no empty-state text here: a null or empty list gives a pager with zero pages.
    PagerContent(pagerState, list?.size ?: 0) { page ->
        BookPage(list, page, pagerState)
    }
}

@Composable
fun GaveUpBooksList(list: List<Any>?) {
    // This is the same pattern as the finished list; BookPage still picks its variant by each
    // entry's type.
    val pagerState = rememberPagerState(pageCount = { list?.size ?: 0 })
    PagerContent(pagerState, list?.size ?: 0) { page ->
        BookPage(list, page, pagerState)
    }
}
