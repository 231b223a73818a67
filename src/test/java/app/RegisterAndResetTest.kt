package app

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import com.ralnotro.sobuu.android.authentication.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.ApiStandIn

/**
 * Register and reset password, through MainActivity against the API stand-in. The login screen's links
 * lead to these routes; here MainActivity is started with a navigation link to the route.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RegisterAndResetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ApiStandIn()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun start() {
        server.start()
        System.setProperty("apiURL", server.baseUrl)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("apiURL")
        stopKoin()
    }

    private fun text(id: Int) = context.getString(id)

    /**
     * MainActivity started at [route] by the app itself: the intent carries the navigation link that
     * NavDeepLinkBuilder builds (the ids of the host's graph, 0, and of the route's destination, the
     * hash of its internal URI), which the app's navigation host opens in place of its start.
     */
    private fun <T> launchAt(route: String, block: () -> T): T {
        val intent = Intent(context, MainActivity::class.java)
            .putExtra(NavController.KEY_DEEP_LINK_IDS, intArrayOf(0, "android-app://androidx.navigation/$route".hashCode()))
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent)
        shadowOf(controller.get()).setCallingPackage(context.packageName)
        controller.setup()
        try {
            return block()
        } finally {
            controller.pause().stop().destroy()
        }
    }

    private fun awaitText(id: Int) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text(id))).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun registerSendsTheUserThenShowsEmailSent() {
        launchAt("registration") {
            awaitText(R.string.register_button)
            val fields = compose.onAllNodes(hasSetTextAction())
            listOf("reader1", "reader1@mail.test", "secret12", "secret12", "Ann", "Reader")
                .forEachIndexed { i, value -> fields[i].performTextInput(value) }
            compose.onNode(isToggleable()).performClick()
            compose.onNodeWithText(text(R.string.register_button)).performClick()
            awaitText(R.string.verification_email_sent_text)
        }
        val user = server.users.single()
        assertEquals(listOf("reader1", "reader1@mail.test", "Ann", "Reader"), listOf(user.username, user.email, user.firstName, user.lastName))
    }

    @Test
    fun takenUsernameShowsTheErrorAndStays() {
        server.addUser("ann", "secret")
        launchAt("registration") {
            awaitText(R.string.register_button)
            val fields = compose.onAllNodes(hasSetTextAction())
            listOf("Ann", "other@mail.test", "secret12", "secret12")
                .forEachIndexed { i, value -> fields[i].performTextInput(value) }
            compose.onNode(isToggleable()).performClick()
            compose.onNodeWithText(text(R.string.register_button)).performClick()
            awaitText(R.string.register_error_taken)
        }
        assertEquals(1, server.users.size)
    }

    @Test
    fun resetPasswordSendsTheEmailThenShowsEmailSent() {
        launchAt("forgot_password") {
            awaitText(R.string.reset_password_button)
            compose.onNode(hasSetTextAction()).performTextInput("ann@mail.test")
            compose.onNodeWithText(text(R.string.reset_password_button)).performClick()
            awaitText(R.string.email_sent_text)
        }
        assertEquals(listOf("ann@mail.test"), server.resetRequests.map { it.email })
    }
}
