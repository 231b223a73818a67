/*
 * Dispatches a three-argument callback on kind, which fixes both the payload's type and what p1 to
 * p3 mean. Kind 0 composes a full-size box holding the search content for the term in payload.
 * Kinds 3 to 5 adapt a Throwable handler, a Mutex or a Semaphore, and any other kind sends a
 * FinishBook event to a ReaderViewModel. Only kind 4 returns something other than Unit, and a
 * wrong argument or payload type throws ClassCastException.
 */
package app.book

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Brush
import androidx.compose.material.icons.filled.Translate
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.book.model.CreditsBO
import app.ui.components.Label
import app.ui.components.ValueField
import app.ui.layout.boxMeasurePolicy
import app.ui.layout.updateKeyHash
import app.ui.material.LocalColorScheme
import app.ui.painter.loadPainter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore

class BookTagsLambda(val kind: Int, val payload: Any) :
    (Any, Any, Any) -> Any? {
    override fun invoke(p1: Any, p2: Any, p3: Any): Any? {
        when (kind) {
            0 -> {
                val term = payload as String
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When mask 6 is clear the caller gave no verdict on padding, so the composer is
                // asked: 4 marks it changed, 2 unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                // Mask 0x13 keeps bits 0, 1 and 4; only the value 18 (padding unchanged, bit 4
                // set, bit 0 clear) lets the composer skip.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = Modifier
                        .background(composer.consume(LocalColorScheme).background, RectangleShape)
                        .fillMaxSize(1f)
                    val measurePolicy = boxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    // A node is created on first composition and reused afterwards; its measure
                    // policy, locals, key hash and modifier are set before the children compose,
                    // and endNode below closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    // The key hash is written only on insert or when the remembered one differs.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        updateKeyHash(keyHash, composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val painter = loadPainter(2131165286, composer)
                    // The outer box paints the scheme background edge to edge, while the padding
                    // applies only to the search content inside it.
                    BookSearchContent(
                        term,
                        Modifier.padding(padding).fillMaxSize(1f),
                        painter,
                        composer,
                        48
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kinds 1 (genres) and 2 (credits) were moved to src/main/java/app/book/BookScreenParts.kt.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                return (payload as (Throwable) -> Unit).invoke(p1 as Throwable)
            }
            4 -> {
                val mutex = payload as Mutex
                val owner = p2
                // Nothing is unlocked here; the mutex is released for owner p2 only when the
                // returned handler is later called, whatever its arguments.
                return { _: Throwable, _: Any?, _: CoroutineContext -> mutex.unlock(owner) }
            }

            5 -> {
                (payload as Semaphore).release()
            }

            else -> {
                val viewModel = payload as ReaderViewModel

                // p1, p2 and p3 fill FinishBook in order as String, Float and String, and any
                // failed cast throws before submit is reached.
                val event = FinishBook(p1 as String, p2 as Float, p3 as String)
                viewModel.submit(event)
            }
        }
        return Unit
    }

}
