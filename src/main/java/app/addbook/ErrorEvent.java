/*
 * Error event with no fields of its own: its equality test, hash and text all refer to the shared
 * SortByAuthor.INSTANCE, so each ErrorEvent hashes to that object's hashCode and prints it inside
 * "Error(bookError=...)".
 */
package app.addbook;

import app.book.remote.SortByAuthor;

public final class ErrorEvent extends action.LoginError {

    public ErrorEvent() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Objects of any other type, and null, fail this instanceof test and fall through to
            // false.
            if (other instanceof ErrorEvent) {
                SortByAuthor sortByAuthor = SortByAuthor.INSTANCE;
                if (sortByAuthor.equals(sortByAuthor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return SortByAuthor.INSTANCE.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Error(bookError=");
        builder.append(SortByAuthor.INSTANCE);
        builder.append(")");
        return builder.toString();
    }

}
