/*
 * Drives MainActivity under Robolectric from the login screen into registration or password reset,
 * with ApiStandIn serving the API. start() presets the first-run preferences and points the apiURL
 * system property at the server before any activity is launched. stop() shuts the server, clears
 * the property and stops Koin, so the next test begins afresh. fromLogin launches the activity,
 * taps a login-screen link and runs the test's steps while the activity lives; each test then
 * checks what the server recorded.
 */
package app

import android.content.Context
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ralnotro.sobuu.android.authentication.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.ApiStandIn

/**
 * Register and reset password, through MainActivity and the login screen's links, against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RegisterAndResetTest {
    /**
     * The rule owns no activity, because fromLogin launches MainActivity itself through
     * ActivityScenario.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit makes a new instance for each test, so each test gets its own server with no users
     * left over from another.
     */
    private val server = ApiStandIn()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun start() {
        // the first-run steps done, no session: the start leads to the login screen
        context.getSharedPreferences("SobuuShared", Context.MODE_PRIVATE).edit()
            .putBoolean("displayFeaturesKey", true).putInt("versionCodeKey", 7).apply()
        server.start()
        // Must be set before fromLogin launches the activity; the assertions on server.users and
        // server.resetRequests depend on the app sending its requests to this address.
        System.setProperty("apiURL", server.baseUrl)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("apiURL")
        // Clears the global Koin context so that the next test's launch can start it again.
        stopKoin()
    }

    private fun text(id: Int) = context.getString(id)

    /** The program from its start, first run done and no session, to the login screen, then its [link]. */
    private fun <T> fromLogin(link: Int, block: () -> T): T =
        ActivityScenario.launch(MainActivity::class.java).use {
            // The link is matched by its content description, not its visible text. waitUntil
            // polls for up to 10 000 ms and fails the test with a timeout if the login screen
            // never shows it.
            compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription(text(link))).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithContentDescription(text(link)).performClick()
            // Runs while the scenario is open. use closes the activity once block returns or
            // throws, so the server checks after fromLogin run after the flow has ended.
            block()
        }

    /**
     * Matches a resource string exactly and with case. It waits for a screen to appear, where
     * onNodeWithText would fail at once if the node were not yet composed.
     */
    private fun awaitText(id: Int) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text(id))).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun registerSendsTheUserThenShowsEmailSent() {
        fromLogin(R.string.register_button) {
            // After the link is tapped, the register button's text marks that the register screen
            // is up.
            awaitText(R.string.register_button)
            val fields = compose.onAllNodes(hasSetTextAction())
            // Fields are filled by their position in the semantics tree. The assertion below shows
            // the order is username, email, password, its repeat, first name, last name.
            listOf("reader1", "reader1@mail.test", "secret12", "secret12", "Ann", "Reader")
                .forEachIndexed { i, value -> fields[i].performTextInput(value) }
            // onNode needs exactly one toggleable node, so this fails if the form shows none or
            // several.
            compose.onNode(isToggleable()).performClick()
            compose.onNodeWithText(text(R.string.register_button)).performClick()
            awaitText(R.string.verification_email_sent_text)
        }
        // single() also checks that exactly one user was stored.
        val user = server.users.single()
        assertEquals(listOf("reader1", "reader1@mail.test", "Ann", "Reader"), listOf(user.username, user.email, user.firstName, user.lastName))
    }

    @Test
    fun takenUsernameShowsTheErrorAndStays() {
        // The stored name differs from the typed one only in case, so this test expects case not
        // to matter when the name is checked.
        server.addUser("ann", "secret")
        fromLogin(R.string.register_button) {
            awaitText(R.string.register_button)
            val fields = compose.onAllNodes(hasSetTextAction())
            // The two name fields are left empty; the taken error must still appear.
            listOf("Ann", "other@mail.test", "secret12", "secret12")
                .forEachIndexed { i, value -> fields[i].performTextInput(value) }
            compose.onNode(isToggleable()).performClick()
            compose.onNodeWithText(text(R.string.register_button)).performClick()
            awaitText(R.string.register_error_taken)
        }
        // Only the user added above remains, so the refused registration stored nothing.
        assertEquals(1, server.users.size)
    }

    @Test
    fun resetPasswordSendsTheEmailThenShowsEmailSent() {
        fromLogin(R.string.forgot_password) {
            awaitText(R.string.reset_password_button)
            // onNode requires the reset screen to have exactly one text field.
            compose.onNode(hasSetTextAction()).performTextInput("ann@mail.test")
            compose.onNodeWithText(text(R.string.reset_password_button)).performClick()
            awaitText(R.string.email_sent_text)
        }
        // There must be exactly one reset request, for the address that was typed.
        assertEquals(listOf("ann@mail.test"), server.resetRequests.map { it.email })
    }
}
