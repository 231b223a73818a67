/*
 * SealedOption variant with a shared INSTANCE constructed from flags 6 and null.
 */
package app.book.remote;

import util.SealedOption;

public final class ViewList extends SealedOption {

    public final static ViewList INSTANCE = new ViewList(6, null);

    public ViewList(int flags, Object value) {
        super(flags, value);
    }

}
