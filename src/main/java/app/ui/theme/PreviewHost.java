/*
 * Hosts composable content inside a Material theme built from ColorPalette swatches and
 * TypographyDefaults.typography, after setting up a status-bar side effect on the current Android
 * view. The color scheme is built once in the static initializer and shared by both entry points.
 * Each entry point opens a restart group, uses the flag bits to decide whether it may skip, then
 * runs or skips its body. It then registers a lambda that re-invokes itself, so that recomposition
 * can restart just this call.
 */
package app.ui.theme;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialThemeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class PreviewHost {

    /**
     * Set once from ThemeBuilders.lightScheme with eight swatches, and passed to both
     * MaterialTheme calls below.
     */
    public static final ColorScheme colors;

    static {
        ProvidableCompositionLocal<ColorScheme> colorsLocal = ColorSchemeKt.getLocalColorScheme();
        // A second color scheme is built here but not stored.
        ThemeBuilders.darkScheme(
            ColorPalette.swatch7,
            ColorPalette.swatch10,
            ColorPalette.swatch6,
            ColorPalette.swatch10,
            ColorPalette.swatch9,
            ColorPalette.swatch10,
            ColorPalette.swatch10,
            ColorPalette.swatch7,
            ColorPalette.swatch8,
            ColorPalette.swatch10
        );
        colors = ThemeBuilders.lightScheme(
            ColorPalette.swatch2,
            ColorPalette.swatch5,
            ColorPalette.swatch1,
            ColorPalette.swatch5,
            ColorPalette.swatch4,
            ColorPalette.swatch5,
            ColorPalette.swatch3,
            ColorPalette.swatch5
        );
    }


    public static final void showPreviewView(Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-968868114);
        // If bit 0 of defaultFlags is set, bits 1 and 2 are forced on. Otherwise, when both of
        // those bits are clear, 4 is added if composer.changed(false) reports a change, and 2 if
        // it does not. Example: changedFlags 16 and defaultFlags 0 with no change give 18.
        int flags = (defaultFlags & 1) != 0 ? changedFlags | 6 : (changedFlags & 6) == 0 ? changedFlags | (composer.changed(false) ? 4 : 2) : changedFlags;
        // The body may be skipped only when flags masked with 19 equal 18. With 18 the composer
        // may skip. With 20, 20 & 19 is 16, so the body runs.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // In edit mode a differently keyed empty replace group is opened instead, so the
            // single endReplaceGroup below always closes a matching start.
            if (!view.isInEditMode()) {
                composer.startReplaceGroup(-1369386989);
                boolean changedView = composer.changed(view) | ((flags & 14) == 4);
                Object rememberedValue = composer.rememberedValue();
                // The setter is rebuilt only when the view changed, when bits 1 to 3 of flags
                // equal 4, or when nothing is remembered yet. Otherwise the stored instance is
                // reused.
                if (changedView || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new LightStatusBarsSetter(view, 0, false);
                    composer.updateRememberedValue(rememberedValue);
                }
                // SideEffect runs the remembered setter after each composition that reaches here,
                // so the setter must be a Function0.
                EffectsKt.SideEffect((Function0<Unit>) rememberedValue, composer, 0);
            } else {
                composer.startReplaceGroup(-1370684556);
            }
            composer.endReplaceGroup();
            MaterialThemeKt.MaterialTheme(colors, null, TypographyDefaults.typography, content, composer, 3456, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // A null scope gets no restart lambda. Otherwise the lambda re-enters with bit 0 set in
        // changedFlags and the same defaultFlags.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, i) -> { showPreviewView(content, c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags); return Unit.INSTANCE; });
        }
    }

    // Same as showPreviewView, but uses status bar setter variant 1
    public static final void showPreviewViewAlt(Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changedFlags, int defaultFlags) {
        // These group keys differ from showPreviewView's, which keeps the remembered state of the
        // two functions apart.
        composer.startRestartGroup(455427366);
        int flags = (defaultFlags & 1) != 0 ? changedFlags | 6 : (changedFlags & 6) == 0 ? changedFlags | (composer.changed(false) ? 4 : 2) : changedFlags;
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            if (!view.isInEditMode()) {
                composer.startReplaceGroup(-164663337);
                boolean changedView = composer.changed(view) | ((flags & 14) == 4);
                Object rememberedValue = composer.rememberedValue();
                if (changedView || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new LightStatusBarsSetter(view, 1, false);
                    composer.updateRememberedValue(rememberedValue);
                }
                EffectsKt.SideEffect((Function0<Unit>) rememberedValue, composer, 0);
            } else {
                composer.startReplaceGroup(-166941124);
            }
            composer.endReplaceGroup();
            MaterialThemeKt.MaterialTheme(colors, null, TypographyDefaults.typography, content, composer, 3456, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, i) -> { showPreviewViewAlt(content, c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags); return Unit.INSTANCE; });
        }
    }
}
