/*
 * Turns one-argument UI callbacks into typed actions for AddBookViewModel. Each instance is fixed
 * to an integer kind when it is built. Every invoke call then casts its argument to the type that
 * kind expects, wraps it in the matching action and hands it to onAction. The factory keeps no
 * state of its own beyond the view model and the kind, so one instance can be reused for every
 * change to the same field.
 */
package app.addbook

import app.book.model.Book
import app.book.model.BookFormat
import java.io.File

class AddBookActionFactory(
    private val viewModel: AddBookViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * The branch depends only on kind, and arg is cast without a check. A null or wrongly typed
     * value for the chosen kind throws here and never reaches the view model.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                viewModel.onAction(BookSerieNameChanged(arg as String))
            }
            1 -> {
                viewModel.onAction(BookSerieNumberChanged(arg as String))
            }
            2 -> {
                viewModel.onAction(BookLanguageChanged(arg as String))
            }
            3 -> {
                viewModel.onAction(BookGenresChanged(arg as String))
            }
            4 -> {
                // This is the only kind that takes a BookFormat. The view model turns it into a
                // numeric code before storing it.
                viewModel.onAction(BookTypeChanged(arg as BookFormat))
            }
            5 -> {
                viewModel.onAction(SearchIsbnChanged(arg as String))
            }
            6 -> {
                // Expects a whole Book and starts the repository save for it, not a field edit.
                viewModel.onAction(SaveBookData(arg as Book))
            }
            7 -> {
                viewModel.onAction(BookPictureChanged(arg as File))
            }
            8 -> {
                viewModel.onAction(BookTitleChanged(arg as String))
            }
            9 -> {
                viewModel.onAction(BookAuthorsChanged(arg as String))
            }
            10 -> {
                viewModel.onAction(BookPublisherChanged(arg as String))
            }
            11 -> {
                viewModel.onAction(BookPublishedDateChanged(arg as String))
            }
            // Kind 12 sends the same BookPublishedDateChanged action as kind 11.
            12 -> {
                viewModel.onAction(BookPublishedDateChanged(arg as String))
            }
            13 -> {
                viewModel.onAction(BookDescriptionChanged(arg as String))
            }
            14 -> {
                viewModel.onAction(BookTotalPagesChanged(arg as String))
            }
            15 -> {
                viewModel.onAction(BookTranslatedChanged(arg as Boolean))
            }
            16 -> {
                viewModel.onAction(BookTranslatorChanged(arg as String))
            }
            17 -> {
                viewModel.onAction(BookIsbnChanged(arg as String))
            }
            else -> {
                // Every kind outside 0 through 17, negatives included, falls here. It expects a
                // Boolean and sets the series flag.
                viewModel.onAction(BookSerieChanged(arg as Boolean))
            }
        }
    }
}
