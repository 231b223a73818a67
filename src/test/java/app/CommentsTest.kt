/*
 * Seeds the server with ann reading a 300-page book at page 50, plus three comments by a second
 * account, bob: two on page 50 (one marked as a spoiler) and one on page 120. It then drives the
 * app from launch to the comments list through the reading screen. openComments is the entry every
 * test runs inside. type and send wrap the new-comment and reply screens. Each test checks both
 * what the screen shows and what the server recorded.
 */
package app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import stubs.CommentReport
import stubs.ReadList

/**
 * The comments (routes comments/{book_id} and add_new_comment/…) from the start, logged in, reading a
 * book at page 50: the reading screen's comments button opens bob's two comments at that page.
 */
class CommentsTest : AppTest() {
    private lateinit var bookId: String
    /**
     * Filled in by book() before each test; the report assertion expects the server to record this
     * signed-in user as the reporter.
     */
    private lateinit var userId: String

    @Before
    fun book() {
        firstRunDone()
        userId = signedIn().userId
        // The comments are written by bob, a second account, while ann is the one reading the
        // book.
        server.addUser("bob", "secret")
        bookId = server.addBook("Dune", listOf("Frank Herbert"), pages = 300).id
        // ann's page 50 decides which comments the reading screen counts: the two page-50 comments
        // give the count of 2 that openComments waits for.
        server.putBook("ann", bookId, ReadList.READING, page = 50)
        server.addComment("bob", bookId, "Paul meets the Fremen", page = 50)
        // hasSpoilers makes the list cover this text with a show_spoiler button until it is
        // tapped.
        server.addComment("bob", bookId, "The traitor is Yueh", page = 50, hasSpoilers = true)
        // This comment is on a different page, so the page-50 list must leave it out.
        server.addComment("bob", bookId, "The desert", page = 120)
    }

    /**
     * Launches the app, opens the book from home and then taps the comments button labelled with 2
     * comments. block runs only once the first page-50 comment is on screen, and use closes the
     * launched app afterwards.
     */
    private fun openComments(block: () -> Unit) = launch().use {
        awaitText("Dune")
        compose.onNodeWithText("Dune").performClick()
        // The label only reads 2 if the count is limited to page 50; with all three comments
        // counted, this wait would time out.
        awaitText(text(R.string.comments_in_page, 2))
        compose.onNodeWithText(text(R.string.comments_in_page, 2)).performClick()
        awaitText("Paul meets the Fremen")
        block()
    }

    /** Types [text] into the new comment once the screen has loaded. */
    private fun type(text: String) {
        // Polls for up to 10 seconds until a text field exists. onNode then requires exactly one
        // match, so the screen must have a single field.
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput(text)
    }

    /** Sends the new comment; then the list (without the new-comment screen's [title]) shows [text]. */
    private fun send(title: Int, text: String) {
        compose.onNodeWithContentDescription(text(R.string.comment_send)).performClick()
        // Waiting for the new-comment screen's title to disappear confirms the app went back to
        // the list. Only then is [text] looked for, since the screen's own field also shows it.
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text(title)).fetchSemanticsNodes().isEmpty() }
        awaitText(text)
    }

    @Test
    fun pageCommentsShowWithTheirSpoilerCoveredAndOneIsReported() = openComments {
        // The header is the page label followed by a space and the page number.
        compose.onNodeWithText(text(R.string.comments_page) + " 50").assertExists()
        // The spoiler's text stays in the semantics tree while it is covered; the cover is a
        // separate node carrying the show_spoiler text.
        compose.onNodeWithText("The traitor is Yueh").assertExists()
        compose.onNodeWithText("The desert").assertDoesNotExist()
        // the spoiler's cover goes with a tap
        compose.onNodeWithText(text(R.string.show_spoiler)).performClick()
        // Only one comment is a spoiler, so after one tap no cover is left.
        compose.onNodeWithText(text(R.string.show_spoiler)).assertDoesNotExist()
        // the first comment's actions, report, the reasons: spam
        compose.onAllNodesWithContentDescription(text(R.string.more_actions))[0].performClick()
        compose.onNodeWithText(text(R.string.report)).performClick()
        // Confirming the warning sends the report with the reason the server stores as "Spam".
        compose.onNodeWithText(text(R.string.report_warning)).performClick()
        awaitText(text(R.string.comment_reported))
        val first = server.comments.first { it.text == "Paul meets the Fremen" }
        // single() also fails if more than one report reached the server.
        assertEquals(CommentReport(userId, first.id, "Spam"), server.commentReports.single())
    }

    @Test
    fun emptyCommentSendsNothingThenCommentAndReplyReachServerAndShow() = openComments {
        compose.onNodeWithContentDescription(text(R.string.comments_add)).performClick()
        awaitText(text(R.string.new_comment))
        compose.onNodeWithContentDescription(text(R.string.comment_send)).performClick()
        awaitText(text(R.string.error_request))
        // The empty send must show the request error and must not reach the server at all, so
        // SaveNewComment is absent from the recorded operations.
        assertFalse("SaveNewComment" in server.operations)

        type("Worms!")
        // Only the spoiler switch is toggled, so the public flag is expected to keep its true
        // default.
        compose.onAllNodes(isToggleable())[1].performClick() // the spoiler switch
        send(R.string.new_comment, "Worms!")
        val comment = server.comments.last()
        // The expected page is 50, taken from ann's reading progress. The comment is a spoiler and
        // public, and has no parent because it is a top-level comment.
        assertEquals(listOf("Worms!", 50, true, true, null),
            listOf(comment.text, comment.page, comment.hasSpoilers, comment.isPublic, comment.parentId))

        // the new comment's actions: reply
        compose.onAllNodesWithContentDescription(text(R.string.more_actions))[2].performClick()
        compose.onNodeWithText(text(R.string.reply)).performClick()
        awaitText(text(R.string.reply_comment))
        type("Long live Muad'Dib")
        send(R.string.reply_comment, "Long live Muad'Dib")
        val reply = server.comments.last()
        // The reply inherits page 50, is not a spoiler because its switch was left alone, and
        // points to the first comment through parentId.
        assertEquals(listOf(50, false, comment.id), listOf(reply.page, reply.hasSpoilers, reply.parentId))
    }
}
