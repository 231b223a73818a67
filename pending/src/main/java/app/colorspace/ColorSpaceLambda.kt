package app.colorspace

import Y0.q_2
import app.ui.books.G_2

class ColorSpaceLambda(@JvmField val owner: q_2, @JvmField val kind: Int) :
    Function1<Any?, Any?> {
    /**
     * The argument must be a Number or the cast throws. Every kind other than 0 takes the second
     * branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // clamps the input first, then applies the transfer function
        0 -> owner.n.c(
            G_2.m(
                (p1 as Number).toDouble(),
                owner.e,
                owner.f
            )
        )
        // applies the transfer function, then clamps the result
        else -> G_2.m(owner.k.c((p1 as Number).toDouble()),
            owner.e,
            owner.f
        )
    }
}
