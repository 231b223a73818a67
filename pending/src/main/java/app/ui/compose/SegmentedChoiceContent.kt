/*
 * Renders one segmented button per option inside a segmented button row. Each option gets a shape
 * from its position in the list. Its colors come from the scheme's primary and from tertiary at
 * half alpha, laid over defaults cached on the ColorScheme. It is selected when it equals
 * selectedValue, and it gets a remembered SegmentClick plus a SegmentLabel built from itemContent.
 * Click actions are keyed on groupIndex, position, onSelect and the option, so they are reused
 * across recompositions while these stay the same.
 */
package app.ui.compose

import collections.Indexes
import graphics.Colors
import graphics.Shape
import graphics.Shapes
import lambdas.ComposableLambdas
import material.ColorScheme
import material.ColorSchemes
import material.SegmentShapes
import material.SegmentedButtonColors
import material.SegmentedButtonDefaults
import material.SegmentedButtonRowScope
import material.SegmentedButtons
import material.ShapeLocals
import runtime.Composer
import runtime.Composers
import runtime.StateHolder
import shape.CornerShape
import shape.FixedCornerSize
import text.TextStyle
import tokens.SegmentedButtonTokens
import kotlin.jvm.functions.Function3

/**
 * selectedState and unselectedState are only passed on to each SegmentClick, and shapeSet and
 * state only to each SegmentLabel.
 */
