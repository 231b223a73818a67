/*
 * Nine theme constants, each a separate ThemeOption built with flags 6 and a null value, are all
 * set once while the class initializes.
 */
package app.book.remote;

import util.SealedOption;

public final class ThemeOption extends SealedOption {

    public static final ThemeOption ThemeSystem;
    public static final ThemeOption ThemeLight;

    static {
        // ThemeSystem and ThemeLight go through locals first; the result is the same as the direct
        // assignments that follow.
        final ThemeOption themeSystem = new ThemeOption(6, null);
        ThemeSystem = themeSystem;

        final ThemeOption themeLight = new ThemeOption(6, null);
        ThemeLight = themeLight;
        // Assigning these fields above their declarations is legal Java, because a forward
        // reference may appear on the left of an assignment, and no code in this block reads them.
        ThemeDark = new ThemeOption(6, null);
        ThemeSepia = new ThemeOption(6, null);
        ThemeBlack = new ThemeOption(6, null);
        ThemeCustom = new ThemeOption(6, null);
        ThemeNight = new ThemeOption(6, null);
        ThemeOcean = new ThemeOption(6, null);
        ThemeForest = new ThemeOption(6, null);
    }

    public static final ThemeOption ThemeDark;
    public static final ThemeOption ThemeSepia;
    public static final ThemeOption ThemeBlack;
    public static final ThemeOption ThemeCustom;
    public static final ThemeOption ThemeNight;
    public static final ThemeOption ThemeOcean;
    public static final ThemeOption ThemeForest;

    public ThemeOption(int flags, Object value) {
        super(flags, value);
    }

}
