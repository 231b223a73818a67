/*
 * Opens a book from home's search and checks the book screen, its actions and what the test server
 * and database record. openBook signs in, adds Dune with a red cover, a blue thumbnail and
 * optional reviews by other users, then searches, taps the result and runs the test's block while
 * the activity is still open. menu opens the more-actions menu and picks an entry. Each test then
 * checks the screen and the server's shelves or reports, and one test also checks the stored
 * progress row.
 */
package app

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.ReadList
import java.io.ByteArrayOutputStream

/** The book screen, opened from home's search (which saves the results in the database), logged in. */
class BookTest : AppTest() {

    /**
     * Builds a 40 by 60 single-colour PNG, so a screen pixel can tell the red cover from the blue
     * thumbnail.
     */
    private fun png(color: Int): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            .compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /** Home reached, "Dune" (with the [reviews] of other readers) searched, its result tapped: the book screen shows. */
    private fun openBook(isbn13: String?, reviews: Map<String, Double> = emptyMap(), block: (stubs.Book) -> Unit) {
        firstRunDone()
        signedIn()
        val book = server.addBook("Dune", listOf("Frank Herbert"), isbn13 = isbn13, pages = 412, cover = png(Color.RED), thumbnail = png(Color.BLUE),
            description = "A desert planet.", genres = listOf("Science fiction"))
        // Each reviewer is a separate user with the book on the READ list and a rating; their
        // entries also count in server.shelves.
        for ((reader, rating) in reviews) {
            server.addUser(reader, "secret")
            server.putBook(reader, book.id, ReadList.READ, rating = rating, ratingText = "Review by $reader")
        }
        launch().use {
            awaitText(text(R.string.no_books_currently_reading))
            compose.onNode(hasSetTextAction()).performTextInput("Dune")
            compose.onNode(hasSetTextAction()).performImeAction()
            // The search field also holds the text Dune, so the match leaves out text-input nodes
            // and requires a click action.
            val result = hasClickAction() and hasText("Dune") and !hasSetTextAction()
            compose.waitUntil(10_000) { compose.onAllNodes(result).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(result).performClick()
            awaitText("A desert planet.")
            block(book)
        }
    }

    private fun menu(action: Int) {
        compose.onNodeWithContentDescription(text(R.string.more_actions)).performClick()
        compose.onNodeWithText(text(action)).performClick()
    }

    @Test
    fun bookShowsItsCoverAndStartsReadingThenHomeListsIt() = openBook("9780441013593", mapOf("bob" to 4.0, "carl" to 5.0)) { book ->
        compose.onNodeWithText("Frank Herbert").assertExists()
        compose.onNodeWithText("Science fiction").assertExists()
        // the average rating and both reviews
        compose.onNodeWithContentDescription("4.5 / 5").assertExists()
        compose.onNodeWithText("bob · 4.0").assertExists()
        compose.onNodeWithText("Review by carl").assertExists()
        // the cover (its thumbnail) opens on its own screen with the picture, and back returns to the book
        compose.onNodeWithContentDescription(text(R.string.book_cover)).performClick()
        // Polls screenshots until the centre pixel is red, which only the full cover can give,
        // since the thumbnail is blue.
        compose.waitUntil(10_000) {
            val shot = compose.onRoot().captureToImage().asAndroidBitmap()
            shot.getPixel(shot.width / 2, shot.height / 2) == Color.RED
        }
        compose.onNodeWithText("A desert planet.").assertDoesNotExist()
        compose.onNodeWithContentDescription(text(R.string.back)).performClick()
        awaitText("A desert planet.")

        menu(R.string.start_reading)
        awaitText(text(R.string.book_started_message))
        // The two reviewers' READ entries come first, then ann's READING entry from Start reading;
        // with no reviewers, only the last entry would be there.
        assertEquals(listOf(ReadList.READ, ReadList.READ, ReadList.READING), server.shelves.map { it.list })
        // The device's progress row for the book must read not finished and 0 percent.
        val progress = runBlocking { db.progressDao().getBookProgress(book.id) }!!
        assertEquals(false to 0.0, progress.finished to progress.progressInPercentage)
        // home, whose reading list now holds the book
        compose.onNodeWithText(text(R.string.ok)).performClick()
        // OK returns home, which logs the navigation and then lists the book with its started-on
        // text.
        awaitLog("Navigate to home screen from book screen")
        awaitText(text(R.string.started_on), substring = true)
        compose.onNodeWithText("Dune").assertExists()
    }

    @Test
    fun reportMissingDataReachesTheStandIn() = openBook("9780441013593") { book ->
        menu(R.string.report_missing_data)
        awaitText(text(R.string.book_reported_message))
        // Exactly one report is expected, carrying the book's id, title and ISBN.
        assertEquals(listOf(Triple(book.id, "Dune", "9780441013593")),
            server.missingDataReports.map { Triple(it.bookId, it.title, it.isbn) })
    }

    @Test
    fun bookWithoutIsbnShowsTheErrorAndSendsNothing() = openBook(null) {
        // Without an ISBN, Start reading must show the error dialog with the unknown-error text.
        menu(R.string.start_reading)
        awaitText(text(R.string.book_error_title))
        compose.onNodeWithText(text(R.string.unknown_error)).assertExists()
        // There are no reviewers here, so any shelf entry would come from this start.
        assertTrue(server.shelves.isEmpty())
        // the error cleared, back leaves the book
        compose.onNodeWithText(text(R.string.ok)).performClick()
        compose.onNodeWithContentDescription(text(R.string.back)).performClick()
        // Back pops the book off the stack, which the navigation logs.
        awaitLog("Navigate back with popBackStack")
    }
}
