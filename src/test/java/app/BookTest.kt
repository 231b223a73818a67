package app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.book.model.BookWithProgress
import app.database.writers.ProgressWriter
import app.forecast.ForecastRepository
import com.ralnotro.sobuu.android.authentication.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import stubs.ApiStandIn
import stubs.ReadList
import java.io.ByteArrayOutputStream

/**
 * The book screen from the start, logged in: the book is in the database (a search saved it), the
 * screen is reached with the activity's navigation controller (no screen in the build links to it yet).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BookTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ApiStandIn()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun start() {
        server.start()
        System.setProperty("apiURL", server.baseUrl)
        server.addUser("ann", "secret")
        val session = server.newSession("ann")
        context.getSharedPreferences("SobuuShared", Context.MODE_PRIVATE).edit()
            .putBoolean("displayFeaturesKey", true).putInt("versionCodeKey", 7)
            .putString("authToken", session.accessToken).putString("refreshToken", session.refreshToken).apply()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("apiURL")
        stopKoin()
    }

    private fun text(id: Int) = context.getString(id)

    private fun awaitText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun awaitLog(message: String) =
        compose.waitUntil(10_000) { ShadowLog.getLogs().any { it.msg == message } }

    private fun redPng(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /** Home reached, the book saved by a search, then the book screen opened at [route] (with %s for its id). */
    private fun openBook(isbn13: String?, route: String = "book/false/%s/true", block: (stubs.Book) -> Unit) {
        val book = server.addBook("Dune", listOf("Frank Herbert"), isbn13 = isbn13, pages = 412, cover = redPng(),
            description = "A desert planet.", genres = listOf("Science fiction"))
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            awaitLog("Navigate to home screen")
            runBlocking { GlobalContext.get().get<ForecastRepository>().fetchDailyData("Dune") }
            scenario.onActivity { navController(it).navigate(route.format(book.id)) }
            awaitText("Dune")
            block(book)
        }
    }

    /** The navigation host's controller: the observer it put on the activity's lifecycle holds it. */
    private fun navController(activity: MainActivity): NavController {
        val map = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(activity.lifecycle)
        val observers = ArrayList<Any>()
        val collect: (Map.Entry<Any, Any>) -> Unit = { observers += it.key }
        map.javaClass.getMethod("forEachWithAdditions", Function1::class.java).invoke(map, collect)
        for (observer in observers) for (field in observer.javaClass.declaredFields) {
            field.isAccessible = true
            val impl = field.get(observer) ?: continue
            if (impl.javaClass.name == "androidx.navigation.internal.NavControllerImpl") {
                return impl.javaClass.getDeclaredField("navController").apply { isAccessible = true }.get(impl) as NavController
            }
        }
        error("no navigation controller")
    }

    private fun menu(action: Int) {
        compose.onNodeWithContentDescription(text(R.string.more_actions)).performClick()
        compose.onNodeWithText(text(action)).performClick()
    }

    @Test
    fun bookShowsItsCoverAndStartsReadingThenHomeListsIt() = openBook("9780441013593") { book ->
        compose.onNodeWithText("Frank Herbert").assertExists()
        compose.onNodeWithText("A desert planet.").assertExists()
        // the cover opens on its own screen with the picture, and back returns to the book
        compose.onNodeWithContentDescription(text(R.string.book_cover)).performClick()
        compose.waitUntil(10_000) {
            val shot = compose.onRoot().captureToImage().asAndroidBitmap()
            shot.getPixel(shot.width / 2, shot.height / 2) == Color.RED
        }
        compose.onNodeWithText("A desert planet.").assertDoesNotExist()
        compose.onNodeWithContentDescription(text(R.string.back)).performClick()
        awaitText("A desert planet.")

        menu(R.string.start_reading)
        awaitText(text(R.string.book_started_message))
        assertEquals(listOf(ReadList.READING), server.shelves.map { it.list })
        val progress = runBlocking { GlobalContext.get().get<ProgressWriter>().getBookProgress(book.id) }!!
        assertEquals(false to 0.0, progress.finished to progress.progressInPercentage)
        compose.onNodeWithText(text(R.string.ok)).performClick()
        awaitLog("Navigate to home screen from book screen")
        // what home's currently-reading list asks for
        val reading = runBlocking { GlobalContext.get().get<ForecastRepository>().syncItems() }.value as List<BookWithProgress>
        assertEquals(listOf(book.id), reading.map { it.book.id })
    }

    @Test
    fun reportMissingDataReachesTheStandIn() = openBook("9780441013593") { book ->
        menu(R.string.report_missing_data)
        awaitText(text(R.string.book_reported_message))
        assertEquals(listOf(Triple(book.id, "Dune", "9780441013593")),
            server.missingDataReports.map { Triple(it.bookId, it.title, it.isbn) })
    }

    @Test
    fun bookWithoutIsbnShowsTheErrorAndSendsNothing() = openBook(null, route = "book/true/%s/true") {
        menu(R.string.start_reading)
        awaitText(text(R.string.book_error_title))
        compose.onNodeWithText(text(R.string.unknown_error)).assertExists()
        assertTrue(server.shelves.isEmpty())
        // opened after saving: back leaves for home
        compose.onNodeWithText(text(R.string.ok)).performClick()
        compose.onNodeWithContentDescription(text(R.string.back)).performClick()
        awaitLog("Navigate back or home screen from book screen")
    }
}
