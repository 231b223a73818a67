/*
 * Home intent that holds two flags, whether the search field is focused and whether the search
 * term is empty. Equality compares both flags, the hash combines them as hash(focused) * 31 +
 * hash(emptyTerm), and toString prints both. Two instances with equal flags are therefore
 * interchangeable as map keys or in comparisons.
 */
package home;

import intents.HomeIntent;

public final class DisplaySearch extends HomeIntent {
    public final boolean emptyTerm;

    public DisplaySearch(boolean focused, boolean emptyTerm) {
        this.focused = focused;
        this.emptyTerm = emptyTerm;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplaySearch)) {
            return false;
        }
        DisplaySearch displaySearch = (DisplaySearch) other;
        if (this.focused != displaySearch.focused) {
            return false;
        }
        return this.emptyTerm == displaySearch.emptyTerm;
    }

    public int hashCode() {
        // With focused true and emptyTerm false this gives 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.emptyTerm) + ((Boolean.hashCode(this.focused) + 0) * 31);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DisplaySearch(focused=");
        stringBuilder.append(this.focused);
        stringBuilder.append(", emptyTerm=");
        stringBuilder.append(this.emptyTerm);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public final boolean focused;
}
