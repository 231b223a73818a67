package app.report.collect;

import app.book.model.BookWithProgress;
import app.book.model.FinishedReadingBook;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * kind selects the ordering, and each kind expects its own element type; passing other types fails
 * on the cast. The app's kinds, by the time a book was finished or given up: the library (ACRA) kinds
 * stay beside this file in pending/ (ReportOrderComparator.library.java).
 */
public final class ReportOrderComparator implements Comparator {

    public final int kind;

    public ReportOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 11:
                // Arguments are swapped, so the newest timestamp comes first.
                return ComparisonsKt.compareValues(((FinishedReadingBook) second).getBookWithProgress().getBookProgress().getFinishedToRead(), ((FinishedReadingBook) first).getBookWithProgress().getBookProgress().getFinishedToRead());
            case 12:
                return ComparisonsKt.compareValues(((BookWithProgress) second).getBookProgress().getFinishedToRead(), ((BookWithProgress) first).getBookProgress().getFinishedToRead());
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
