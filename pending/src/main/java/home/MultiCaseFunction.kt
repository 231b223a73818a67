package home

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.navigation.NavBlockLambda

/**
 * Variant selects one of many unrelated single-argument functions.
 */
class MultiCaseFunction(@JvmField val variant: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (variant) {
            0 -> {
                val context = input as Context
                val previewView = R.k_2(context)
                previewView.setImplementationMode(R.h_2.COMPATIBLE)
                previewView
            }
            1 -> {
                val drawScope = input as U0.d_2
                // Centered frame covering 60% of the width and 40% of the height.
                val width = Float.fromBits((drawScope.e.d() shr 32).toInt()) * 0.6f
                val height = Float.fromBits((drawScope.e.d() and 0xffffffffL).toInt()) * 0.4f
                val left = (Float.fromBits((drawScope.e.d() shr 32).toInt()) - width) / 2.0f
                val top = (Float.fromBits((drawScope.e.d() and 0xffffffffL).toInt()) - height) / 2.0f
                // Offset uses the same packing: left in the high half, top in the low half.
                val offset = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                val packedWidth = width.toRawBits().toLong()
                // The frame size is packed with the width in the high half and the height in the
                // low half, matching the offset layout.
                val frame = r9.i.f(offset, (height.toRawBits().toLong() and 0xffffffffL) or (packedWidth shl 32))
                val drawFrame = E8.a_2(1, frame)
                drawScope.b(O0.c_2(1, drawFrame))
            }
            2 -> {
                val context = input as Context
                // Unwraps only one layer. Any context that is not a ContextWrapper gives null.
                if (context is ContextWrapper) context.baseContext else null
            }
            3 -> {
                val context = input as Context
                if (context is ContextWrapper) context.baseContext else null
            }
            4 -> G2.p_2()
            5 -> {
                val context = input as Context
                val contextWrapper = if (context is ContextWrapper) context else null
                contextWrapper?.baseContext
            }
            6 -> {
                val context = input as Context
                if (context is Activity) context else null
            }
            7 -> (input as G2.x_2).M
            8 -> {
                val destination = input as G2.x_2
                if (destination is G2.z_2) {
                    val nodes = destination.P
                    nodes.b(nodes.a_3)
                } else {
                    null
                }
            }
            9 -> {
                (input as G2.G_2).b = true
                Unit
            }
            10 -> H2.a_2(androidx.lifecycle.O_2.b(input as D2.b_2))
            11 -> X.E_2.a(Y.d_2.q(700, 0, null, 6), 2)
            12 -> {
                val composeDestination = ((input as X.p_2<*>).c() as G2.j_2).L as H2.h_2
                // No destination in the hierarchy supplies its own transition.
                for (node in a.b_2.u(composeDestination)) {
                }
                null
            }
            13 -> X.E_2.b(Y.d_2.q(700, 0, null, 6), 2)
            14 -> (input as G2.j_2).P
            15 -> J2.b_2(androidx.lifecycle.O_2.b(input as D2.b_2))
            16 -> {
                val destination = input as G2.x_2
                val parent = destination.M
                // Returns the parent only when its P.a_3 equals this destination's L.a, otherwise
                // null.
                if (parent != null && parent.P.a_3 == destination.L.a) parent else null
            }
            17 -> {
                val destination = input as G2.x_2
                val parent = destination.M
                if (parent != null && parent.P.a_3 == destination.L.a) parent else null
            }
            18 -> {
                (input as G2.G_2).c = true
                Unit
            }
            19 -> (input as G2.x_2).L.a
            20 -> (input as J7.k_2<*>).iterator()
            21 -> input
            22 -> input == null
            23 -> Unit
            24 -> {
                (input as G2.G_2).b("splash", NavBlockLambda(15))
                Unit
            }
            25 -> {
                (input as G2.G_2).b("splash", NavBlockLambda(7))
                Unit
            }
            26 -> {
                (input as G2.G_2).b("barcode_scan", NavBlockLambda(6))
                Unit
            }
            27 -> {
                (input as G2.G_2).b("splash", NavBlockLambda(8))
                Unit
            }
            28 -> {
                (input as G2.G_2).b("splash", NavBlockLambda(16))
                Unit
            }
            else -> {
                (input as G2.G_2).b("splash", NavBlockLambda(11))
                Unit
            }
        }
    }
}
