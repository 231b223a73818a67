/*
 * A CommentsEvent carrying a new boolean public-switch state, with value-based equality: two
 * events with the same value compare equal, hash alike and print the same.
 */
package comments;

public final class IsPublicSwitchChanged extends CommentsEvent {
    public final boolean value;

    public IsPublicSwitchChanged(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsPublicSwitchChanged)) {
            return false;
        }
        return this.value == ((IsPublicSwitchChanged) obj).value;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "IsPublicSwitchChanged(value=" + this.value + ")";
    }
}
