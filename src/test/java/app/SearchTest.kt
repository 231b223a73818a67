/*
 * Runs the app from home, already past its first run and signed in, into a book search. Each test
 * checks the results shown, the local database and what ApiStandIn recorded. Each test seeds the
 * server's books before launch, so the results come only from them. search() waits for home and
 * submits the term through the keyboard action.
 */
package app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Searching books from home: by text, and opening or saving a result. */
class SearchTest : AppTest() {

    /** From the start, logged in, at home: types [term] in the search field and runs the search. */
    private fun search(term: String) {
        // The home screen's empty-reading text marks that home has loaded. onNode then needs the
        // search box to be the only text field on it.
        awaitText(text(R.string.no_books_currently_reading))
        compose.onNode(hasSetTextAction()).performTextInput(term)
        // The keyboard action, not a button, starts the search.
        compose.onNode(hasSetTextAction()).performImeAction()
    }

    @Test
    fun aTermMatchingTwoBooksShowsBothAndCachesThem() {
        firstRunDone()
        signedIn()
        val dune = server.addBook("Dune", listOf("Frank Herbert"), pages = 412)
        server.addBook("Children of Dune", listOf("Frank Herbert"), pages = 444)
        server.addBook("Emma", listOf("Jane Austen"), pages = 300)
        launch().use {
            search("dune")
            // hasText matches the whole text and its case. So the shorter title below is not met
            // by the search box holding the lowercase term, nor by the longer title.
            awaitText("Children of Dune")
            awaitText("Dune")
            assertTrue(compose.onAllNodes(hasText("Emma")).fetchSemanticsNodes().isEmpty())
        }
        // The matched book was also written to the local database, under the id the server gave
        // it.
        runBlocking { assertEquals("Dune", db.bookDao().runInTransaction(dune.id)?.title) }
    }

    @Test
    fun aTermWithoutMatchShowsTheEmptyResult() {
        firstRunDone()
        signedIn()
        server.addBook("Emma", listOf("Jane Austen"), pages = 300)
        launch().use {
            search("emma")
            awaitText("Emma")
            // a second search that finds nothing replaces the results with "no books found"
            compose.onNode(hasSetTextAction()).performTextClearance()
            compose.onNode(hasSetTextAction()).performTextInput("zebra")
            compose.onNode(hasSetTextAction()).performImeAction()
            awaitText(text(R.string.no_books_found))
            // The old result must be gone, not merely followed by the empty message.
            assertTrue(compose.onAllNodes(hasText("Emma")).fetchSemanticsNodes().isEmpty())
        }
    }

    @Test
    fun aResultWithoutIdIsSavedThenOpensAsThatBook() {
        firstRunDone()
        signedIn()
        server.addBook("Solaris", listOf("Stanisław Lem"), isbn13 = "9780156027601", pages = 204,
            description = "A planet covered by an ocean.", external = true)
        launch().use {
            search("solaris")
            // This picks a clickable node with the title that is not the search box. Text fields
            // are clickable too, so the box is excluded explicitly.
            val result = hasClickAction() and hasText("Solaris") and !hasSetTextAction()
            compose.waitUntil(10_000) { compose.onAllNodes(result).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(result).performClick()
            // the book screen of the book the server made of it
            awaitText("A planet covered by an ocean.")
        }
        // Opening the result sent the book to the server to be saved, exactly once.
        val saved = server.savedBooks.single()
        // The field values print with their quotes, as JSON string literals do.
        assertEquals("\"Solaris\"", saved.fields["title"].toString())
        assertEquals("\"9780156027601\"", saved.fields["isbn13"].toString())
        // The saved book is cached locally under the id the server assigned when saving it.
        runBlocking { assertEquals("Solaris", db.bookDao().runInTransaction(saved.bookId)?.title) }
    }
}
