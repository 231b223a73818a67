/*
 * SealedOption variant whose shared INSTANCE comes from flags 6 and a null value.
 */
package app.book.remote;

import util.SealedOption;

public final class ViewGrid extends SealedOption {

    public final static ViewGrid INSTANCE = new ViewGrid(6, null);

    public ViewGrid(int flags, Object value) {
        super(flags, value);
    }

}
