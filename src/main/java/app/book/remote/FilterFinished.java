/*
 * SealedOption variant exposing a shared INSTANCE built from flags 6 and a null value.
 */
package app.book.remote;

import util.SealedOption;

public final class FilterFinished extends SealedOption {

    public final static FilterFinished INSTANCE = new FilterFinished(6, null);

    public FilterFinished(int flags, Object value) {
        super(flags, value);
    }

}
