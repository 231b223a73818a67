/*
 * Renders one selectable chip per string as the content of a flow row. For each item it picks the
 * container and border colors by whether selectedKeys contains that item. The other chip colors
 * are resolved against a default set that is cached on the current ColorScheme. It then remembers
 * a click action keyed on the item and the callback, and emits the chip with a ChipLabel for that
 * item.
 */
package app.ui.compose

import actions.CallbackAction
import androidx.compose.foundation.layout.b_2
import border.Borders
import graphics.Colors
import lambdas.ComposableLambdas
import layout.FlowRowScope
import material.ChipColors
import material.ChipDefaults
import material.Chips
import material.ColorScheme
import material.ColorSchemes
import runtime.Composer
import runtime.Composers
import tokens.ChipTokens
import ui.ModifierCompanion
import kotlin.jvm.functions.Function3

/**
 * contentColor is not a color: it is the per-item callback that each chip's click action wraps.
 * selectedContentColor and unselectedContentColor become the border colors.
 */
class FlowRowContent(
    @JvmField val items: List<String>,
    @JvmField val spacing: Float,
    @JvmField val selectedKeys: List<String>,
    @JvmField val selectedColor: Long,
    @JvmField val unselectedColor: Long,
    @JvmField val selectedContentColor: Long,
    @JvmField val unselectedContentColor: Long,
    @JvmField val contentColor: (String) -> Unit,
    @JvmField val shapeSet: Long
) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(flowRowScope: FlowRowScope, composer: Composer, changed: Int) {
        // The composer decides from bit 1 of changed and from whether changed and 0x11 differs
        // from 16. When it declines, the whole row is skipped to its group end.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            for (item in items) {
                val modifier = b_2.k(ModifierCompanion.instance, spacing, 0.0f, 2)
                val chipHeight = ChipDefaults.height
                val selectedKeys = selectedKeys
                // Example: with selectedKeys = ["a"], item "a" gets selectedColor and item "b"
                // gets unselectedColor; the same contains test picks the border color further
                // down.
                val containerColor = if (selectedKeys.contains(item)) selectedColor else unselectedColor
                var unspecified = Colors.unspecified
                val colorScheme = composer.consume(ColorSchemes.localColorScheme) as ColorScheme
                // The default chip colors are built once per ColorScheme and stored on it, so
                // later items and recompositions reuse them instead of resolving tokens again.
                var defaults = colorScheme.defaultChipColorsCached
                if (defaults == null) {
                    val transparent = Colors.transparent
                    val defaultLabelColor = ColorSchemes.fromToken(colorScheme, ChipTokens.labelColorToken)
                    val iconToken = ChipTokens.iconColorToken
                    val defaultLeadingIconColor = ColorSchemes.fromToken(colorScheme, iconToken)
                    val defaultTrailingIconColor = ColorSchemes.fromToken(colorScheme, iconToken)
                    // The disabled label color is the scheme color for token 18 at 38% alpha.
                    val defaultDisabledLabelColor = Colors.withAlpha(0.38f, ColorSchemes.fromToken(colorScheme, 18))
                    val disabledIconToken = ChipTokens.disabledIconColorToken
                    val disabledIconColor = ColorSchemes.fromToken(colorScheme, disabledIconToken)
                    val disabledIconOpacity = ChipTokens.disabledIconOpacity
                    val defaultDisabledLeadingIconColor = Colors.withAlpha(disabledIconOpacity, disabledIconColor)
                    val defaultDisabledTrailingIconColor =
                        Colors.withAlpha(disabledIconOpacity, ColorSchemes.fromToken(colorScheme, disabledIconToken))
                    defaults = ChipColors(
                        transparent,
                        defaultLabelColor,
                        defaultLeadingIconColor,
                        defaultTrailingIconColor,
                        transparent,
                        defaultDisabledLabelColor,
                        defaultDisabledLeadingIconColor,
                        defaultDisabledTrailingIconColor
                    )
                    colorScheme.defaultChipColorsCached = defaults
                }
                // Each slot uses the given value unless it equals 16, in which case it falls back
                // to the cached default. Example: a containerColor of 16 becomes
                // defaults.containerColor, and any other value stays as is.
                val resolvedContainerColor = if (containerColor != 16L) containerColor else defaults.containerColor
                val labelColor = if (unspecified != 16L) unspecified else defaults.labelColor
                val leadingIconColor = if (unspecified != 16L) unspecified else defaults.leadingIconContentColor
                val trailingIconColor = if (unspecified != 16L) unspecified else defaults.trailingIconContentColor
                val disabledContainerColor = if (unspecified != 16L) unspecified else defaults.disabledContainerColor
                val disabledLabelColor = if (unspecified != 16L) unspecified else defaults.disabledLabelColor
                val disabledLeadingIconColor =
                    if (unspecified != 16L) unspecified else defaults.disabledLeadingIconContentColor
                // unspecified is overwritten here so the variable itself fills the last ChipColors
                // slot, the disabled trailing icon color.
                if (unspecified == 16L) {
                    unspecified = defaults.disabledTrailingIconContentColor
                }
                val colors = ChipColors(
                    resolvedContainerColor,
                    labelColor,
                    leadingIconColor,
                    trailingIconColor,
                    disabledContainerColor,
                    disabledLabelColor,
                    disabledLeadingIconColor,
                    unspecified
                )
                // Example: "a" in selectedKeys draws with selectedContentColor; any other item
                // draws with unselectedContentColor.
                var borderColor = if (selectedKeys.contains(item)) selectedContentColor else unselectedContentColor
                if ((0xc and 2) != 0) {
                    borderColor = ColorSchemes.tokenValue(ChipTokens.outlineColorToken, composer)
                }
                val disabledBorderColor = ColorSchemes.tokenValue(ChipTokens.disabledOutlineColorToken, composer)
                Colors.withAlpha(ChipTokens.disabledOutlineOpacity, disabledBorderColor)
                val border = Borders.stroke(ChipTokens.outlineWidth, borderColor)
                val onToggle = contentColor
                // Both changed calls run because Boolean or does not short-circuit, so the
                // composer checks the callback and the item on every pass.
                val invalid = composer.changed(onToggle) or composer.changed(item)
                var onClick = composer.rememberedValue()
                // A new CallbackAction is built only when the callback or the item changed, or
                // nothing is remembered yet; otherwise the remembered one is reused.
                if (invalid || onClick === Composers.empty) {
                    onClick = CallbackAction(1, item, onToggle)
                    composer.updateRememberedValue(onClick)
                }
                val shapeSet = shapeSet
                // Each chip gets the padded modifier, the resolved colors, the border, the
                // remembered click action and a ChipLabel made from the item, selectedKeys and
                // shapeSet.
                Chips.chip(
                    onClick as () -> Unit,
                    ComposableLambdas.create(180886631, ChipLabel(item, selectedKeys, shapeSet, 0), composer),
                    modifier,
                    false,
                    null,
                    colors,
                    null,
                    border,
                    composer,
                    432
                )
            }
        } else {
            // When the composer reports that no work is needed, the group's earlier output is
            // kept.
            composer.skipToGroupEnd()
        }
    }
}
