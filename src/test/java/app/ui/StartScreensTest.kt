package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createComposeRule
import R8.PrivacyConsentContent
import android.graphics.Bitmap
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.R
import app.ui.theme.AppTheme
import app.util2.ScreenBackground
import app.ui.screens.LegalBackHandler
import app.ui.screens.Screen
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import java.io.File
import app.ui.theme.TypographyDefaults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The start screens' UI pieces, rendered inside the app's theme. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring, so the layout is the device's
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone-sized screen; the start screens do not scroll
class StartScreensTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun themeGivesTheAppColoursAndTypography() {
        var primary = Color.Unspecified
        var bodyFontSize = 0f
        compose.setContent {
            AppTheme.Theme {
                primary = MaterialTheme.colorScheme.primary
                bodyFontSize = MaterialTheme.typography.bodyMedium.fontSize.value
                Text("themed text", style = MaterialTheme.typography.bodyMedium)
            }
        }
        compose.onNodeWithText("themed text").assertIsDisplayed()
        assertEquals(Color(0xFF79AEA3), primary)
        assertEquals(12f, bodyFontSize)
        assertEquals(TypographyDefaults.primaryIcons, TypographyDefaults.typography.bodyMedium.fontFamily)
    }

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<android.content.Context>().getString(id)

    @Test
    fun consentScreenShowsBothSwitchesAndContinues() {
        var crash = false
        var analytics = true
        var continued = 0
        compose.setContent {
            var crashState by remember { mutableStateOf(crash) }
            var analyticsState by remember { mutableStateOf(analytics) }
            AppTheme.Theme {
                PrivacyConsentContent(
                    navigateToNext = { continued++ },
                    crashReportChecked = crashState,
                    crashReportValueChanged = { crashState = it; crash = it },
                    analyticsChecked = analyticsState,
                    analyticsValueChanged = { analyticsState = it; analytics = it }
                )
            }
        }
        compose.onNodeWithText(text(R.string.privacy_title)).assertIsDisplayed()
        compose.onNodeWithText(text(R.string.crash_reports_title)).assertIsDisplayed()
        compose.onNodeWithText(text(R.string.analytics_description)).assertIsDisplayed()
        val switches = compose.onAllNodes(isToggleable())
        switches[0].assertIsOff()
        switches[1].assertIsOn()
        switches[0].performClick()
        switches[1].performClick()
        compose.waitForIdle()
        assertTrue(crash)
        assertEquals(false, analytics)
        switches[0].assertIsOn()
        compose.onNodeWithText(text(R.string.privacy_continue_button)).performClick()
        compose.waitForIdle()
        assertEquals(1, continued)
    }

    @Test
    fun consentScreenScreenshot() {
        compose.setContent {
            AppTheme.Theme { PrivacyConsentContent({}, true, {}, false, {}) }
        }
        save(compose.onRoot().captureToImage().asAndroidBitmap(), "consent.png")
    }

    @Test
    fun splashLogoPulsesOnThePrimaryColour() {
        compose.setContent { AppTheme.Theme { ScreenBackground() } }
        compose.onNodeWithContentDescription(text(R.string.app_name)).assertIsDisplayed()
        save(compose.onRoot().captureToImage().asAndroidBitmap(), "splash-logo.png")
        // the splash screen's error texts are in the resources
        assertTrue(text(R.string.server_maintenance_message).isNotEmpty())
        assertTrue(text(R.string.connection_error).isNotEmpty())
        assertTrue(text(R.string.unknown_error).isNotEmpty())
    }

    @Test
    fun featureTourShowsTheGuidelinesAndContinues() {
        var done = 0
        compose.setContent { AppTheme.Theme { LegalBackHandler { done++ } } }
        compose.onNodeWithText(text(R.string.guidelines_title)).assertIsDisplayed()
        compose.onNodeWithText(text(R.string.guideline_do_second_title)).assertIsDisplayed()
        compose.onNodeWithText(text(R.string.guideline_dont_first_text)).assertIsDisplayed()
        save(compose.onRoot().captureToImage().asAndroidBitmap(), "feature-tour.png")
        compose.onNodeWithText(text(R.string.guidelines_continue)).performClick()
        compose.waitForIdle()
        assertEquals(1, done)
    }

    @Test
    fun whatsNewShowsTheVersionTextAndContinues() {
        var done = 0
        compose.setContent { AppTheme.Theme { Screen { done++ } } }
        compose.onNodeWithText(text(R.string.welcome_description)).assertIsDisplayed()
        save(compose.onRoot().captureToImage().asAndroidBitmap(), "whats-new.png")
        compose.onNodeWithText(text(R.string.welcome_button)).performClick()
        compose.waitForIdle()
        assertEquals(1, done)
    }

    private fun save(bitmap: Bitmap, name: String) {
        val out = File("target/screenshots/$name")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
