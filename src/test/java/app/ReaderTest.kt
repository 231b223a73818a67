/*
 * Covers the reading screen of a book at page 30 of 300: progress updates by page or percentage,
 * the out-of-range error, the details link, giving up and finishing with a rating. Every test
 * enters through openReader. That path goes from launch through home's carousel and waits for 10%
 * progress and no comments on the page. After each action, the tests compare the screen with the
 * server's shelf, activity days and reviews, and with the Room progress row that progress() reads.
 */
package app

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import app.bookdb.BookProgressDB
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.ReadList

/**
 * The reading screen (route current_book/{book_id}) from the start, logged in, with a book being read
 * (page 30 of 300): home's currently-reading carousel opens it.
 */
class ReaderTest : AppTest() {
    private lateinit var bookId: String

    @Before
    fun book() {
        firstRunDone()
        signedIn()
        bookId = server.addBook("Dune", listOf("Frank Herbert"), pages = 300).id
        server.putBook("ann", bookId, ReadList.READING, page = 30)
        // The only comment is on page 120, so it is not counted at page 30 and is counted once the
        // progress reaches page 120.
        server.addComment("ann", bookId, "The desert", page = 120)
    }

    /**
     * Polls the semantics tree for up to 10 seconds until a node matches.
     */
    private fun await(matcher: SemanticsMatcher) =
        compose.waitUntil(10_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    /**
     * !! makes the test fail if Room has no progress row for the book.
     */
    private fun progress(): BookProgressDB = runBlocking { db.progressDao().getBookProgress(bookId)!! }

    /** From the start to home, then the book in the carousel: its reading screen, loaded from Room. */
    private fun openReader(block: () -> Unit) = launch().use {
        awaitText("Dune")
        compose.onNodeWithText("Dune").performClick()
        // 30 of 300 pages gives the 10 percent shown.
        await(hasText(text(R.string.reading_progress, "10")))
        compose.onNodeWithText(text(R.string.comments_in_page, 0)).assertExists()
        block()
    }

    /** After giving up or finishing: home, where the list [tab] shows the book. */
    private fun awaitHomeList(tab: Int) {
        awaitLog("Navigate to home screen from currently reading book screen")
        compose.onNodeWithText(text(tab)).performClick()
        awaitText("Dune")
    }

    /** Opens the progress dialog and types [value] into its field [label] (one key at a time). */
    private fun typeProgress(label: String, value: String) {
        compose.onNodeWithText(text(R.string.update_progress)).performClick()
        // The field is matched by a label its text contains, such as the page label formatted with
        // 300.
        val field = compose.onNode(hasSetTextAction() and hasText(label, substring = true))
        field.performTextClearance()
        // Types one character at a time after clearing, so "120" goes in as '1', '2', '0', each
        // passing the field's per-key handling.
        value.forEach { field.performTextInput(it.toString()) }
    }

    @Test
    fun pageOfTotalAndThen100PercentReachServerAndRoom() = openReader {
        typeProgress(text(R.string.progress_page, 300), "120")
        // 120 of 300 pages fills the percentage field with 40 while the page field is typed in.
        compose.onNode(hasSetTextAction() and hasText(text(R.string.progress_percentage))).assertTextEquals(text(R.string.progress_percentage), "40")
        compose.onNodeWithText(text(R.string.update_progress_confirm)).performClick()
        await(hasText(text(R.string.reading_progress, "40")))
        // the comment on page 120 is counted now
        await(hasText(text(R.string.comments_in_page, 1)))
        assertEquals(120, server.shelves.single().page)
        assertEquals(120, progress().page)
        assertEquals(40.0, progress().progressInPercentage, 0.0)
        // 100 % sends the last page, 300 of 300, with it
        typeProgress(text(R.string.progress_percentage), "100")
        compose.onNodeWithText(text(R.string.update_progress_confirm)).performClick()
        await(hasText(text(R.string.reading_progress, "100")))
        assertEquals(300, server.shelves.single().page)
        assertEquals(100.0, progress().progressInPercentage, 0.0)
    }

    @Test
    fun percentageOver100ShowsErrorAndSendsNothing() = openReader {
        typeProgress(text(R.string.progress_percentage), "150")
        compose.onNodeWithText(text(R.string.update_progress_confirm)).performClick()
        // 150 is above 100, so the dialog shows the range error instead of saving.
        await(hasText(text(R.string.error_progress_out_of_range)))
        // Nothing changed: the server page and Room page stay at 30 and no activity day is
        // recorded.
        assertEquals(30, server.shelves.single().page)
        assertTrue(server.activityDays("ann").isEmpty())
        assertEquals(30, progress().page)
    }

    @Test
    fun detailsButtonOpensTheBookScreen() = openReader {
        compose.onNodeWithText(text(R.string.book_details)).performClick()
        awaitText(text(R.string.book_pages))
    }

    @Test
    fun giveUpMovesTheBookToGivenUp() = openReader {
        compose.onNodeWithText(text(R.string.give_up)).performClick()
        compose.onNodeWithText(text(R.string.give_up_confirm)).performClick()
        awaitHomeList(R.string.gave_up)
        assertEquals(ReadList.GIVEN_UP, server.shelves.single().list)
        // Besides the move to the given-up list on the server, Room's progress row carries the
        // giveUp flag.
        assertTrue(progress().giveUp)
    }

    @Test
    fun finishWithFourAndAHalfStarsMovesTheBookToRead() = openReader {
        compose.onNodeWithText(text(R.string.finish_book)).performClick()
        // The rating bar is the only node with a state description; onNode fails if there are
        // more.
        val stars = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.StateDescription))
        // the fifth star's left half
        stars.performTouchInput { click(Offset(width * 0.85f, height / 2f)) }
        compose.waitUntil(5_000) { stars.fetchSemanticsNode().config[SemanticsProperties.StateDescription] == "4.5" }
        compose.onNode(hasSetTextAction() and hasText(text(R.string.finish_book_text_label))).performTextInput("A classic")
        compose.onNodeWithText(text(R.string.finish_book_confirm)).performClick()
        awaitHomeList(R.string.finished)
        // Home's finished list shows the rating as the description "4.5 / 5".
        await(hasContentDescription("4.5 / 5"))
        assertEquals(ReadList.READ, server.shelves.single().list)
        // The review's rating and text reach the server, and Room's progress is marked finished.
        assertEquals(4.5, server.reviews.single().rating, 0.0)
        assertEquals("A classic", server.reviews.single().text)
        assertTrue(progress().finished)
    }
}
