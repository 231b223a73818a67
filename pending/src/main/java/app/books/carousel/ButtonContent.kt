/*
 * Renders the content for one of several button variants: the constructor fixes a context, a
 * colour held as a Long, and an index, and each invoke call draws the single label that index
 * selects. Every branch resolves a label from UpdateUtils through
 * ComposeUtils.composeStringResource with the stored context. It builds a text style from
 * TypographyDefaults.typography and contentColor, then passes both, with the composer and fixed
 * integer arguments, to either s3_2.b or ScreenSections.iconTextRow. Indexes 0 to 11 each have a
 * branch, and any other value falls to a default label. The only state outside the instance is the
 * share icon that branch 5 stores in x0.f_2.a and reuses afterwards.
 */
package app.books.carousel

import A.D0_2
import A1.W_2
import B0.s3_2
import L1.k_2
import Q0.p_2
import Q0.s_2
import X0.L_2
import X0.q_2
import Y5.A_2
import android.content.Context
import androidx.compose.foundation.layout.c_2
import app.ui.composables.ScreenSections
import d1.G_2
import i0.g0_2
import o6.o_2
import app.db.openhelper.UpdateUtils
import app.support.ComposeUtils
import app.ui.theme.TypographyDefaults

/**
 * One instance always renders the same variant, because index is fixed at construction and read
 * again on every invoke; a value outside 0 to 11 shows the fallback label rather than failing.
 */
