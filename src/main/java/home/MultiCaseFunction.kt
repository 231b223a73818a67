package home

import android.content.Context
import androidx.camera.view.PreviewView
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.navigation.NavOptionsBuilder
import app.navigation.NavBlockLambda

/**
 * Variant selects one of many unrelated single-argument functions: the barcode scanner's preview
 * view (0) and scan frame (1), and the popUpTo blocks (24 to 29). The library lambdas merged here
 * (2 to 23) stay in pending/ as MultiCaseFunction.library.kt.
 */
class MultiCaseFunction(@JvmField val variant: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (variant) {
            0 -> {
                val context = input as Context
                val previewView = PreviewView(context)
                previewView.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                previewView
            }
            1 -> {
                val drawScope = input as CacheDrawScope
                // Centered frame covering 60% of the width and 40% of the height.
                val width = drawScope.size.width * 0.6f
                val height = drawScope.size.height * 0.4f
                val left = (drawScope.size.width - width) / 2.0f
                val top = (drawScope.size.height - height) / 2.0f
                val frame = Rect(left, top, left + width, top + height)
                // how the frame is drawn is in no file: a white outline
                drawScope.onDrawBehind { drawRect(Color.White, frame.topLeft, frame.size, style = Stroke(4.0f)) }
            }
            24 -> {
                (input as NavOptionsBuilder).popUpTo("splash", NavBlockLambda(15))
                Unit
            }
            25 -> {
                (input as NavOptionsBuilder).popUpTo("splash", NavBlockLambda(7))
                Unit
            }
            26 -> {
                (input as NavOptionsBuilder).popUpTo("barcode_scan", NavBlockLambda(6))
                Unit
            }
            27 -> {
                (input as NavOptionsBuilder).popUpTo("splash", NavBlockLambda(8))
                Unit
            }
            28 -> {
                (input as NavOptionsBuilder).popUpTo("splash", NavBlockLambda(16))
                Unit
            }
            else -> {
                (input as NavOptionsBuilder).popUpTo("splash", NavBlockLambda(11))
                Unit
            }
        }
    }
}
