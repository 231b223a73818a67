package app.ui.theme;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import B0.S1_2;
import B0.h0_2;
import B0.j0_2;

import E0.I_2;
import E0.Z0_2;
import E0.k_2;
import E0.o_2;
import E0.u0_2;

import M0.e_2;

import o6.a_2;

/**
 * Wraps content in the stored colors and TypographyDefaults.typography. The two entry points
 * differ only in group keys and the variant passed to LightStatusBarsSetter.
 */
public abstract class PreviewHost {

    public static final h0_2 colors;

    static {
        Z0_2 colorsLocal = j0_2.a;
        // A second color scheme is built here but not stored.
        new h0_2(
            ColorPalette.swatch7,
            ColorPalette.swatch10,
            D0.b_2.n,
            D0.b_2.f,
            D0.b_2.c,
            ColorPalette.swatch6,
            ColorPalette.swatch10,
            D0.b_2.p,
            D0.b_2.g,
            ColorPalette.swatch9,
            D0.b_2.j,
            D0.b_2.z,
            D0.b_2.k,
            ColorPalette.swatch10,
            ColorPalette.swatch10,
            D0.b_2.q,
            D0.b_2.h,
            D0.b_2.y,
            D0.b_2.i,
            ColorPalette.swatch7,
            D0.b_2.d,
            D0.b_2.b,
            ColorPalette.swatch8,
            ColorPalette.swatch10,
            D0.b_2.a,
            D0.b_2.e,
            D0.b_2.l,
            D0.b_2.m,
            D0.b_2.o,
            D0.b_2.r,
            D0.b_2.x,
            D0.b_2.s,
            D0.b_2.t,
            D0.b_2.u,
            D0.b_2.v,
            D0.b_2.w
        );
        // Only this scheme is stored, and both methods pass it, so swatch changes reach both.
        colors = j0_2.e(
            ColorPalette.swatch2,
            ColorPalette.swatch5,
            ColorPalette.swatch1,
            ColorPalette.swatch5,
            ColorPalette.swatch4,
            ColorPalette.swatch5,
            ColorPalette.swatch3,
            ColorPalette.swatch5,
            -12591716
        );
    }


    public static final void showPreviewView(e_2 content, o_2 composer, int changedFlags, int defaultFlags) {
        composer.a0(-968868114);
        // If defaultFlags has bit 1, 6 is ORed in. Otherwise, when changedFlags has neither 2 nor
        // 4, composer.i(false) picks whether 4 or 2 is added.
        int flags = (defaultFlags & 1) != 0 ? changedFlags | 6 : (changedFlags & 6) == 0 ? changedFlags | (composer.i(false) ? 4 : 2) : changedFlags;
        if (composer.P(flags & 1, (flags & 19) != 18)) {
            View view = (View) composer.l(AndroidCompositionLocals_androidKt.f);
            // In edit mode no status bar setter is created or run.
            if (!view.isInEditMode()) {
                composer.Y(-1369386989);
                boolean changedView = composer.j(view) | ((flags & 14) == 4);
                Object rememberedValue = composer.M();
                // Rebuilt when the view changed, when (flags & 14) == 4, or when the stored value
                // is k_2.a. Otherwise the stored setter is reused.
                if (changedView || rememberedValue == k_2.a) {
                    rememberedValue = new LightStatusBarsSetter(view, 0, false);
                    composer.j0(rememberedValue);
                }
                I_2.f((a_2) rememberedValue, composer);
            } else {
                composer.Y(-1370684556);
            }
            composer.q(false);
            S1_2.a(colors, null, TypographyDefaults.typography, content, composer, 3456);
        } else {
            composer.S();
        }
        u0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // Kind 0 makes the restart call showPreviewView again with the same content and flags,
            // with bit 1 of changedFlags set.
            endRestartGroup.d = new ContentLambda(changedFlags, defaultFlags, 0, content);
        }
    }

    // Same as showPreviewView, but uses status bar setter variant 1
    public static final void showPreviewViewAlt(e_2 content, o_2 composer, int changedFlags, int defaultFlags) {
        composer.a0(455427366);
        int flags = (defaultFlags & 1) != 0 ? changedFlags | 6 : (changedFlags & 6) == 0 ? changedFlags | (composer.i(false) ? 4 : 2) : changedFlags;
        if (composer.P(flags & 1, (flags & 19) != 18)) {
            View view = (View) composer.l(AndroidCompositionLocals_androidKt.f);
            if (!view.isInEditMode()) {
                composer.Y(-164663337);
                boolean changedView = composer.j(view) | ((flags & 14) == 4);
                Object rememberedValue = composer.M();
                if (changedView || rememberedValue == k_2.a) {
                    rememberedValue = new LightStatusBarsSetter(view, 1, false);
                    composer.j0(rememberedValue);
                }
                I_2.f((a_2) rememberedValue, composer);
            } else {
                composer.Y(-166941124);
            }
            composer.q(false);
            S1_2.a(colors, null, TypographyDefaults.typography, content, composer, 3456);
        } else {
            composer.S();
        }
        u0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentLambda(changedFlags, defaultFlags, 1, content);
        }
    }
}
