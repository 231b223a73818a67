/*
 * SealedOption variant with a shared INSTANCE made from flags 6 and a null value.
 */
package app.book.remote;

import util.SealedOption;

public final class FilterAll extends SealedOption {

    public final static FilterAll INSTANCE = new FilterAll(6, null);

    public FilterAll(int flags, Object value) {
        super(flags, value);
    }

}
