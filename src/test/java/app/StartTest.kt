package app

import android.content.Context
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ralnotro.sobuu.android.authentication.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import stubs.ApiStandIn

/** The program's start, through the real manifest, Application and MainActivity, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = ApiStandIn()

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

    @Test
    fun launches() {
        ActivityScenario.launch(MainActivity::class.java).use {
            ShadowLooper.idleMainLooper()
            ShadowLog.getLogs().forEach { println(it.tag + ": " + it.msg) }
        }
    }
}
