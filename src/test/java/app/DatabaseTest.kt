/*
 * Writes one row of each SobuuDB entity through its DAO into an in-memory Room database under
 * Robolectric. It reads the rows back through the queries and relations, then runs BookBatchWriter
 * and expects every book-related table to be empty while the statements remain. The database is
 * built when the test instance is created and closed in @After, so the test starts from an empty
 * schema.
 */
package app

import androidx.room.Room
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import app.bookdb.BookDB
import app.bookdb.BookProgressDB
import app.bookdb.CommentDB
import app.bookdb.CreditsDB
import app.bookdb.StatementDB
import app.bookdb.UserBookRatingDB
import app.database.writers.BookBatchWriter
import app.database.writers.ProgressWriteTask
import com.ralnotro.sobuu.SobuuDB
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    /**
     * In memory, so nothing outlives the test. JUnit creates a new instance, and with it a new
     * database, for each test method.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), SobuuDB::class.java
    ).build()

    @After
    fun close() = db.close()

    /**
     * Derives the title from the id, so book("b1") has the title "Title b1"; the remaining
     * arguments are fixed values in the constructor's order.
     */
    private fun book(id: String) = BookDB(
        id, "Title $id", "Author A,Author B", "About it", "", "", "Publisher", 320,
        "0000000000", "0000000000000", "", "2020-01-01", "Novel", 0, 1, 1, 4.5, "", 0, "en", 0
    )

    @Test
    fun daosWriteAndReadAndBatchWriterEmptiesTheBookTables() = runBlocking {
        val books = db.bookDao()
        books.insert(book("b1"))
        db.progressDao().saveBookProgress(
            BookProgressDB("b1", "p1", null, 12, 3.75, false, false, "2024-05-01", null)
        )
        db.ratingDao().insert(UserBookRatingDB("b1", "r1", "reader", 4.0, "Good", "2024-05-02"))
        db.creditsDao().insert(CreditsDB(bookId = "b1", contributors = listOf("C"), illustrators = emptyList(),
            others = emptyList(), translators = listOf("T1", "T2")))
        db.commentDao().insert(
            CommentDB("b1", "c1", "reader", "2024-05-03", "A note", false, true, 2L, null, 12, null)
        )
        db.statementDao().insert(StatementDB(7, "2024-05-04", "News", "Title", 1, false))

        // This runInTransaction is the DAO's query by book id, returning the BookDB or null.
        assertEquals("Title b1", books.runInTransaction("b1")?.title)
        // The translators list is read back whole and in order through the credits relation.
        assertEquals(listOf("T1", "T2"), books.getBookWithCredits("b1")?.credits?.translators)
        assertEquals(listOf("r1"), books.getBookWithUserRating("b1")?.userRating?.map { it.userBookRatingId })
        assertEquals(1, db.commentDao().getComments("b1").size)

        // the adapters kept from the generated code write through the same connection
        val progress = db.progressDao()
        // Writes a second progress for b1 through ProgressWriteTask; reading it back must give
        // page 160 instead of the earlier 12.
        performSuspending(db, false, true,
            ProgressWriteTask(progress, BookProgressDB("b1", "p1", 50.0, 160, 50.0, false, false, "2024-05-01", null), 1))
        assertEquals(160, progress.getBookProgress("b1")?.page)

        db.statementDao().markAsShowed(7)
        // markAsShowed(7) is expected to flip showed on the statement inserted with id 7.
        assertTrue(db.statementDao().getAll().single().showed)

        // writeAll is given the five book-related DAOs; the statement DAO is not among them.
        BookBatchWriter(books, progress, db.ratingDao(), db.creditsDao(), db.commentDao()).writeAll()

        // After writeAll, every lookup by b1 is expected to come back empty: the book, its
        // progress, the rating, the credits relation and the comments.
        assertNull(books.runInTransaction("b1"))
        assertNull(progress.getBookProgress("b1"))
        assertNull(db.ratingDao().getRating("b1"))
        assertNull(books.getBookWithCredits("b1"))
        assertEquals(0, db.commentDao().getComments("b1").size)
        // the statements are not the user's books: they stay
        assertEquals(1, db.statementDao().getAll().size)
    }
}
