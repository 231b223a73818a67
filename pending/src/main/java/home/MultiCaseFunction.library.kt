/*
 * Maps the variant to one fixed single-argument function: unwrapping or testing a Context, reading
 * parents and fields of navigation objects, setting flags, or returning the input, a null test or
 * Unit. Each case casts the input to the type it needs, so a mismatched argument throws
 * ClassCastException, and a variant not listed here reaches the final branch and throws
 * IllegalArgumentException.
 */
package home

// The library lambdas R8 merged into home.MultiCaseFunction (navigation, accompanist's findActivity,
// animation); its app cases (0, 1, 24 to 29) are in src.

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

class MultiCaseFunction(@JvmField val variant: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (variant) {
            // Variants 2, 3 and 5 give the same result: the base context of a ContextWrapper, or
            // null for any other Context.
            2 -> {
                val context = input as Context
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
                // Only a G2.z_2 yields a result; any other destination gives null.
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
            // Variants 11 and 13 pass the same arguments and differ only in calling a rather than
            // b.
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
                // Variants 16 and 17 return the parent only when its P.a_3 equals the
                // destination's L.a, and otherwise null, including when there is no parent.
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
            else -> throw IllegalArgumentException("Unknown variant: $variant")
        }
    }
}
