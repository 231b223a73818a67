/*
 * Extends the platform text paint so text attributes can be applied repeatedly: solid or shader
 * brushes, draw style, shadow and decoration. Each setter compares its argument with a cached
 * field and returns early on null or an equal value, so the same style can be passed on every pass
 * without touching the paint. The brush and color setters share state. Setting a solid color drops
 * any cached shader, and setting a shader brush forgets the cached fill color, so neither leaves
 * the other's effect behind.
 */
package app.ui.text

import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import app.ui.text.PaintHelper
import app.ui.text.TextDecoration
import colors.ColorModulation
import drawing.DrawStyle
import drawing.DrawStyleFill
import drawing.DrawStyleStroke
import geometry.ShaderState
import graphics.Brush
import graphics.ColorConstants
import graphics.ColorProvider
import graphics.ShaderBrush
import graphics.Shadow
import graphics.SolidColorBrush

class StyledTextPaint(flags: Int) : TextPaint(flags) {

    /**
     * Built from this paint on first access, then kept in _paintHelper for later calls.
     */
    private val paintHelper: PaintHelper
        get() = _paintHelper ?: PaintHelper(this).also { _paintHelper = it }

    private var _paintHelper: PaintHelper? = null

    /**
     * Cache of the last color integer applied, shared by setColorInt and applyColor so either can
     * skip a repeat.
     */
    private var colorInt: Int = 0
    private var shadow: Shadow? = null
    private var fillColor: ColorConstants? = null

    private var brush: Brush? = null
    /**
     * Holds the shader for the current brush and size. derivedStateOf creates it when value is
     * first read and caches it.
     */
    private var shaderSize: State<Shader?>? = null
    /**
     * Records the size the current shader was built for, which is compared on the next call with
     * the same brush.
     */
    private var shaderState: ShaderState? = null
    private var drawStyle: DrawStyle? = null
    private var textDecoration: TextDecoration? = null

    fun setColorInt(color: Int) {
        if (color == colorInt) {
            return
        }
        paintHelper.setColorInt(color)
        colorInt = color
    }

    /**
     * A null brush clears every brush field and the shader. A solid brush becomes a plain color
     * with alpha applied. A shader brush keeps its shader unless the brush or the size changed.
     */
    fun applyBrush(
        brush: Brush?,
        size: Long,
        alpha: Float
    ) {
        if (brush == null) {
            shaderSize = null
            this.brush = null
            shaderState = null
            shader = null
        } else if (brush is SolidColorBrush) {
            applyColor(
                ColorModulation.modulate(alpha, brush.color)
            )
        } else if (brush is ShaderBrush) {
            // A different brush always needs a new shader. The same brush needs one only when no
            // size is recorded or the size differs.
            val shaderSizeChanged = if (this.brush == brush) {
                // We are re-using shader brush, need to check that size did not
                // change.
                val shader = shaderState
                (shader == null) || !ShaderState.equals(shader.size, size)
            } else {
                true
            }
            // 9205357640488583168L is the packed value of an unspecified size
            if (shaderSizeChanged && size != 9205357640488583168L) {
                this.brush = brush
                this.shaderState = ShaderState(size)
                // Example: the same brush at a new size rebuilds state here. The same brush at the
                // same size skips this block and reuses the previous shader.
                shaderSize = derivedStateOf { brush.createShader(size) }
            }

            paintHelper.setShader(shaderSize?.value)
            // Cleared so a later applyColor cannot skip a color equal to the one set before this
            // shader.
            fillColor = null
            applyAlpha(alpha)
        }
    }

    /**
     * Ignores the unspecified color and a repeat of the current fill. Otherwise it sets the color
     * and drops all shader state, so the solid color is what gets drawn.
     */
    fun applyColor(color: Long) {
        // 16L is the value of an unspecified color
        if ((fillColor == null || !ColorConstants.equals(
                fillColor!!.value,
                color
            )) && color != 16L
        ) {
            fillColor = ColorConstants(color)
            // Keeping colorInt in step means a following setColorInt with the same integer is
            // skipped.
            colorInt = ColorProvider.toArgb(color)
            setColor(colorInt)
            shaderSize = null
            brush = null
            shaderState = null
            shader = null
        }
    }

    /**
     * Null or an unchanged style leaves the paint alone. A fill style switches to filling, while a
     * stroke style copies width, miter, join and cap.
     */
    fun setDrawStyle(style: DrawStyle?) {
        if (style != null && drawStyle != style) {
            drawStyle = style
            if (drawStyle == DrawStyleFill) {
                setStyle(android.graphics.Paint.Style.FILL)
            } else if (drawStyle is DrawStyleStroke) {
                // 1 is the stroke painting style
                paintHelper.setStyle(1)
                paintHelper.setStrokeWidth((drawStyle as DrawStyleStroke).width)
                paintHelper.paint.strokeMiter = (drawStyle as DrawStyleStroke).miter
                paintHelper.setStrokeJoin((drawStyle as DrawStyleStroke).join)
                paintHelper.setStrokeCap((drawStyle as DrawStyleStroke).cap)
                // Any path effect is removed whenever a stroke style is applied.
                paintHelper.paint.pathEffect = null
            }
        }
    }

    /**
     * Null and an unchanged shadow are ignored, and Shadow.None removes the layer instead of
     * drawing one.
     */
    fun setShadow(shadow: Shadow?) {
        if (shadow != null && this.shadow != shadow) {
            this.shadow = shadow
            if (this.shadow == Shadow.None) {
                // Clear shadow layer.
                clearShadowLayer()
            } else {
                // A zero radius becomes the smallest float because the platform removes the shadow
                // layer when the radius is 0. The offset is one packed Long: x sits in the high 32
                // bits and y in the low 32, each as a float's raw bits.
                setShadowLayer(
                    if (this.shadow!!.radius == 0.0f)
                        Float.MIN_VALUE
                    else
                        this.shadow!!.radius,
                    Float.fromBits(this.shadow!!.offset.shr(32).toInt()),
                    Float.fromBits(this.shadow!!.offset.and(0xFFFFFFFFL).toInt()),
                    ColorProvider.toArgb(this.shadow!!.color)
                )
            }
        }
    }

    fun setTextDecoration(decoration: TextDecoration?) {
        if (decoration != null && textDecoration != decoration) {
            textDecoration = decoration
            // Bit 1 of the mask is underline, bit 2 is line-through.
            isUnderlineText =
                (textDecoration!!.mask or 1) == textDecoration!!.mask
            // Each flag tests one bit. With mask 2, 2 or 1 gives 3, not 2, so underline is off,
            // while 2 or 2 gives 2, so line-through is on.
            isStrikeThruText =
                (textDecoration!!.mask or 2) == textDecoration!!.mask
        }
    }
}
