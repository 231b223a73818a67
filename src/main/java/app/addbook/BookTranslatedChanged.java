/*
 * Immutable event holding one boolean flag; equals, hashCode and toString all depend only on that
 * flag, so two instances built with the same boolean compare equal.
 */
package app.addbook;

public final class BookTranslatedChanged extends action.LoginError {

    public final boolean value;

    public BookTranslatedChanged(boolean value) {
        super(0);
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BookTranslatedChanged)) {
            return false;
        }

        BookTranslatedChanged that = (BookTranslatedChanged) other;

        // Matching flags give matching hashes, since Boolean.hashCode returns 1231 for true and
        // 1237 for false.
        return value == that.value;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(value);
    }

    @Override
    public final String toString() {
        return "BookTranslatedChanged(value=" + value + ")";
    }

}
