package app.ui.theme;

import androidx.compose.material3.Typography;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;

import java.util.Arrays;

public abstract class TypographyDefaults {

    /**
     * The first entry of each list passes null with 14; the rest pass a u_2 value with 12.
     */
    public static final FontListFontFamily primaryIcons = new FontListFontFamily(Arrays.asList(new Font[]{
        ThemeBuilders.font(2131230734, null),
        ThemeBuilders.font(2131230727, FontWeight.Companion.getBold()),
        ThemeBuilders.font(2131230725, FontWeight.Companion.getBlack()),
        ThemeBuilders.font(2131230732, FontWeight.Companion.getLight()),
        ThemeBuilders.font(2131230729, FontWeight.Companion.getExtraLight()),
        ThemeBuilders.font(2131230735, FontWeight.Companion.getSemiBold()),
        ThemeBuilders.font(2131230731, FontWeight.Companion.getNormal())
    }));
    public static final FontListFontFamily secondaryIcons = new FontListFontFamily(Arrays.asList(new Font[]{
        ThemeBuilders.font(2131230724, null),
        ThemeBuilders.font(2131230720, FontWeight.Companion.getBold()),
        ThemeBuilders.font(2131230722, FontWeight.Companion.getLight()),
        ThemeBuilders.font(2131230721, FontWeight.Companion.getExtraBold()),
        ThemeBuilders.font(2131230723, FontWeight.Companion.getMedium())
    }));

    /**
     * Twelve styles. The first three, sized 100, 50 and 38, use secondaryIcons, and the other nine
     * use primaryIcons. All share the same trailing 16777177 argument.
     */
    public static final Typography typography = ThemeBuilders.typography(
        ThemeBuilders.textStyle(100, FontWeight.Companion.getNormal(), secondaryIcons),
        ThemeBuilders.textStyle(50, FontWeight.Companion.getNormal(), secondaryIcons),
        ThemeBuilders.textStyle(38, FontWeight.Companion.getMedium(), secondaryIcons),
        ThemeBuilders.textStyle(32, FontWeight.Companion.getMedium(), primaryIcons),
        ThemeBuilders.textStyle(28, FontWeight.Companion.getMedium(), primaryIcons),
        ThemeBuilders.textStyle(24, FontWeight.Companion.getMedium(), primaryIcons),
        ThemeBuilders.textStyle(20, FontWeight.Companion.getNormal(), primaryIcons),
        ThemeBuilders.textStyle(16, FontWeight.Companion.getNormal(), primaryIcons),
        ThemeBuilders.textStyle(12, FontWeight.Companion.getNormal(), primaryIcons),
        ThemeBuilders.textStyle(14, FontWeight.Companion.getNormal(), primaryIcons),
        ThemeBuilders.textStyle(12, FontWeight.Companion.getNormal(), primaryIcons),
        ThemeBuilders.textStyle(10, FontWeight.Companion.getNormal(), primaryIcons)
    );

    /**
     * Returns the single instance built at class load.
     */
    public static final Typography getTypography() {
        return typography;
    }
}
