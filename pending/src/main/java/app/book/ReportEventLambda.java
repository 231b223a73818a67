package app.book;

import app.book.db.KotlinStringsKt;
import app.book.model.Book;

import functions.ActionCallback;

import lang.Unit;

/**
 * Click block that sends an event built from the book's author and identifier. kind 0 sends
 * PublicToggledEvent and any other kind sends DeleteCommentEvent.
 */
public final class ReportEventLambda implements ActionCallback {

    public final int kind;
    public final BookViewModel sink;
    public final String message;
    public final BookState state;

    public ReportEventLambda(BookViewModel viewModel, String text, BookState bookState, int kind) {
        this.kind = kind;
        this.sink = viewModel;
        this.message = text;
        this.state = bookState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                Book book = this.state.book;
                String author;
                // A missing book or a null author becomes an empty string.
                if (book == null || (author = book.author) == null) {
                    author = "";
                }

                // With no book, id stays null. With a book whose first identifier is null or
                // blank, id takes the second one.
                String id = null;
                String first;
                if (book != null) {
                    first = (String) book.isbns.first;
                } else {
                    first = null;
                }
                // Prefer the first identifier unless it is blank, otherwise use the second one.
                if (first != null && !KotlinStringsKt.isBlank(first)) {
                    id = (String) book.isbns.first;
                } else if (book != null) {
                    id = (String) book.isbns.second;
                }
                PublicToggledEvent event = new PublicToggledEvent(message, author, id);
                sink.handleAction(event);
            }
            default -> {
                Book book = this.state.book;
                String author;
                if (book == null || (author = book.author) == null) {
                    author = "";
                }

                String id = null;
                String first;
                if (book != null) {
                    first = (String) book.isbns.first;
                } else {
                    first = null;
                }
                if (first != null && !KotlinStringsKt.isBlank(first)) {
                    id = (String) book.isbns.first;
                } else if (book != null) {
                    id = (String) book.isbns.second;
                }
                DeleteCommentEvent event = new DeleteCommentEvent(message, author, id);
                sink.handleAction(event);
            }
        }
        return Unit.INSTANCE;
    }
}
