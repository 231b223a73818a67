/*
 * Builds an event from the stored message and the book held in the state, then hands it to the
 * view model's handleAction. The book is read when the lambda runs, not when it is built, so the
 * event reflects the latest state.
 */
package app.book;

import app.book.model.Book;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Click block that sends an event built from the book's title and ISBN. kind 0 sends
 * StartToReadBook and any other kind sends ReportMissingDataInBook.
 */
public final class ReportEventLambda implements Function0<Unit> {

    public final int kind;
    public final BookViewModel sink;
    public final String message;
    public final BookState state;

    /**
     * The text argument becomes the event's first field, ahead of the title and the identifier.
     */
    public ReportEventLambda(BookViewModel viewModel, String text, BookState bookState, int kind) {
        this.kind = kind;
        this.sink = viewModel;
        this.message = text;
        this.state = bookState;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0 -> {
                Book book = this.state.getBook();
                // This local receives the book's title, which becomes the event's second field.
                String author;
                // A missing book or a null title becomes an empty string.
                if (book == null || (author = book.getTitle()) == null) {
                    author = "";
                }

                // id stays null when there is no book; for an ISBN pair with a blank first entry
                // and 123 as the second, id becomes 123, and the second entry is used as given
                // even if it is null or blank.
                String id = null;
                String first;
                if (book != null) {
                    first = (String) book.getIsbn().getFirst();
                } else {
                    first = null;
                }
                // Prefer the first identifier unless it is blank, otherwise use the second one.
                if (first != null && !StringsKt.isBlank(first)) {
                    id = (String) book.getIsbn().getFirst();
                } else if (book != null) {
                    id = (String) book.getIsbn().getSecond();
                }
                StartToReadBook event = new StartToReadBook(message, author, id);
                sink.handleAction(event);
            }
            default -> {
                // Same title and identifier derivation as kind 0; a change to one branch must be
                // repeated in the other.
                Book book = this.state.getBook();
                String author;
                if (book == null || (author = book.getTitle()) == null) {
                    author = "";
                }

                String id = null;
                String first;
                if (book != null) {
                    first = (String) book.getIsbn().getFirst();
                } else {
                    first = null;
                }
                if (first != null && !StringsKt.isBlank(first)) {
                    id = (String) book.getIsbn().getFirst();
                } else if (book != null) {
                    id = (String) book.getIsbn().getSecond();
                }
                ReportMissingDataInBook event = new ReportMissingDataInBook(message, author, id);
                sink.handleAction(event);
            }
        }
        return Unit.INSTANCE;
    }
}
