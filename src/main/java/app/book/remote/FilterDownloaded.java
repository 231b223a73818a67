/*
 * SealedOption variant whose shared INSTANCE is constructed with flags 6 and no value.
 */
package app.book.remote;

import util.SealedOption;

public final class FilterDownloaded extends SealedOption {

    public final static FilterDownloaded INSTANCE = new FilterDownloaded(6, null);

    public FilterDownloaded(int flags, Object value) {
        super(flags, value);
    }

}
