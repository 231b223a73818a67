/*
 * Launches the app from a cold start in different stored states and follows where it goes. On a
 * new install that is the consent and tour screens; otherwise home or login, depending on whether
 * ApiStandIn accepts, refreshes or refuses the stored tokens; and the outcomes of the login form.
 * Moves between screens are read from the app's log messages through awaitLog and ShadowLog.
 * Results are read from SharedPreferences and from the server's users and sessions. Tests set
 * preferences and server state before launch(), since the start chooses its route from them.
 */
package app

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File

/** The program's start, through the real manifest, Application and MainActivity, against the API stand-in. */
class StartTest : AppTest() {
    @Test
    fun newInstallShowsConsentScreen() {
        launch().use {
            compose.onNodeWithText(text(R.string.privacy_title)).assertExists()
            // Renders the whole composed root to a bitmap.
            val bitmap = compose.onRoot().captureToImage().asAndroidBitmap()
            val out = File("target/screenshots/start.png")
            // mkdirs creates the folder on a clean build. PNG is lossless, so the quality of 100
            // is ignored.
            out.parentFile!!.mkdirs()
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot ${bitmap.width}x${bitmap.height} -> ${out.absolutePath}")
        }
    }

    @Test
    fun firstRunStoresConsentThenTourAndWhatsNewLeadToLogin() {
        launch().use {
            val switches = compose.onAllNodes(isToggleable())
            // Each click turns one consent switch on; assertIsOn confirms that the first click
            // took effect, so the switches start off.
            switches[0].performClick()
            switches[1].performClick()
            switches[0].assertIsOn()
            compose.onNodeWithText(text(R.string.privacy_continue_button)).performClick()
            compose.onNodeWithText(text(R.string.guidelines_continue)).performClick()
            // "what's new" names the app's version (the manifest's versionName)
            compose.onNodeWithText(text(R.string.welcome_title, "1.7")).assertExists()
            compose.onNodeWithText(text(R.string.welcome_button)).performClick()
            // This log line shows that navigation reached the login screen.
            awaitLog("Navigate to Login Screen")
        }
        // Both consent answers, the features flag and the version code are what the first run
        // leaves behind. RegisterAndResetTest presets the latter two to skip this flow.
        assertTrue(prefs.getBoolean("crashReportsConsentKey", false))
        assertTrue(prefs.getBoolean("analyticsConsentKey", false))
        assertTrue(prefs.getBoolean("displayFeaturesKey", false))
        assertEquals(7, prefs.getInt("versionCodeKey", 0))
    }

    @Test
    fun acceptedSessionReachesHome() {
        firstRunDone()
        val session = signedIn()
        launch().use { awaitLog("Navigate to home screen") }
        // A token the server accepts is kept unchanged.
        assertEquals(session.accessToken, prefs.getString("authToken", null))
    }

    @Test
    fun expiredSessionIsRefreshedAndReachesHome() {
        firstRunDone()
        val session = signedIn()
        // Makes the server reject the current access token, so the app has to use the refresh
        // token.
        server.expireAccessTokens()
        launch().use { awaitLog("Navigate to home screen") }
        // the refreshed pair replaced the old one, and the server knows the new access token
        val token = prefs.getString("authToken", null)
        assertNotEquals(session.accessToken, token)
        // userFor gives null for a token the server does not know, so this also shows the new
        // token was issued by the server.
        assertEquals("ann", server.userFor(token)?.username)
    }

    @Test
    fun refusedTokensLeadToLoginAndAreCleared() {
        firstRunDone()
        // Tokens the server never issued.
        prefs.edit().putString("authToken", "forged").putString("refreshToken", "forged").apply()
        launch().use { awaitLog("Navigate to Login Screen") }
        // Cleared here means set to an empty string; a removed key would read back as null.
        assertEquals("", prefs.getString("authToken", null))
    }

    @Test
    fun loginWithRightPasswordStoresTokensAndReachesHome() {
        firstRunDone()
        server.addUser("ann", "secret")
        launch().use {
            logIn("Ann", "secret") // the name is sent lowercased
            awaitLog("Navigate to home screen")
        }
        val token = prefs.getString("authToken", null)
        assertEquals("ann", server.userFor(token)?.username)
        // The stored refresh token belongs to the same server session as the stored access token.
        assertEquals(server.sessions.single { it.accessToken == token }.refreshToken, prefs.getString("refreshToken", null))
        // userId holds the server's id for the user, not the username.
        assertEquals(server.users.single().id, prefs.getString("userId", null))
    }

    @Test
    fun loginWithWrongPasswordStaysAndShowsError() {
        firstRunDone()
        server.addUser("ann", "secret")
        launch().use {
            logIn("ann", "wrong")
            compose.waitUntil(10_000) { compose.onAllNodes(hasText(text(R.string.login_failed))).fetchSemanticsNodes().isNotEmpty() }
            // The home navigation log line must not have appeared while the error shows.
            assertTrue(ShadowLog.getLogs().none { it.msg == "Navigate to home screen" })
        }
        assertTrue(prefs.getString("authToken", null).isNullOrEmpty())
        // A failed login opens no session on the server.
        assertTrue(server.sessions.isEmpty())
    }

    @Test
    fun loginLinksOpenTheLegalTexts() {
        firstRunDone()
        launch().use { scenario ->
            awaitLog("Navigate to Login Screen")
            compose.onNodeWithText(text(R.string.terms_and_conditions)).performClick()
            // Lets the click's navigation settle before the view tree is searched.
            compose.waitForIdle()
            // Walks the view tree one level at a time from the decor view. Each step yields the
            // children of the previous level's view groups, and ifEmpty ends the sequence when a
            // level has none. flatten then yields every view, and first() throws if no WebView
            // exists.
            scenario.onActivity { activity ->
                val web = generateSequence(listOf<View>(activity.window.decorView)) { views ->
                    views.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }
                        .ifEmpty { null }
                }.flatten().filterIsInstance<WebView>().first()
                // The WebView was asked to load the legal base address with app-terms appended.
                assertEquals(text(R.string.legal_url) + "app-terms", shadowOf(web).lastLoadedUrl)
            }
        }
    }
}
