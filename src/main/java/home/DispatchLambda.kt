package home

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.sqlite.SQLiteConnection
import app.bookdb.CreditsDB
import app.database.writers.RatingWriter as BatchWriter
import app.database.writers.CreditsWriter
import app.database.writers.StatementWriter as ListWriter
import app.books.carousel.BooksListContent
import app.log.AppLog
import androidx.compose.foundation.lazy.LazyListScope
import comments.CommentsViewModel
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each instance runs one of 24 behaviours chosen by kind. The captured and extra fields hold that
 * behaviour's two values and each branch casts them, so a mismatched pair fails with
 * ClassCastException only when invoke runs. Kinds not matched below fall through to the else
 * branch. Its navigation and back-press kinds (1, 5) wait in pending/ (DispatchLambda.rest.kt)
 * until their screens are in the build; its library kinds (7 and 8 are
 * accompanist's permission state) are in DispatchLambda.library.kt there.
 */
class DispatchLambda(
    val kind: Int,
    val captured: Any?,
    val extra: Any?
): Function1<Any?, Any> {
    /**
     * Every branch must return a non-null value, so branches with no result return Unit.
     */
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            val value = value as String
            val logger = captured as AppLog
            @Suppress("UNCHECKED_CAST")
            val onBarcode = extra as (String) -> Unit
            logger.logInfo("BarcodeScanScreen", "Found barcode: $value")
            onBarcode(value)
            Unit
        }

        6 -> {
            val comments = captured as List<*>
            val commentsViewModel = extra as CommentsViewModel
            // Each row is BooksListContent's comment row (wrapped: the class is called, not handed over).
            (value as LazyListScope).items(
                comments.size,
                itemContent = { BooksListContent(comments, 4, commentsViewModel)(this, it) }
            )
            Unit
        }

        10 -> {
            val database = captured as BatchWriter
            val items = extra as ArrayList<*>
            val tx = value as SQLiteConnection
            // Kinds 10 to 12 write inside the transaction passed in as value rather than opening
            // their own.
            database.inserter.insert(tx, items)
            Unit
        }

        11 -> {
            val database = captured as ListWriter
            val items = extra as ArrayList<*>
            val tx = value as SQLiteConnection
            database.inserter.insert(tx, items)
            Unit
        }

        12 -> {
            val database = captured as CreditsWriter
            val contributor = extra as CreditsDB
            val tx = value as SQLiteConnection
            database.insertAdapter.insert(tx, contributor)
            Unit
        }

        14 -> {
            val scope = captured as CoroutineScope
            val requester = extra as BringIntoViewRequester
            // Only gaining focus scrolls; losing focus does nothing. bringIntoView suspends, so it
            // runs in a coroutine on the given scope.
            if ((value as FocusState).isFocused) {
                scope.launch {
                    requester.bringIntoView()
                }
            }
            Unit
        }

        15 -> {
            val context = captured as Context
            @Suppress("UNCHECKED_CAST")
            val callback = extra as (File) -> Unit
            val uri = value as Uri?
            if (uri != null) {
                // The file name is fixed, so each picked image overwrites the previous one in
                // filesDir.
                val file = File(context.filesDir, "image.png")
                val inputStream = context.contentResolver.openInputStream(uri)
                val outputStream = FileOutputStream(file)
                // openInputStream may return null, in which case this throws NullPointerException
                // before anything is copied.
                inputStream!!.copyTo(outputStream)
                inputStream.close()
                outputStream.close()
                callback(file)
            }
            Unit
        }

        else -> {
            @Suppress("UNCHECKED_CAST")
            val textState = captured as MutableState<String>
            @Suppress("UNCHECKED_CAST")
            val flagState = extra as MutableState<Boolean>
            val recognizedInput = value as String
            // The text is stored before the flag is raised, so anything reacting to the flag reads
            // the new text.
            textState.value = recognizedInput
            flagState.value = true
            Unit
        }
    }
}