class SegmentedChoiceContent(
    @JvmField val options: List<Any?>,
    @JvmField val selectedValue: Any?,
    @JvmField val groupIndex: Int,
    @JvmField val onSelect: (Any?) -> Unit,
    @JvmField val selectedState: StateHolder,
    @JvmField val unselectedState: StateHolder,
    @JvmField val itemContent: (Any?, Composer, Int) -> Unit,
    @JvmField val shapeSet: Int,
    @JvmField val state: TextStyle
) : Function3<SegmentedButtonRowScope, Composer, Int, Unit> {
    override fun invoke(segmentedButtonScope: SegmentedButtonRowScope, composer: Composer, changed: Int) {
        var changed = changed
        // If the bits in mask 6 hold no change information for the scope, the composer is asked: 4
        // marks it changed and 2 unchanged. Example: changed 0 with a changed scope becomes 4, and
        // 4 and 0x13 = 0, which differs from 18, so the body runs.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(segmentedButtonScope)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val options = options
            val iterator = options.iterator()
            // index is counted by hand next to the iterator. The negative check catches the
            // counter wrapping past Int.MAX_VALUE.
            var index = 0
            while (iterator.hasNext()) {
                val next = iterator.next()
                val nextIndex = index + 1
                if (index < 0) {
                    Indexes.throwIndexOverflow()
                    throw NullPointerException()
                }
                val borderWidth = SegmentedButtonDefaults.borderWidth
                val size = options.size
                val baseShape = SegmentShapes.base
                // Example with three options: index 0 copies the base shape with two corners set
                // to zero size, index 2 zeroes the other two, and index 1 is a plain rectangle. A
                // single option keeps the base shape unchanged.
                val segmentShape: Shape = when {
                    size == 1 -> baseShape
                    index == 0 -> {
                        val localShapes = ShapeLocals.localShapes
                        CornerShape.copy(baseShape, null, FixedCornerSize(0.0f), FixedCornerSize(0.0f), null, 9)
                    }
                    index == size - 1 -> {
                        val localShapes = ShapeLocals.localShapes
                        CornerShape.copy(baseShape, FixedCornerSize(0.0f), null, null, FixedCornerSize(0.0f), 6)
                    }
                    else -> Shapes.rectangle
                }
                val colorSchemeLocal = ColorSchemes.localColorScheme
                // The active container uses the scheme's primary and the inactive container uses
                // tertiary at 50% alpha. Each is replaced by its default only if it equals 16.
                var activeContainerColor = (composer.consume(colorSchemeLocal) as ColorScheme).primary
                var inactiveContainerColor =
                    Colors.withAlpha(0.5f, (composer.consume(colorSchemeLocal) as ColorScheme).tertiary)
                val transparent = Colors.transparent
                val unspecified = Colors.unspecified
                val colorScheme = composer.consume(colorSchemeLocal) as ColorScheme
                // The defaults are built once per ColorScheme and cached on it, then shared by
                // every button and every recomposition.
                var defaults = colorScheme.defaultSegmentedButtonColorsCached
                if (defaults == null) {
                    val tokenHeight = SegmentedButtonTokens.height
                    defaults = SegmentedButtonColors(
                        ColorSchemes.fromToken(colorScheme, 32),
                        ColorSchemes.fromToken(colorScheme, 15),
                        ColorSchemes.fromToken(colorScheme, 24),
                        colorScheme.surface,
                        ColorSchemes.fromToken(colorScheme, 18),
                        ColorSchemes.fromToken(colorScheme, 24),
                        ColorSchemes.fromToken(colorScheme, 32),
                        Colors.withAlpha(0.38f, ColorSchemes.fromToken(colorScheme, 18)),
                        Colors.withAlpha(0.12f, ColorSchemes.fromToken(colorScheme, 24)),
                        colorScheme.surface,
                        ColorSchemes.fromToken(colorScheme, 18),
                        ColorSchemes.fromToken(colorScheme, 24)
                    )
                    colorScheme.defaultSegmentedButtonColorsCached = defaults
                }
                if (activeContainerColor == 16L) {
                    activeContainerColor = defaults.activeContainerColor
                }
                // Content slots take unspecified and border slots take transparent, unless that
                // value equals 16, in which case the matching default is used. Every disabled slot
                // follows the unspecified rule.
                val activeContentColor = if (unspecified != 16L) unspecified else defaults.activeContentColor
                val activeBorderColor = if (transparent != 16L) transparent else defaults.activeBorderColor
                if (inactiveContainerColor == 16L) {
                    inactiveContainerColor = defaults.inactiveContainerColor
                }
                val inactiveContentColor = if (unspecified != 16L) unspecified else defaults.inactiveContentColor
                val inactiveBorderColor = if (transparent != 16L) transparent else defaults.inactiveBorderColor
                val disabledActiveContainerColor =
                    if (unspecified != 16L) unspecified else defaults.disabledActiveContainerColor
                val disabledActiveContentColor =
                    if (unspecified != 16L) unspecified else defaults.disabledActiveContentColor
                val disabledActiveBorderColor =
                    if (unspecified != 16L) unspecified else defaults.disabledActiveBorderColor
                val disabledInactiveContainerColor =
                    if (unspecified != 16L) unspecified else defaults.disabledInactiveContainerColor
                val disabledInactiveContentColor =
                    if (unspecified != 16L) unspecified else defaults.disabledInactiveContentColor
                val disabledInactiveBorderColor =
                    if (unspecified != 16L) unspecified else defaults.disabledInactiveBorderColor
                val colors = SegmentedButtonColors(
                    activeContainerColor,
                    activeContentColor,
                    activeBorderColor,
                    inactiveContainerColor,
                    inactiveContentColor,
                    inactiveBorderColor,
                    disabledActiveContainerColor,
                    disabledActiveContentColor,
                    disabledActiveBorderColor,
                    disabledInactiveContainerColor,
                    disabledInactiveContentColor,
                    disabledInactiveBorderColor
                )
                // Selection uses equals, so if several options equal selectedValue, all of them
                // show as selected.
                val selected = next == selectedValue
                val groupIndex = groupIndex
                // Boolean or does not short-circuit, so all four change checks run on every pass.
                val invalid = composer.changedInt(groupIndex) or composer.changedInt(index)
                val onSelect = onSelect
                val changedAll = invalid or composer.changed(onSelect) or composer.changedInstance(next)
                var onClick = composer.rememberedValue()
                if (changedAll || onClick === Composers.empty) {
                    // The click captures groupIndex, position, callback, option and both state
                    // holders. The holders are not among the change keys, so a new holder alone
                    // does not rebuild a remembered click.
                    val click = SegmentClick(groupIndex, index, onSelect, next, selectedState, unselectedState)
                    composer.updateRememberedValue(click)
                    onClick = click
                }
                val label = ComposableLambdas.create(
                    2107047148,
                    SegmentLabel(itemContent, next, shapeSet, state),
                    composer
                )
                // Only the scope's change bits (changed and 0xe) are forwarded, together with a
                // fixed high flag, and Components.segmentIcon is passed as the icon.
                SegmentedButtons.segmentedButton(
                    segmentedButtonScope,
                    selected,
                    onClick as () -> Unit,
                    segmentShape,
                    null,
                    false,
                    colors,
                    null,
                    Components.segmentIcon,
                    label,
                    composer,
                    (changed and 0xe) or 0x30000000
                )
                // The counter advances after each button, so index always matches the option's
                // position in the list.
                index = nextIndex
            }
        } else {
            // When the composer reports that no work is needed, the buttons emitted earlier are
            // kept.
            composer.skipToGroupEnd()
        }
    }
}
