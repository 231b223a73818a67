/*
 * SealedOption variant with a shared INSTANCE created from flags 6, value null.
 */
package app.book.remote;

import util.SealedOption;

public final class FilterUnread extends SealedOption {

    public final static FilterUnread INSTANCE = new FilterUnread(6, null);

    public FilterUnread(int flags, Object value) {
        super(flags, value);
    }

}
