/*
 * SealedOption variant exposing a static INSTANCE constructed with flags 6 and a null value.
 */
package app.book.remote;

import util.SealedOption;

public final class FontSizeSmall extends SealedOption {

    public final static FontSizeSmall INSTANCE = new FontSizeSmall(6, null);

    public FontSizeSmall(int flags, Object value) {
        super(flags, value);
    }

}
