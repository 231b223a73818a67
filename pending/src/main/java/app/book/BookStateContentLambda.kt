package app.book

import B0.h0_2
import B0.j0_2
import B0.w2_2
import E0.o_2
import app.compose.SwitchedAction
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import callbacks.IndexedCallback
import content.ViewModelContent
import content.ViewModelContextContent
import i0.Z_2
import mapping.toFormatLabelRes
import app.book.model.CreditsBO
import app.book.model.ReadStatus
import app.support.ComposeUtils

class BookStateContentLambda(
    private val viewModel: BookViewModel,
    private val onBack: () -> Unit,
    private val onAction: (BookDetailScreens) -> Unit,
    private val uiState: BookState,
    private val context: Context,
) : Function3<Z_2, o_2, Int, Unit> {
    override operator fun invoke(
        scaffoldPadding: Z_2,
        composer: o_2,
        changed: Int,
    ) {
        // Example: with changed = 0 and composer.h false, dirty becomes 2. Then 2 and 0x13 is 2,
        // not 18, so the body runs. With dirty = 0x12 the test gives 18 and composer.S runs
        // instead.
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.h(scaffoldPadding)) 4 else 2)
        }
        if (composer.P(dirty and 1, (dirty and 0x13) != 18)) {
            // Loading, dialogs and errors come from viewModel.uiState. The book shown below comes
            // from the uiState passed to the constructor.
            val bookState = viewModel.uiState.value
            val empty = E0.k_2.a
            if (bookState.isLoading) {
                composer.Y(1121282280)
                val viewModelChanged = composer.j(viewModel)
                var onDismiss = composer.M()
                // A new ViewModelAction is built and stored only when composer.j reports viewModel
                // as changed or the slot holds the empty marker. Otherwise the value from
                // composer.M is reused.
                if (viewModelChanged || onDismiss === empty) {
                    onDismiss = ViewModelAction(viewModel, 0)
                    composer.j0(onDismiss)
                }
                @Suppress("UNCHECKED_CAST")
                ComposeUtils.ComposeHostView(onDismiss as () -> Unit, R1.s_2(4, false, false), PreviewCoverLambda,
                    composer, 432)
            } else {
                // Both arms call composer.Y with their own keys before the shared
                // composer.q(false), so each path makes one matching pair.
                composer.Y(1110845448)
            }
            composer.q(false)
            val bookStateStartedToRead = bookState.displayStartedToRead
            if (bookStateStartedToRead) {
                composer.Y(1122088683)
                val enabled = !bookState.isLoading
                // A null title becomes an empty string.
                val title = bookState.bookStartedReadingTitle ?: ""
                val onBackChanged = composer.h(onBack)
                var onClick = composer.M()
                // Rebuilt only when composer.h reports onBack as changed or the slot is empty.
                if (onBackChanged || onClick === empty) {
                    onClick = SwitchedAction(12, onBack)
                    composer.j0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                ErrorDialog(enabled, title, onClick as () -> Unit, composer, 0)
            } else {
                composer.Y(1110845448)
            }
            composer.q(false)
            val bookStateReportedMissingData = bookState.displayReportedMissingDataMessage
            if (bookStateReportedMissingData) {
                composer.Y(1122443974)
                // Set after a successful reportMissingData. While loading, the button is disabled.
                val enabled = !bookState.isLoading
                val viewModelChanged = composer.j(viewModel)
                var onClick = composer.M()
                if (viewModelChanged || onClick === empty) {
                    onClick = ViewModelAction(viewModel, 1)
                    composer.j0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                ReviewActionButton(0, composer, onClick as () -> Unit, enabled)
            } else {
                composer.Y(1110845448)
            }
            composer.q(false)
            if (bookState.error != null) {
                composer.Y(1122824468)
                val colorScheme = j0_2.a
                val containerColor = (composer.l(colorScheme) as h0_2).n
                val textColor = (composer.l(colorScheme) as h0_2).f
                val shape = q0.e_2.a(8)
                var onDismiss = composer.M()
                // IndexedCallback(21) depends on no input here, so it is built only once, when the
                // slot is empty.
                if (onDismiss === empty) {
                    onDismiss = IndexedCallback(21)
                    composer.j0(onDismiss)
                }
                @Suppress("UNCHECKED_CAST")
                w2_2.a(
                    onDismiss as () -> Unit,
                    M0.f_2.d(1029803054, ViewModelContextContent(7, viewModel, context), composer),
                    null,
                    null,
                    M0.f_2.d(1521418802, LabelLambda(context, 0), composer),
                    M0.f_2.d(1644322739, ViewModelContent(2, viewModel), composer),
                    shape,
                    containerColor,
                    0L,
                    0L,
                    textColor,
                    0.0f,
                    null,
                    composer,
                    1769526,
                    0,
                    13852,
                )
            } else {
                composer.Y(1110845448)
            }
            composer.q(false)
            val modifier = androidx.compose.foundation.layout.b_2.h(Q0.p_2.b, scaffoldPadding)
            val book = uiState.book
            // Stays null when there is no book or no bookType, and then the type text is empty.
            val labelRes = book?.bookType?.toFormatLabelRes()
            val resolvedTypeText: String?
            if (labelRes == null) {
                composer.Y(1125311907)
                composer.q(false)
                resolvedTypeText = null
            } else {
                composer.Y(2114510366)
                // This uses the Context read via composer.l, not the constructor's context.
                val localContext = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                resolvedTypeText = ComposeUtils.resolveString(labelRes, localContext)
                composer.q(false)
            }
            val bookTypeText = resolvedTypeText ?: ""
            // With no book, every field falls back to a default: id "-1", 0 pages, rating 0.0,
            // NOT_READ, and credits made of four empty arrays.
            BookStateContent(
                onAction,
                modifier,
                book?.totalPages ?: 0,
                book?.bookDescription ?: "",
                book?.title ?: "",
                book?.authors?.joinToString(",") ?: "",
                book?.publisher ?: "",
                book?.credits ?: CreditsBO(emptyArray(), emptyArray(), emptyArray(), emptyArray()),
                book?.asin ?: "",
                book?.isbn ?: "",
                book?.id?.toString() ?: "-1",
                book?.translatorAndIllustrator?.first,
                book?.translatorAndIllustrator?.second,
                book?.thumbnail,
                bookTypeText,
                book?.genres ?: emptyList(),
                book?.readingStatus ?: ReadStatus.NOT_READ,
                book?.totalComments ?: 0,
                book?.totalRating ?: 0.0,
                book?.allReviews ?: emptyList(),
                book?.userRating,
                composer,
                0,
            )
        } else {
            composer.S()
        }
    }
}
