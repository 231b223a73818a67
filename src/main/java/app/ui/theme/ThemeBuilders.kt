@file:JvmName("ThemeBuilders")

package app.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Compose's Font, TextStyle and colour-scheme builders take value classes (Color, TextUnit,
// FontStyle), which Java cannot call. The theme's Java files (PreviewHost, TypographyDefaults)
// build their values through these. Colours are the packed values of ColorPalette.

/** A font resource; a null weight means FontWeight.Normal. */
fun font(resId: Int, weight: FontWeight?): Font = if (weight == null) Font(resId) else Font(resId, weight)

fun textStyle(fontSizeSp: Int, weight: FontWeight, family: FontFamily): TextStyle =
    TextStyle(fontSize = fontSizeSp.sp, fontWeight = weight, fontFamily = family)

/** The twelve display, headline, title and body styles; the label styles keep their defaults. */
fun typography(
    displayLarge: TextStyle, displayMedium: TextStyle, displaySmall: TextStyle,
    headlineLarge: TextStyle, headlineMedium: TextStyle, headlineSmall: TextStyle,
    titleLarge: TextStyle, titleMedium: TextStyle, titleSmall: TextStyle,
    bodyLarge: TextStyle, bodyMedium: TextStyle, bodySmall: TextStyle
): Typography = Typography(
    displayLarge = displayLarge, displayMedium = displayMedium, displaySmall = displaySmall,
    headlineLarge = headlineLarge, headlineMedium = headlineMedium, headlineSmall = headlineSmall,
    titleLarge = titleLarge, titleMedium = titleMedium, titleSmall = titleSmall,
    bodyLarge = bodyLarge, bodyMedium = bodyMedium, bodySmall = bodySmall
)

fun lightScheme(
    primary: Long, onPrimary: Long, secondary: Long, onSecondary: Long,
    tertiary: Long, background: Long, error: Long, onError: Long
): ColorScheme = lightColorScheme(
    primary = Color(primary.toULong()), onPrimary = Color(onPrimary.toULong()),
    secondary = Color(secondary.toULong()), onSecondary = Color(onSecondary.toULong()),
    tertiary = Color(tertiary.toULong()), background = Color(background.toULong()),
    error = Color(error.toULong()), onError = Color(onError.toULong())
)

fun darkScheme(
    primary: Long, onPrimary: Long, secondary: Long, onSecondary: Long, tertiary: Long,
    background: Long, onBackground: Long, surfaceTint: Long, error: Long, onError: Long
): ColorScheme = darkColorScheme(
    primary = Color(primary.toULong()), onPrimary = Color(onPrimary.toULong()),
    secondary = Color(secondary.toULong()), onSecondary = Color(onSecondary.toULong()),
    tertiary = Color(tertiary.toULong()), background = Color(background.toULong()),
    onBackground = Color(onBackground.toULong()), surfaceTint = Color(surfaceTint.toULong()),
    error = Color(error.toULong()), onError = Color(onError.toULong())
)
