/*
 * Goes from home to the profile after a login and checks each path: showing and editing the user,
 * storing the week start, logging out, and deleting the account behind a password check. Tests
 * seed the server, launch, reach the profile with openProfile, pick an entry with menu, and then
 * check the screen, preferences, Room tables or the server's users.
 */
package app

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.ReadList

/** Profile and settings, reached from home's profile button after a login: edit, week start, log out, delete the account. */
class ProfileTest : AppTest() {

    /** Home, then the profile; the profile shows the user (GetUserProfile). */
    private fun openProfile() {
        // Waits for the navigation log rather than a text, since home's content depends on each
        // test's books.
        awaitLog("Navigate to home screen")
        compose.onNodeWithContentDescription(text(R.string.profile)).performClick()
        // The email appearing shows GetUserProfile has answered.
        awaitText("ann@example.com")
    }

    private fun menu(item: Int) {
        // onNode needs exactly one more-actions button on the profile screen.
        compose.onNodeWithContentDescription(text(R.string.more_actions)).performClick()
        compose.onNodeWithText(text(item)).performClick()
    }

    @Test
    fun profileShowsTheUserAndAnEditReachesTheServer() {
        firstRunDone()
        signedIn("Ann", "Lee")
        launch().use {
            openProfile()
            awaitText("Ann Lee")
            // Only the part of createdAt before the 'T', the date, is expected in the "member
            // since" text.
            awaitText(text(R.string.profile_since, server.users.single().createdAt.toString().substringBefore('T')))
            menu(R.string.edit_data)
            // The first-name field is matched by its label text, and its whole content is
            // replaced.
            compose.onNode(hasSetTextAction() and hasText(text(R.string.first_name_label))).performTextReplacement("Anna")
            // The save button is matched as the clickable node with an empty content description.
            compose.onNode(hasContentDescription("") and androidx.compose.ui.test.hasClickAction()).performClick() // save
            awaitText("Anna Lee")
        }
        assertEquals("Anna", server.users.single().firstName)
    }

    @Test
    fun weekStartIsStoredForTheStreak() {
        firstRunDone()
        signedIn()
        launch().use {
            openProfile()
            menu(R.string.settings)
            compose.onNodeWithText(text(R.string.week_start)).performClick()
            compose.onNodeWithText(text(R.string.week_start_sunday)).performClick()
            // The choice is stored asynchronously, so the test polls until the preference reads
            // true.
            compose.waitUntil(10_000) { prefs.getBoolean("weekStartKey", false) }
        }
    }

    @Test
    fun logOutEndsTheSessionAndEmptiesTheBooks() {
        firstRunDone()
        val session = signedIn()
        server.putBook("ann", server.addBook("Dune").id, ReadList.READING)
        server.addUser("bob", "secret")
        // bob's book lets the later login show that his own list is loaded, not ann's.
        server.putBook("bob", server.addBook("Emma").id, ReadList.READING)
        launch().use {
            awaitText("Dune")
            openProfile()
            menu(R.string.logout)
            awaitLog("Navigate to Login Screen")
            // Log out keeps both token preferences but empties them; a removed key would make
            // getString return the null default and fail this check.
            assertEquals("", prefs.getString("authToken", null))
            assertEquals("", prefs.getString("refreshToken", null))
            for (table in listOf("BookDB", "BookProgressDB")) {
                // Raw COUNT(*) queries show both book tables were emptied.
                db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
            }
            assertNull(server.userFor(session.accessToken))
            // another user logs in in the same process: the calls carry the new session's token
            logIn("bob", "secret")
            awaitText("Emma")
        }
    }

    @Test
    fun deleteAccountAsksForThePassword() {
        firstRunDone()
        signedIn()
        launch().use {
            openProfile()
            menu(R.string.settings)
            compose.onNodeWithText(text(R.string.delete_account)).performClick()
            // The first confirm button belongs to the warning; it leads to the password field.
            compose.onNodeWithText(text(R.string.delete_account_confirm)).performClick() // the warning's button
            val password = hasSetTextAction() and hasText(text(R.string.password))
            compose.onNode(password).performTextInput("wrong")
            compose.onNodeWithText(text(R.string.delete_account_confirm)).performClick()
            awaitText(text(R.string.wrong_password))
            // A wrong password must leave the account on the server.
            assertFalse(server.users.isEmpty())
            // Only one text field is on screen, so this replaces the wrong password.
            compose.onNode(hasSetTextAction()).performTextReplacement("secret")
            compose.onNodeWithText(text(R.string.delete_account_confirm)).performClick()
            awaitText(text(R.string.account_deleted))
            compose.onNodeWithText(text(R.string.ok)).performClick()
            // Logging in with the deleted account's credentials must fail.
            logIn("ann", "secret")
            awaitText(text(R.string.login_failed))
        }
        assertTrue(server.users.isEmpty())
    }
}
