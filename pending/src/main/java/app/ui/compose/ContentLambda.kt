/*
 * Acts as a two-argument function whose behavior depends on its constructor. Kind 0 renders a
 * toggle row through Components.toggleRow with the stored callback and flag. Kind 1 casts both
 * arguments to Context and ContextElement and passes them, with the stored scope and flag, to
 * CoroutineContextKt.a.
 */
package app.ui.compose

import coroutines.Context
import coroutines.ContextElement
import kotlinx.coroutines.CoroutineContextKt
import runtime.Composer
import runtime.RecomposeFlags
import kotlin.jvm.functions.Function2

class ContentLambda : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val block: Any

    @JvmField
    val animatedComp: Boolean

    constructor(scope: kotlin.jvm.internal.A_2, animatedComp: Boolean) {
        this.kind = 1
        this.block = scope
        this.animatedComp = animatedComp
    }

    /**
     * The kind parameter is not read; this constructor always sets kind 0.
     */
    constructor(animatedComp: Boolean, block: (Boolean) -> Unit, kind: Int) {
        this.kind = 0
        this.animatedComp = animatedComp
        this.block = block
    }

    override fun invoke(composer: Any?, animationSpec: Any?): Any? {
        when (this.kind) {
            0 -> {
                val onChange = this.block as (Boolean) -> Unit
                val composer = composer as Composer
                (animationSpec as Int)
                // The flags come from a fixed 1, not from the argument, which is only checked to
                // be an Int.
                val flags = RecomposeFlags.updateChangedFlags(1)
                Components.toggleRow(this.animatedComp, onChange, composer, flags)
                return Unit
            }
            else -> {
                val scope = this.block as kotlin.jvm.internal.A_2
                val getContent = composer as Context
                val dispatcher = animationSpec as ContextElement
                return CoroutineContextKt.a(
                    scope,
                    this.animatedComp,
                    getContent,
                    dispatcher
                )
            }
        }
    }
}
