/*
 * SealedOption variant whose static INSTANCE passes flags 6 and a null value upward.
 */
package app.book.remote;

import util.SealedOption;

public final class FontSizeLarge extends SealedOption {

    public final static FontSizeLarge INSTANCE = new FontSizeLarge(6, null);

    public FontSizeLarge(int flags, Object value) {
        super(flags, value);
    }

}
