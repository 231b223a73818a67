package app

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.bookdb.BookProgressDB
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

/**
 * The reading screen (route current_book/{book_id}) from the start, logged in, with a book being read
 * (page 30 of 300) in the stand-in and, through the currently-reading list's sync, in Room.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ReaderTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ApiStandIn()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var bookId: String

    @Before
    fun start() {
        server.start()
        System.setProperty("apiURL", server.baseUrl)
        server.addUser("ann", "secret")
        val session = server.newSession("ann")
        context.getSharedPreferences("SobuuShared", Context.MODE_PRIVATE).edit()
            .putBoolean("displayFeaturesKey", true).putInt("versionCodeKey", 7)
            .putString("authToken", session.accessToken).putString("refreshToken", session.refreshToken).apply()
        bookId = server.addBook("Dune", listOf("Frank Herbert"), pages = 300).id
        server.putBook("ann", bookId, ReadList.READING, page = 30)
        server.addComment("ann", bookId, "The desert", page = 120)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("apiURL")
        stopKoin()
    }

    private fun text(id: Int, vararg args: Any) = context.getString(id, *args)

    private fun await(matcher: SemanticsMatcher) =
        compose.waitUntil(10_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    private fun awaitLog(message: String) =
        compose.waitUntil(10_000) { compose.waitForIdle(); ShadowLog.getLogs().any { it.msg == message } }

    private fun progress(): BookProgressDB = runBlocking { GlobalContext.get().get<ProgressWriter>().getBookProgress(bookId)!! }

    /** The NavHost's controller: the observer it put on the activity's lifecycle holds it. */
    private fun navController(activity: ComponentActivity): NavController {
        val map = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(activity.lifecycle)
        val observers = mutableListOf<Any>()
        map.javaClass.getMethod("forEachWithAdditions", Function1::class.java)
            .invoke(map, { e: Map.Entry<Any, Any> -> observers += e.key })
        return observers.flatMap { o -> o.javaClass.declaredFields.map { it.isAccessible = true; it.get(o) } }
            .filter { it?.javaClass?.name == "androidx.navigation.internal.NavControllerImpl" }
            .map { impl -> impl!!.javaClass.getMethod("getNavController").invoke(impl) as NavController }.first()
    }

    /** From the start (home) to the reading screen of the book, loaded from Room. */
    private fun openReader(block: () -> Unit) = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        awaitLog("Navigate to home screen")
        runBlocking { GlobalContext.get().get<ForecastRepository>().syncItems() }
        scenario.onActivity { navController(it).navigate("current_book/$bookId") }
        await(hasText(text(R.string.reading_progress, "10")))
        compose.onNodeWithText(text(R.string.comments_in_page, 0)).assertExists()
        block()
    }

    /** Opens the progress dialog and types [value] into its field [label] (one key at a time). */
    private fun typeProgress(label: String, value: String) {
        compose.onNodeWithText(text(R.string.update_progress)).performClick()
        val field = compose.onNode(hasSetTextAction() and hasText(label, substring = true))
        field.performTextClearance()
        value.forEach { field.performTextInput(it.toString()) }
    }

    @Test
    fun pageOfTotalShowsPercentageAndReachesServerAndRoom() = openReader {
        typeProgress(text(R.string.progress_page, 300), "120")
        compose.onNode(hasSetTextAction() and hasText(text(R.string.progress_percentage))).assertTextEquals(text(R.string.progress_percentage), "40")
        compose.onNodeWithText(text(R.string.update_progress_confirm)).performClick()
        await(hasText(text(R.string.reading_progress, "40")))
        // the comment on page 120 is counted now
        await(hasText(text(R.string.comments_in_page, 1)))
        assertEquals(120, server.shelves.single().page)
        assertEquals(120, progress().page)
        assertEquals(40.0, progress().progressInPercentage, 0.0)
    }

    @Test
    fun percentageOver100ShowsErrorAndSendsNothing() = openReader {
        typeProgress(text(R.string.progress_percentage), "150")
        compose.onNodeWithText(text(R.string.update_progress_confirm)).performClick()
        await(hasText(text(R.string.error_progress_out_of_range)))
        assertEquals(30, server.shelves.single().page)
        assertTrue(server.activityDays("ann").isEmpty())
        assertEquals(30, progress().page)
    }

    @Test
    fun giveUpMovesTheBookToGivenUp() = openReader {
        compose.onNodeWithText(text(R.string.give_up)).performClick()
        compose.onNodeWithText(text(R.string.give_up_confirm)).performClick()
        awaitLog("Navigate to home screen from currently reading book screen")
        assertEquals(ReadList.GIVEN_UP, server.shelves.single().list)
        assertTrue(progress().giveUp)
    }

    @Test
    fun finishWithFourAndAHalfStarsMovesTheBookToRead() = openReader {
        compose.onNodeWithText(text(R.string.finish_book)).performClick()
        val stars = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.StateDescription))
        // the fifth star's left half
        stars.performTouchInput { click(Offset(width * 0.85f, height / 2f)) }
        compose.waitUntil(5_000) { stars.fetchSemanticsNode().config[SemanticsProperties.StateDescription] == "4.5" }
        compose.onNode(hasSetTextAction() and hasText(text(R.string.finish_book_text_label))).performTextInput("A classic")
        compose.onNodeWithText(text(R.string.finish_book_confirm)).performClick()
        awaitLog("Navigate to home screen from currently reading book screen")
        assertEquals(ReadList.READ, server.shelves.single().list)
        assertEquals(4.5, server.reviews.single().rating, 0.0)
        assertEquals("A classic", server.reviews.single().text)
        assertTrue(progress().finished)
    }
}
