/*
 * Pairs a value with a SealedOption; each one-argument constructor fills one field and nulls the
 * other through the mask constructor.
 */
package app.book.remote;

import util.SealedOption;

public final class BookQuery {

    public final Object value;
    public final SealedOption options;

    // Bits of mask mark arguments that are left as null.
    public BookQuery(Object value, SealedOption options, int mask) {
        value = (mask & 0x0001) != 0 ? null : value;
        options = (mask & 0x0002) != 0 ? null : options;
        this.value = value;
        this.options = options;
    }

    public BookQuery(Object value) {
        // Mask 0x0002 clears options, so new BookQuery(x) holds value x and null options.
        this(value, null, 0x0002);
    }

    public BookQuery(SealedOption options) {
        this(null, options, 0x0001);
    }

}
