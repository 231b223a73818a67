/*
 * A CommentsEvent carrying a new boolean spoiler-switch state, with value-based equality: two
 * events with the same value compare equal, hash alike and print the same.
 */
package comments;

public final class SpoilerSwitchChanged extends CommentsEvent {
    public final boolean value;

    public SpoilerSwitchChanged(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpoilerSwitchChanged)) {
            return false;
        }
        return this.value == ((SpoilerSwitchChanged) obj).value;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "SpoilerSwitchChanged(value=" + this.value + ")";
    }
}
