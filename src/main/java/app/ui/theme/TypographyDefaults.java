/*
 * Defines two font families from bundled font resources and builds a Typography of twelve text
 * styles on them, exposed through a static field and a getter. Static fields initialize in
 * declaration order, so both families exist before typography reads them. The styles are passed to
 * ThemeBuilders.typography by position and are not in falling size order: the ninth is 12, the
 * tenth 14 and the eleventh 12 again. PreviewHost hands typography to MaterialTheme.
 */
package app.ui.theme;

import app.R;

import androidx.compose.material3.Typography;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;

import java.util.Arrays;

public abstract class TypographyDefaults {

    /**
     * The first font of each family is its regular face, given no weight; the rest carry their weights.
     */
    public static final FontListFontFamily textFonts = new FontListFontFamily(Arrays.asList(new Font[]{
        ThemeBuilders.font(R.font.text_regular, null),
        ThemeBuilders.font(R.font.text_bold, FontWeight.Companion.getBold()),
        ThemeBuilders.font(R.font.text_black, FontWeight.Companion.getBlack()),
        ThemeBuilders.font(R.font.text_light, FontWeight.Companion.getLight()),
        ThemeBuilders.font(R.font.text_extralight, FontWeight.Companion.getExtraLight()),
        ThemeBuilders.font(R.font.text_semibold, FontWeight.Companion.getSemiBold()),
        ThemeBuilders.font(R.font.text_italic, FontWeight.Companion.getNormal())
    }));
    /**
     * Holds five display faces. This field and textFonts must stay declared above typography,
     * which reads both during the same static initialization. If either were moved below it,
     * typography would be built before that family is set.
     */
    public static final FontListFontFamily displayFonts = new FontListFontFamily(Arrays.asList(new Font[]{
        ThemeBuilders.font(R.font.display_regular, null),
        ThemeBuilders.font(R.font.display_bold, FontWeight.Companion.getBold()),
        ThemeBuilders.font(R.font.display_light, FontWeight.Companion.getLight()),
        ThemeBuilders.font(R.font.display_extrabold, FontWeight.Companion.getExtraBold()),
        ThemeBuilders.font(R.font.display_medium, FontWeight.Companion.getMedium())
    }));

    /**
     * Twelve styles. The first three, sized 100, 50 and 38, use displayFonts, and the other nine
     * use textFonts.
     */
    public static final Typography typography = ThemeBuilders.typography(
        ThemeBuilders.textStyle(100, FontWeight.Companion.getNormal(), displayFonts),
        ThemeBuilders.textStyle(50, FontWeight.Companion.getNormal(), displayFonts),
        ThemeBuilders.textStyle(38, FontWeight.Companion.getMedium(), displayFonts),
        ThemeBuilders.textStyle(32, FontWeight.Companion.getMedium(), textFonts),
        ThemeBuilders.textStyle(28, FontWeight.Companion.getMedium(), textFonts),
        ThemeBuilders.textStyle(24, FontWeight.Companion.getMedium(), textFonts),
        ThemeBuilders.textStyle(20, FontWeight.Companion.getNormal(), textFonts),
        ThemeBuilders.textStyle(16, FontWeight.Companion.getNormal(), textFonts),
        ThemeBuilders.textStyle(12, FontWeight.Companion.getNormal(), textFonts),
        ThemeBuilders.textStyle(14, FontWeight.Companion.getNormal(), textFonts),
        ThemeBuilders.textStyle(12, FontWeight.Companion.getNormal(), textFonts),
        ThemeBuilders.textStyle(10, FontWeight.Companion.getNormal(), textFonts)
    );

    /**
     * Returns the same instance held by the typography field. PreviewHost reads that field
     * directly rather than calling this getter.
     */
    public static final Typography getTypography() {
        return typography;
    }
}
