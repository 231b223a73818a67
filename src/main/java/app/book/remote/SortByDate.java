/*
 * SealedOption variant whose shared INSTANCE is built with flags 6, value null.
 */
package app.book.remote;

import util.SealedOption;

public final class SortByDate extends SealedOption {

    public final static SortByDate INSTANCE = new SortByDate(6, null);

    public SortByDate(int flags, Object value) {
        super(flags, value);
    }

}
