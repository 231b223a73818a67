/*
 * Composes the two UI kinds of a two-argument callback: kind 0 draws a divider, and any other kind
 * draws a toolbar button that pops the navigation back stack. Both read p1 as the Composer and p2
 * as the changed bitmask, and skip their group when the composer allows it.
 */
package app.book

import androidx.compose.runtime.Composer
import app.nav.NavController
import app.ui.components.Divider
import app.ui.components.iconButtonContent
import app.ui.material.ToolbarButton

// The composable kinds of app.book.BookActionFunction (0 and the else case), which wait here for
// their screens; its navigation kinds (1-3) are in src/main/java/app/book/BookActionFunction.kt.
class BookActionFunction(val navigator: NavController, val kind: Int) :
    (Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // With changed = 2 the low two bits report no change, so the composer may skip the
                // body; 0, 1 or 3 make it run.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Divider(null, navigator, 0L, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val navController = navigator
                    // The click lambda is cached in the slot table and rebuilt only when a
                    // different navigator instance arrives or nothing is stored yet.
                    val invalid = composer.changedInstance(navController)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        val goBack: () -> Unit = { navController.popBackStack() }
                        onClick = goBack
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ToolbarButton(onClick as () -> Unit, null, false, null, iconButtonContent, composer, 196608, 30)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
