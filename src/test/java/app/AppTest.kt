package app

import android.content.Context
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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
import stubs.OutsideStandIn

/** The program through MainActivity, against the API stand-in on 127.0.0.1 (the apiURL setting). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring, as on a device
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone-sized screen
abstract class AppTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    protected val server = ApiStandIn()
    /** The release list, crash-report receiver and analytics receiver (the settings releasesURL, crashURL, matomoURL). */
    protected val outside = OutsideStandIn()
    protected val context: Context = ApplicationProvider.getApplicationContext()
    protected val prefs = context.getSharedPreferences("SobuuShared", Context.MODE_PRIVATE)!!

    @Before
    fun startServer() {
        server.start()
        System.setProperty("apiURL", server.baseUrl)
        outside.start()
        System.setProperty("releasesURL", outside.baseUrl)
        System.setProperty("crashURL", outside.baseUrl + "crash")
        System.setProperty("matomoURL", outside.baseUrl)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("apiURL")
        outside.stop()
        listOf("releasesURL", "crashURL", "matomoURL").forEach { System.clearProperty(it) }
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
    protected fun signedIn(firstName: String = "", lastName: String = ""): ApiStandIn.Session {
        server.addUser("ann", "secret", firstName = firstName, lastName = lastName)
        val session = server.newSession("ann")
        prefs.edit().putString("authToken", session.accessToken).putString("refreshToken", session.refreshToken).apply()
        return session
    }

    /** On the login screen: types the name and password and presses the form's button. */
    protected fun logIn(username: String, password: String) {
        awaitLog("Navigate to Login Screen")
        compose.onNode(hasSetTextAction() and hasText(text(R.string.username))).performTextInput(username)
        compose.onNode(hasSetTextAction() and hasText(text(R.string.password))).performTextInput(password)
        // the form's round arrow button: the first button beside the "Log in" text
        compose.onAllNodes(hasAnySibling(hasText(text(R.string.login_info))) and
            SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))[0].performClick()
    }

    /** The program's database (after the start). */
    protected val db: SobuuDB get() = GlobalContext.get().get()
}
