/*
 * Immutable event carrying one boolean, with value-based equality: two instances are equal exactly
 * when their value fields match, and hashCode follows that field.
 */
package app.addbook;

public final class BookSerieChanged extends action.LoginError {

    public final boolean value;

    public BookSerieChanged(boolean value) {
        super(0);
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BookSerieChanged)) {
            return false;
        }

        BookSerieChanged that = (BookSerieChanged) other;

        // Equal instances therefore share Boolean.hashCode(value), which is 1231 for true and 1237
        // for false.
        return value == that.value;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(value);
    }

    @Override
    public final String toString() {
        return "BookSerieChanged(value=" + value + ")";
    }

}
