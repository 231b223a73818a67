/*
 * SealedOption variant with a shared INSTANCE made from flags 6 and null.
 */
package app.book.remote;

import util.SealedOption;

public final class SortByAuthor extends SealedOption {

    public final static SortByAuthor INSTANCE = new SortByAuthor(6, null);

    public SortByAuthor(int flags, Object value) {
        super(flags, value);
    }

}
