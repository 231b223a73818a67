/*
 * Drives the app from launch to the add-book form and checks what the test API server receives.
 * openAddBook must run first inside each launched scenario, since the other helpers expect the
 * form to be on screen. searchIsbn and the form helpers fill the screen, and awaitSavedBookScreen
 * confirms that a save replaced the form with the saved book's screen. The assertions on
 * server.savedBooks run after launch().use has closed the activity, and each expects exactly one
 * save from its flow.
 */
package app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.ralnotro.sobuu.android.authentication.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream

/** Adding a book from home: by ISBN (search, pick the match) and by hand with a cover picture. */
class AddBookTest : AppTest() {

    /** From the start, logged in: home's "Add a book" (shown while searching) opens the form by hand. */
    private fun openAddBook() {
        // An empty reading list means home has loaded; clicking the search field brings up the
        // search view, where the add-by-hand button is.
        awaitText(text(R.string.no_books_currently_reading))
        compose.onNode(hasSetTextAction()).performClick()
        awaitText(text(R.string.add_book_manually))
        compose.onNodeWithText(text(R.string.add_book_manually)).performClick()
        awaitText(text(R.string.form_title))
    }

    /**
     * Switches the form to its ISBN view, types into the text field and sends it with the keyboard
     * action; onNode needs exactly one text field to match, so this holds only while that view
     * shows a single field.
     */
    private fun searchIsbn(isbn: String) {
        compose.onNodeWithText(text(R.string.add_book_by_isbn)).performClick()
        compose.onNode(hasSetTextAction()).performTextInput(isbn)
        compose.onNode(hasSetTextAction()).performImeAction()
    }

    /**
     * Matches the field whose label text is the given string resource, scrolls the form to it and
     * types the value into it.
     */
    private fun type(label: Int, value: String) =
        compose.onNode(hasSetTextAction() and hasText(text(label))).performScrollTo().performTextInput(value)

    private fun click(label: String) = compose.onNodeWithText(label).performScrollTo().performClick()

    /** The add-book screen gave way to the book's: it shows [title] (read by the route's id), opened after a save. */
    private fun awaitSavedBookScreen(title: String) {
        // Waits for both form tabs to disappear first, because the title text alone would also
        // match a search result or the form's own title field.
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasText(text(R.string.add_book_by_hand)) or hasText(text(R.string.add_book_by_isbn)))
                .fetchSemanticsNodes().isEmpty()
        }
        awaitText(title)
        // After pressing back, it waits for the route to log that the book was opened after a
        // save.
        compose.onNodeWithContentDescription(text(R.string.back)).performClick()
        awaitLog("OpenedAfterSaved: true")
    }

    @Test
    fun aKnownIsbnShowsItsBookAndPickingItSavesAndOpensIt() {
        // The external book has no id on the server until the app saves it, so tapping the result
        // must save it before the book opens.
        firstRunDone()
        signedIn()
        // found in an outside database: no id until SaveBook adds it
        server.addBook("Dune", listOf("Frank Herbert"), isbn13 = "9780441013593", pages = 412, external = true)
        launch().use {
            openAddBook()
            searchIsbn("9780441013593")
            awaitText("Frank Herbert")
            compose.onNodeWithText("Dune").performClick()
            awaitSavedBookScreen("Dune")
        }
        val saved = server.savedBooks.single()
        // The pair puts the manual flag and the title into a single failure message; the title
        // field's string keeps its quotes, as the expected value shows.
        assertEquals(false to "\"Dune\"", saved.manual to saved.fields["title"].toString())
    }

    @Test
    fun anUnknownIsbnOffersEntryByHand() {
        firstRunDone()
        signedIn()
        server.addBook("Dune", listOf("Frank Herbert"), isbn13 = "9780441013593", pages = 412)
        launch().use {
            openAddBook()
            // No book on the server has this ISBN, so the search error appears and the by-hand tab
            // leads back to the empty form.
            searchIsbn("9780000000000")
            awaitText(text(R.string.add_book_search_error))
            compose.onNodeWithText(text(R.string.add_book_by_hand)).performClick()
            awaitText(text(R.string.form_title))
        }
    }

    @Test
    fun theFormSendsNothingWithoutTitleThenEveryFieldAndTheCover() {
        firstRunDone()
        signedIn()
        // With analytics consent on, the save sends an analytics hit, which the last check of this
        // test waits for.
        prefs.edit().putBoolean("analyticsConsentKey", true).apply()
        val picture = byteArrayOf(-119, 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3, 0, -1)
        val uri = Uri.parse("content://pictures/cover")
        // Any read of this uri returns the picture bytes; the cover picker result below hands this
        // uri to the app.
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(picture) }
        launch().use { scenario: ActivityScenario<MainActivity> ->
            openAddBook()
            type(R.string.form_authors, "Ann Author, Bob Writer")
            type(R.string.form_publisher, "Small Press")
            type(R.string.form_published_date, "2020-05-01")
            type(R.string.form_description, "A test book")
            type(R.string.form_pages, "412")
            type(R.string.form_isbn, "9780000000017")
            // The translator and series fields are typed only after their switches are clicked.
            click(text(R.string.form_translated))
            type(R.string.form_translator, "Tom Translator")
            click(text(R.string.form_serie))
            type(R.string.form_serie_name, "Saga")
            type(R.string.form_serie_number, "2")
            click(text(R.string.format_hardcover))
            click(text(R.string.tag_option_1))
            click(text(R.string.form_cover))
            // The cover button must have started an ACTION_GET_CONTENT request; answering it with
            // RESULT_OK and the registered uri acts as the picker would.
            scenario.onActivity {
                val request = shadowOf(it).nextStartedActivityForResult
                assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
                shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
            }
            awaitText(text(R.string.form_cover_chosen))
            // no title: the view model's checks show the error and nothing is sent
            click(text(R.string.form_save))
            awaitText(text(R.string.form_missing_data))
            assertTrue(server.savedBooks.isEmpty())
            // Dismisses the missing-data message before typing the title.
            compose.onNodeWithText(text(R.string.statement_ok)).performClick()
            type(R.string.form_title, "My Book")
            click(text(R.string.form_save))
            awaitSavedBookScreen("My Book")
        }
        val saved = server.savedBooks.single()
        assertTrue(saved.manual)
        // The fields hold JSON values; trimming the quotes lets strings and numbers such as pages
        // compare as plain text.
        val fields = saved.fields.mapValues { it.value.toString().trim('"') }
        assertEquals(mapOf("title" to "My Book", "authors" to "Ann Author,  Bob Writer", "publisher" to "Small Press",
            "publishedDate" to "2020-05-01", "translators" to "Tom Translator", "pages" to "412", "genres" to text(R.string.tag_option_1),
            "language" to "en", "serieName" to "Saga", "serieNumber" to "2", "isbn10" to "", "isbn13" to "9780000000017",
            "description" to "A test book", "bookType" to "2"), fields)
        // The picked bytes must reach the server unchanged, with the type and a file name built
        // from the title, as asserted.
        assertArrayEquals(picture, saved.cover)
        assertEquals("image/png", saved.coverType)
        assertEquals("My Book.png", saved.coverFileName)
        // the save's analytics event, as the code sends it: a hit with the book's properties
        compose.waitUntil(10_000) { outside.hits.any { """"1":["Title","My Book"],"2":["ISBN10","9780000000017"]""" in it["_cvar"].orEmpty() } }
    }
}
