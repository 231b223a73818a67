/*
 * Logs in as ann, seeds the server, launches the app and checks home: the reading, finished and
 * given-up lists, the reading streak and one-time statements. It also checks token refresh and
 * refused refresh. Finally, it checks how BookRemoteDataSource turns server error names into its
 * error types. shelf is the shared seeding step. The checks read screen text, Room rows through
 * db, preferences, and the data source's results.
 */
package app

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.book.remote.BookRemoteDataSource
import app.book.remote.CurrentlyReadingBooksError
import app.book.remote.FilterAll
import app.book.remote.ProcessingQueryError
import app.book.remote.RouteNotFound
import app.book.remote.SearchError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import stubs.ApiError
import stubs.ReadList
import java.time.LocalDate

/** The home screen after a login: the three lists, the streak and the news, over the main client. */
class HomeTest : AppTest() {

    /**
     * Adds a book whose author is derived from the title ("Author of Emma" for "Emma") and puts it
     * on ann's [list] at page 30, with an optional rating.
     */
    private fun shelf(title: String, list: ReadList, rating: Double? = null, pages: Int = 300) =
        server.addBook(title, listOf("Author of $title"), pages = pages).also {
            server.putBook("ann", it.id, list, page = 30, rating = rating)
        }

    @Test
    fun listsShowTheUsersBooksAndTheDatabaseHoldsThem() {
        firstRunDone()
        signedIn()
        // a book of unknown length (0 pages) in each list, its progress a page
        val reading = shelf("Dune", ReadList.READING, pages = 0)
        val ended = listOf(shelf("Emma", ReadList.READ, rating = 4.5), shelf("Persuasion", ReadList.READ, pages = 0),
            shelf("Ulysses", ReadList.GIVEN_UP, pages = 0))
        server.addUser("bob", "secret")
        // bob's book is on bob's reading list only; the check near the end of launch shows it
        // never appears for ann.
        server.putBook("bob", server.addBook("Not Ann's").id, ReadList.READING)
        launch().use {
            awaitText("Dune")
            // The finished and given-up tabs are opened one after the other, and each wait
            // confirms that tab's book loaded.
            compose.onNodeWithText(text(R.string.finished)).performClick()
            awaitText("Emma")
            compose.onNodeWithText(text(R.string.gave_up)).performClick()
            awaitText("Ulysses")
            assertTrue(compose.onAllNodes(hasText("Not Ann's")).fetchSemanticsNodes().isEmpty())
        }
        runBlocking {
            // After the screens load, Room holds the reading book and one progress row for each of
            // the four shelved books.
            assertEquals("Dune", db.bookDao().runInTransaction(reading.id)?.title)
            assertNotNull(db.progressDao().getBookProgress(reading.id))
            // one progress row for each finished and given-up book
            for (book in ended) assertNotNull(book.title, db.progressDao().getBookProgress(book.id))
        }
    }

    @Test
    fun streakShowsTheServersDaysFromTheChosenWeekStart() {
        firstRunDone()
        signedIn()
        // Today and yesterday give a streak of 2, the count awaited in each launch below.
        server.addActivityDays("ann", LocalDate.now(), LocalDate.now().minusDays(1))
        // Runs twice: false is expected to start the week on Monday, true on Sunday. Each run
        // writes the preference before a fresh launch.
        for ((sundayFirst, firstDay) in listOf(false to "Monday", true to "Sunday")) {
            prefs.edit().putBoolean("weekStartKey", sundayFirst).apply()
            launch().use {
                awaitText(text(R.string.reading_streak, 2))
                // Every day icon's description ends in " reading icon". The first node found is
                // expected to be the week's first day.
                val icons = compose.onAllNodes(hasContentDescription(" reading icon", substring = true)).fetchSemanticsNodes()
                assertEquals("$firstDay reading icon", icons.first().config[androidx.compose.ui.semantics.SemanticsProperties.ContentDescription].single())
            }
        }
    }

    @Test
    fun aStatementShowsOnceAndNotAfterItIsMarkedShown() {
        firstRunDone()
        signedIn()
        server.addStatement("New version", "Comments are here")
        launch().use {
            awaitText("New version")
            // Confirming the statement is what marks it shown in Room, checked at the end.
            compose.onNodeWithText(text(R.string.statement_ok)).performClick()
        }
        launch().use {
            awaitText(text(R.string.no_books_currently_reading))
            // waitForIdle lets a statement dialog appear if one were coming, before the test
            // asserts it is absent.
            compose.waitForIdle()
            assertTrue(compose.onAllNodes(hasText("New version")).fetchSemanticsNodes().isEmpty())
        }
        runBlocking { assertTrue(db.statementDao().getAll().single().showed) }
    }

    @Test
    fun anExpiredTokenIsRefreshedAndARefusedRefreshEndsAtLogin() {
        firstRunDone()
        val session = signedIn()
        shelf("Ulysses", ReadList.GIVEN_UP)
        launch().use {
            awaitText(text(R.string.no_books_currently_reading))
            // Tokens expire only after home has loaded, so the tab click that follows makes the
            // first call with an expired token. The app must refresh the token and store a
            // different authToken.
            server.expireAccessTokens()
            compose.onNodeWithText(text(R.string.gave_up)).performClick()
            awaitText("Ulysses")
            assertNotEquals(session.accessToken, prefs.getString("authToken", null))
            // the server no longer knows the session: the refresh is refused, the user must log in
            server.expireAccessTokens()
            // With refresh refused (400 InvalidToken), the next call cannot recover, and the app
            // is expected to log the navigation to login.
            server.on("RefreshToken") { throw ApiError(400, "InvalidToken") }
            compose.onNodeWithText(text(R.string.finished)).performClick()
            awaitLog("Navigate to Login Screen")
        }
    }

    @Test
    fun errorNamesFromTheServerMapToErrorTypes() {
        firstRunDone()
        signedIn()
        // One launch first, so the Koin graph that provides BookRemoteDataSource is started before
        // GlobalContext is queried.
        launch().use { awaitText(text(R.string.no_books_currently_reading)) }
        val source = GlobalContext.get().get<BookRemoteDataSource>()
        // Makes every later call of [type] fail with status 500 and the error name [name]; each
        // call replaces the previous handler.
        fun failing(type: String, name: String) = server.on(type) { throw ApiError(500, name) }
        runBlocking {
            failing("GetUserCurrentReadingBooks", "GetUserCurrentReadingBooksError")
            // The known names map to their own objects, and an unknown name to a
            // ProcessingQueryError.
            assertEquals(CurrentlyReadingBooksError, source.getCurrentlyReadingBooks().error)
            failing("GetUserCurrentReadingBooks", "ApiRouteNotFoundError")
            assertEquals(RouteNotFound, source.getCurrentlyReadingBooks().error)
            failing("GetUserCurrentReadingBooks", "SomethingElse")
            assertTrue(source.getCurrentlyReadingBooks().error is ProcessingQueryError)
            // an ISBN the server does not know, and a text it finds nothing for (an empty result)
            assertEquals(SearchError, source.searchByIsbn("9780000000000").error)
            assertEquals(emptyList<Any>(), source.searchBooks("nothing matches").value)
            server.expireAccessTokens()
            server.on("RefreshToken") { throw ApiError(400, "InvalidToken") }
            // When the token refresh is refused, the given-up list request reports
            // FilterAll.INSTANCE as its error.
            assertEquals(FilterAll.INSTANCE, source.getGiveUpBooks().error)
        }
    }
}
