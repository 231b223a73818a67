package app.compose

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferedChannel

// ContentBlock's library kind (its else branch: kotlinx.coroutines' BufferedChannel undelivered-element
// callback, merged into the class by R8); the app kinds are in src/main/java/app/compose/ContentBlock.kt.
class ContentBlock(
    private val kind: Int,
    private val firstValue: Any?,
    private val secondValue: Any?,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        return when (kind) {
            else -> {
                // Any kind outside 0 to 6 ends up here. The values are cast to the shapes
                // BufferedChannel.c expects, and a wrong type throws at the cast.
                BufferedChannel.c(
                    firstValue as Function1<Any?, Unit>,
                    secondValue,
                    p0 as Throwable,
                    p1,
                    p2 as CoroutineContext)
            }
        }
    }
}
