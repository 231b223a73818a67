package app.compose

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.R
import app.addbook.AddBookViewModel
import app.addbook.CloseAction

/**
 * The add-book screen's top bar (written from its caller, ReaderScreenContent): back ([onBack]) and the
 * switch between the ISBN search and the form by hand ([settings] true: the form); leaving the search
 * clears it (CloseAction).
 */
class ComposeLambda(
    val onBack: () -> Unit,
    val context: Context,
    val settings: MutableState<Boolean>,
    val readerController: AddBookViewModel,
) : @Composable () -> Unit {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        TopAppBar(
            title = { Text(context.getString(R.string.add_book_manually)) },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = context.getString(R.string.back))
                }
            },
            actions = {
                TextButton(onClick = {
                    if (!settings.value) readerController.onAction(CloseAction.INSTANCE)
                    settings.value = !settings.value
                }) {
                    Text(context.getString(if (settings.value) R.string.add_book_by_isbn else R.string.add_book_by_hand))
                }
            },
        )
    }
}
