package app

import android.app.Application
import android.app.job.JobScheduler
import android.os.Bundle
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.ralnotro.sobuu.CrashDialogActivity
import org.acra.config.CoreConfiguration
import org.acra.sender.LegacySenderService
import org.acra.sender.SendingConductor
import org.acra.util.IOUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** The update check, crash reports through the crash dialog and analytics hits, against their stand-ins. */
class OutsideServicesTest : AppTest() {
    private val jobs get() = context.getSystemService(JobScheduler::class.java)!!

    /** At home after the start; the update check has read the release list. */
    private fun startAtHome() {
        awaitText(text(R.string.no_books_currently_reading))
        compose.waitUntil(10_000) { outside.releaseReads > 0 }
        compose.waitForIdle()
    }

    @Test
    fun aNewerReleaseIsOfferedAndAnOlderOneNot() {
        firstRunDone()
        signedIn()
        outside.addRelease("v1.6.9")
        launch().use {
            startAtHome()
            assertTrue(compose.onAllNodes(hasText(text(R.string.update_download))).fetchSemanticsNodes().isEmpty())
        }
        outside.addRelease("v1.10")
        launch().use {
            awaitText(text(R.string.update_title, "v1.10"))
            compose.onNodeWithText(text(R.string.update_download)).performClick()
            val download = shadowOf(context as Application).nextStartedActivity
            assertEquals("https://code.example/bookapp/bookapp/-/releases/v1.10/downloads/BookApp-v1.10.apk", download.dataString)
            compose.onNodeWithText(text(R.string.update_download)).assertDoesNotExist()
        }
    }

    /**
     * From the start, a thread of the app crashes; ACRA ends the app's activities and asks in its dialog (started
     * as ACRA started it), where [answer] is clicked.
     */
    private fun crash(message: String, answer: Int) {
        launch().use {
            startAtHome()
            thread { throw IllegalStateException(message) }.join()
        }
        val intent = generateSequence { shadowOf(context as Application).nextStartedActivity }
            .first { it.component?.className == CrashDialogActivity::class.java.name }
        ActivityScenario.launch<CrashDialogActivity>(intent).use { compose.onNodeWithText(text(answer)).performClick() }
    }

    @Test
    fun aCrashSentFromTheDialogReachesTheReceiverACancelledOneNot() {
        firstRunDone()
        signedIn()
        prefs.edit().putBoolean("crashReportsConsentKey", true).apply()
        crash("cancelled crash", R.string.crash_dialog_cancel)
        crash("sent crash", R.string.crash_dialog_send)
        compose.waitUntil(10_000) { jobs.allPendingJobs.isNotEmpty() }
        // Robolectric keeps scheduled jobs: run ACRA's sender job as the platform would (JobSenderService's body)
        val extras = jobs.allPendingJobs.single().extras
        val config = IOUtils.deserialize(CoreConfiguration::class.java, extras.getString(LegacySenderService.EXTRA_ACRA_CONFIG))!!
        SendingConductor(context, config).sendReports(false, Bundle(extras))
        val report = outside.crashReports.single()
        assertTrue(report.contains("java.lang.IllegalStateException: sent crash\\n\\tat "))
        assertFalse(report.contains("cancelled crash"))
    }

    private fun searchHits(analytics: Boolean): List<Map<String, String>> {
        firstRunDone()
        signedIn()
        prefs.edit().putBoolean("analyticsConsentKey", analytics).apply()
        launch().use {
            startAtHome()
            compose.onNode(hasSetTextAction()).performTextInput("dune")
            compose.onNode(hasSetTextAction()).performImeAction()
            awaitText(text(R.string.no_books_found))
            // a hit goes out in the background: wait for it, or long enough for one that should not come
            if (analytics) compose.waitUntil(10_000) { outside.hits.isNotEmpty() } else Thread.sleep(500)
        }
        return outside.hits
    }

    @Test
    fun withAnalyticsOnASearchSendsAHitWithItsTerm() {
        val hit = searchHits(analytics = true).single()
        assertEquals("""{"1":["Term","dune"]}""", hit["_cvar"])
        assertEquals(listOf("idsite", "rec", "url", "action_name", "apiv", "res", "_cvar"), hit.keys.toList())
    }

    @Test
    fun withAnalyticsOffASearchSendsNone() = assertTrue(searchHits(analytics = false).isEmpty())
}
