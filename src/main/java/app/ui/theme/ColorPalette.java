package app.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Palette of raw colors used throughout the app.
 * These are color definitions not yet mapped to specific roles
 * (background, surface, primary, etc.).
 */
public abstract class ColorPalette {

    /**
     * Values are fixed once at class load. PreviewHost passes swatch1 to swatch5 into its stored
     * color scheme, so changing one changes that theme.
     */
    public static final long swatch1 = ColorKt.Color(4282924082L);
    public static final long swatch2 = ColorKt.Color(4286164643L);
    public static final long swatch3 = ColorKt.Color(4291642929L);
    public static final long swatch4 = ColorKt.Color(4288060055L);
    public static final long swatch5 = ColorKt.Color(4294376447L);
    public static final long swatch6 = ColorKt.Color(4289307037L);
    public static final long swatch7 = ColorKt.Color(4282084707L);
    public static final long swatch8 = ColorKt.Color(4290065188L);
    public static final long swatch9 = ColorKt.Color(4285888635L);
    public static final long swatch10 = ColorKt.Color(4279901219L);
}
