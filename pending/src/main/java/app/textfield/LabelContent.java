/*
 * Either draws a text label at 16 sp in the theme font or reruns TextFieldKt.FieldLabel, depending
 * on the mode held in sortOrder. The first constructor takes the mode from its last argument, and
 * the second sets mode 2. Modes 0 and 1 run identical code and serve as label lambdas for the text
 * field rows. Every other mode repeats the FieldLabel call with the stored string, long and
 * modifier.
 */
package app.textfield;

import typography.TextStyle;

import material.AppText;

import runtime.Composer;

import font.FontFamily;

import modifier.Modifier2;

import app.ui.theme.TypographyDefaults;

import runtime.StateFactory;

import core.Unit;

import units.ClassNameMapper;

import functions.Function2;

public final class LabelContent implements Function2 {
    public final long caption;
    public final Modifier2 overlayBackgroundColor;
    public final int sortOrder;
    public final String textStyle;

    public LabelContent(Modifier2 modifier, long j, String str, int i) {
        this.sortOrder = i;
        this.overlayBackgroundColor = modifier;
        this.caption = j;
        this.textStyle = str;
    }

    /**
     * Takes its arguments in FieldLabel order and fixes the mode at 2, so invoke reaches the
     * default branch.
     */
    public LabelContent(String str, long j, Modifier2 modifier, int i) {
        this.sortOrder = 2;
        this.textStyle = str;
        this.caption = j;
        this.overlayBackgroundColor = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (sortOrder) {
            case 0: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // Composes only when composer.shouldExecute agrees, and its second argument is
                // false just when the low two bits of changed equal 2. Otherwise skipToGroupEnd
                // keeps the old output.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier2 modifier = overlayBackgroundColor;
                    Modifier2 combined = modifier;
                    FontFamily fontFamily = TypographyDefaults.fontFamily;
                    long fontSize = ClassNameMapper.sp(16);
                    // caption fills the color slot of TextStyle, the same slot the rows fill with
                    // the theme content color, so the label color comes from the caller.
                    TextStyle style = new TextStyle(caption, fontSize, null, fontFamily, 0L, 0, 0L, 16777180);
                    AppText.Text(textStyle, combined, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same body as mode 0. RowContent builds this mode, while SectionContent builds mode
            // 0.
            case 1: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier2 modifier = overlayBackgroundColor;
                    Modifier2 combined = modifier;
                    FontFamily fontFamily = TypographyDefaults.fontFamily;
                    long fontSize = ClassNameMapper.sp(16);
                    TextStyle style = new TextStyle(caption, fontSize, null, fontFamily, 0L, 0, 0L, 16777180);
                    AppText.Text(textStyle, combined, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                // No flags are stored in this class, so updateChangedFlags is given the fixed
                // value 385.
                int flags = StateFactory.updateChangedFlags(385);
                TextFieldKt.FieldLabel(textStyle, caption, overlayBackgroundColor, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