class ButtonContent(
    val context: Context,
    val contentColor: Long,
    val index: Int,
) : o_2<g0_2, E0.o_2, Int, A_2> {
    /**
     * Each branch either emits one text or icon-text element into composer or calls composer.S(),
     * and the method returns A_2.a afterwards in every case.
     */
    override fun invoke(rowScope: g0_2, composer: E0.o_2, changed: Int): A_2 {
        when (index) {
            0 -> {
                // Skips the content when the composer reports nothing to recompose
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // Branches 0, 1, 2 and 9 pass fraction 1.0 to c_2.e, while 7 and 8 reuse the
                    // same labels with 0.3 and 0.5, so changing one fraction changes only that
                    // variant.
                    val modifier: s_2 = c_2.e(p_2.b, 1.0f)
                    val label = ComposeUtils.composeStringResource(UpdateUtils.twoLineButtonLabel, context)
                    // Branches 0 to 9 and the fallback build their style from typography.k and
                    // contentColor with the remaining arguments left at zero or null; only 10 and
                    // 11 start from typography.j.
                    val style = W_2.a(TypographyDefaults.typography.k, contentColor, 0L, null, null, 0L, 0L, null, null, 16777214)
                    // The two-line variant differs from the half and full width calls in three
                    // places: the 2 before the trailing zero, the mask 3072 and the last mask
                    // 56828. Branch 7 repeats this exact combination, so the two must change
                    // together to stay alike.
                    s3_2.b(label, modifier, 0L, 0L, null, 0L, null, k_2(3), 0L, 0, false, 2, 0, null, style, composer, 48, 3072, 56828)
                } else {
                    composer.S()
                }
            }
            1 -> {
                // The same test guards every branch. For changed = 16, changed and 1 is 0 and 16
                // and 0x11 is 16, so the second argument is false. For changed = 17, the low bit
                // is 1 and 17 and 0x11 is 17, so the second argument is true.
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val modifier: s_2 = c_2.e(p_2.b, 1.0f)
                    val label = ComposeUtils.composeStringResource(UpdateUtils.halfWidthButtonLabel, context)
                    val style = W_2.a(TypographyDefaults.typography.k, contentColor, 0L, null, null, 0L, 0L, null, null, 16777214)
                    s3_2.b(label, modifier, 0L, 0L, null, 0L, null, k_2(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65020)
                } else {
                    composer.S()
                }
            }
            2 -> {
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val modifier: s_2 = c_2.e(p_2.b, 1.0f)
                    val label = ComposeUtils.composeStringResource(UpdateUtils.fullWidthButtonLabel, context)
                    val style = W_2.a(TypographyDefaults.typography.k, contentColor, 0L, null, null, 0L, 0L, null, null, 16777214)
                    s3_2.b(label, modifier, 0L, 0L, null, 0L, null, k_2(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65020)
                } else {
                    composer.S()
                }
            }
            3 -> {
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // Unlike the share branch, this icon comes from p8.d_2.F() on each call rather
                    // than from a cached field.
                    ScreenSections.iconTextRow(null, ComposeUtils.composeStringResource(UpdateUtils.iconButtonLabel, context), 0,
                        W_2.a(TypographyDefaults.typography.k, contentColor, 0L, null, null, 0L, 0L, null, null, 16777214), p8.d_2.F(), null,
                        null, 0L, composer, 0, 229)
                } else {
                    composer.S()
                }
            }
            4 -> {
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // Branches 4, 6, 10, 11 and the fallback pass no modifier and the last mask
                    // 65534. They differ only in their label and, for 10 and 11, in using
                    // typography.j.
                    s3_2.b(ComposeUtils.composeStringResource(UpdateUtils.elevatedButtonLabel, context), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, W_2.a(TypographyDefaults.typography.k, contentColor, 0L, null, null, 0L, 0L, null, null, 16777214),
                        composer, 0, 0, 65534)
                } else {
                    composer.S()
                }
            }
            5 -> {
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val label = ComposeUtils.composeStringResource(UpdateUtils.shareButtonLabel, context)
                    val style = W_2.a(TypographyDefaults.typography.k, contentColor, 0L, null, null, 0L, 0L, null, null, 16777214)
                    // Builds the share icon once and caches it
                    var icon: d1.f_2? = x0.f_2.a
                    // The cache is a shared field rather than an instance field, so the path below
                    // runs only while x0.f_2.a is null, and every later index-5 call from any
                    // instance reuses the stored icon.
                    if (icon == null) {
                        // The builder is named Filled.Share and given four 24.0 sizes; the path
                        // calls that follow run in a fixed order ending with path.g(), and
                        // reordering or dropping one changes the resulting shape.
                        val builder = d1.e_2("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = G_2.a
                        val fill = L_2(q_2.b)
                        val path = D0_2(4, false)
                        path.p(18.0f, 16.08f)
                        path.j(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
                        path.n(8.91f, 12.7f)
                        path.j(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
                        path.r(-0.04f, -0.47f, -0.09f, -0.7f)
                        path.o(7.05f, -4.11f)
                        path.j(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
                        path.j(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                        path.r(-1.34f, -3.0f, -3.0f, -3.0f)
                        path.r(-3.0f, 1.34f, -3.0f, 3.0f)
                        path.j(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
                        path.n(8.04f, 9.81f)
                        path.i(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
                        path.j(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                        path.r(1.34f, 3.0f, 3.0f, 3.0f)
                        path.j(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
                        path.o(7.12f, 4.16f)
                        path.j(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                        path.j(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
                        path.j(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
                        path.r(-1.31f, -2.92f, -2.92f, -2.92f)
                        path.g()
                        // The path is attached to the builder with the fill before builder.b()
                        // produces the icon.
                        d1.e_2.a(builder, path.e, fill)
                        icon = builder.b()
                        // Writing the icon back is what makes the cache work; without it, the null
                        // check would rebuild the whole path on every call.
                        x0.f_2.a = icon
                    }
                    // The share label, style and icon go through the same iconTextRow argument
                    // pattern as branch 3, including the masks 0 and 229.
                    ScreenSections.iconTextRow(null, label, 0, style, icon, null, null, 0L, composer, 0, 229)
                } else {
                    composer.S()
                }
            }
            6 -> {
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    s3_2.b(ComposeUtils.composeStringResource(UpdateUtils.alternateElevatedButtonLabel, context), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, W_2.a(TypographyDefaults.typography.k, contentColor, 0L, null, null, 0L, 0L, null, null, 16777214),
                        composer, 0, 0, 65534)
                } else {
                    composer.S()
                }
            }
            7 -> {
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // This matches branch 0 in every argument except fraction 0.3 instead of 1.0.
                    val modifier: s_2 = c_2.e(p_2.b, 0.3f)
                    val label = ComposeUtils.composeStringResource(UpdateUtils.twoLineButtonLabel, context)
                    val style = W_2.a(TypographyDefaults.typography.k, contentColor, 0L, null, null, 0L, 0L, null, null, 16777214)
                    s3_2.b(label, modifier, 0L, 0L, null, 0L, null, k_2(3), 0L, 0, false, 2, 0, null, style, composer, 48, 3072, 56828)
                } else {
                    composer.S()
                }
            }
            8 -> {
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // This matches branch 1 except for fraction 0.5; branch 1 shows the same
                    // half-width label at 1.0.
                    val modifier: s_2 = c_2.e(p_2.b, 0.5f)
                    val label = ComposeUtils.composeStringResource(UpdateUtils.halfWidthButtonLabel, context)
                    val style = W_2.a(TypographyDefaults.typography.k, contentColor, 0L, null, null, 0L, 0L, null, null, 16777214)
                    s3_2.b(label, modifier, 0L, 0L, null, 0L, null, k_2(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65020)
                } else {
                    composer.S()
                }
            }
            9 -> {
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val modifier: s_2 = c_2.e(p_2.b, 1.0f)
                    // This is identical in every argument to branch 2, so the two render the same.
                    val label = ComposeUtils.composeStringResource(UpdateUtils.fullWidthButtonLabel, context)
                    val style = W_2.a(TypographyDefaults.typography.k, contentColor, 0L, null, null, 0L, 0L, null, null, 16777214)
                    s3_2.b(label, modifier, 0L, 0L, null, 0L, null, k_2(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65020)
                } else {
                    composer.S()
                }
            }
            10 -> {
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // The compact labels are the only ones that use typography.j, which sets them
                    // apart from the otherwise identical elevated variants.
                    s3_2.b(ComposeUtils.composeStringResource(UpdateUtils.compactTextButtonLabel, context), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, W_2.a(TypographyDefaults.typography.j, contentColor, 0L, null, null, 0L, 0L, null, null, 16777214),
                        composer, 0, 0, 65534)
                } else {
                    composer.S()
                }
            }
            11 -> {
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    s3_2.b(ComposeUtils.composeStringResource(UpdateUtils.alternateCompactTextButtonLabel, context), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, W_2.a(TypographyDefaults.typography.j, contentColor, 0L, null, null, 0L, 0L, null, null, 16777214),
                        composer, 0, 0, 65534)
                } else {
                    composer.S()
                }
            }
            else -> {
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // Any negative index or any index above 11 lands here and shows the fallback
                    // elevated label.
                    s3_2.b(ComposeUtils.composeStringResource(UpdateUtils.fallbackElevatedButtonLabel, context), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, W_2.a(TypographyDefaults.typography.k, contentColor, 0L, null, null, 0L, 0L, null, null, 16777214),
                        composer, 0, 0, 65534)
                } else {
                    composer.S()
                }
            }
        }
        // Every branch, including those that took the composer.S() path, reaches this same A_2.a
        // return value.
        return A_2.a
    }
}
