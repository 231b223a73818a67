/*
 * A composable function object that lays out a Scaffold from values fixed at construction. The
 * timeout color and typography insets go into the modifier, ComposeLambda builds the top bar from
 * the back action, context, settings state and view model, and AddBookContent fills the body with
 * the inner padding and the rest. Being a class, it carries all of these as a single () -> Unit.
 */
package app.addbook

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.book.model.Book
import app.compose.ComposeLambda

/**
 * Draws the screen scaffold from captured values; every field is final and only read inside
 * invoke.
 */
class ReaderScreenContent(
    val timeout: Color,
    val typography: WindowInsets,
    val onBack: () -> Unit,
    val context: Context,
    val settings: MutableState<Boolean>,
    val readerController: AddBookViewModel,
    val readerState: AddBookState,
    val content: (Boolean, String) -> Unit,
    val title: String,
    val items: List<Book>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The background is applied before the insets padding, so the color also fills behind the
        // system bars while the content stays inset.
        Scaffold(
            modifier = Modifier.background(timeout, RectangleShape).windowInsetsPadding(typography),
            topBar = { ComposeLambda(onBack, context, settings, readerController)() },
            content = { AddBookContent(it, settings, readerState, content, readerController, title, items) },
        )
    }
}
