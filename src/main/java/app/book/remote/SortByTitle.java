/*
 * SealedOption variant holding a shared INSTANCE built from flags 6 and null.
 */
package app.book.remote;

import util.SealedOption;

public final class SortByTitle extends SealedOption {

    public final static SortByTitle INSTANCE = new SortByTitle(6, null);

    public SortByTitle(int flags, Object value) {
        super(flags, value);
    }

}
