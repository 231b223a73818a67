package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.ui.theme.AppTheme
import app.ui.theme.TypographyDefaults
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start screens' UI pieces, rendered inside the app's theme. */
@RunWith(RobolectricTestRunner::class)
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
}
