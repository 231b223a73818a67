package app

import android.content.Context
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ralnotro.sobuu.SobuuDB
import com.ralnotro.sobuu.android.authentication.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import stubs.ApiStandIn

/** The program through MainActivity, against the API stand-in on 127.0.0.1 (the apiURL setting). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring, as on a device
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone-sized screen
abstract class AppTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    protected val server = ApiStandIn()
    protected val context: Context = ApplicationProvider.getApplicationContext()
    protected val prefs = context.getSharedPreferences("SobuuShared", Context.MODE_PRIVATE)!!

    @Before
    fun startServer() {
        server.start()
        System.setProperty("apiURL", server.baseUrl)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("apiURL")
        stopKoin()
    }

    protected fun text(id: Int, vararg args: Any) = context.getString(id, *args)

    protected fun launch(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java)

    /** Waits until a route's destination logged itself (NavRouteContent's first line). */
    protected fun awaitLog(message: String) =
        compose.waitUntil(10_000) { compose.waitForIdle(); ShadowLog.getLogs().any { it.msg == message } }

    protected fun awaitText(text: String, substring: Boolean = false) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

    /** The first-run steps done, this version's "what's new" seen. */
    protected fun firstRunDone() {
        prefs.edit().putBoolean("displayFeaturesKey", true).putInt("versionCodeKey", 7).apply()
    }

    /** User ann with a stored session, as after a login. */
    protected fun signedIn(): ApiStandIn.Session {
        server.addUser("ann", "secret")
        val session = server.newSession("ann")
        prefs.edit().putString("authToken", session.accessToken).putString("refreshToken", session.refreshToken).apply()
        return session
    }

    /** The program's database (after the start). */
    protected val db: SobuuDB get() = GlobalContext.get().get()
}
