/*
 * Immutable set of seven flags, one per weekday from Monday to Sunday, read and written through
 * WeekDayProgressSerializer. The bitmask constructor rejects input that lacks any day, and the
 * no-argument constructor gives all-false. equals, hashCode and toString each cover all seven
 * flags in weekday order.
 */
package app.models.api;

import app.core.RequestBuilderHelper;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable(with = WeekDayProgressSerializer.class)
public final class WeekDayProgress {
    public final boolean monday;
    public final boolean tuesday;
    public final boolean wednesday;
    public final boolean thursday;
    public final boolean friday;
    public final boolean saturday;
    public final boolean sunday;
    public static final WeekDayProgressCompanion Companion = new WeekDayProgressCompanion();

    // Used by the serializer; all seven day flags must be present
    public WeekDayProgress(int self, boolean monday, boolean tuesday, boolean wednesday, boolean thursday, boolean friday, boolean saturday, boolean sunday) {
        // Bits 0 to 6 of self mark which days were present, so 127 (binary 1111111) means all
        // seven and higher bits are masked off. For example, self = 63 lacks bit 6, the seventh
        // field (sunday), masks to 63 rather than 127, and the missing-field exception is raised.
        if (127 != (self & 127)) {
            PluginExceptionsKt.throwMissingFieldException(self, 127, WeekDayProgressSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws, so this line is never reached and only closes the
            // path without assigning the final fields.
            throw null;
        }
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
    }

    /**
     * Every day is false, an empty week.
     */
    public WeekDayProgress() {
        this.monday = false;
        this.tuesday = false;
        this.wednesday = false;
        this.thursday = false;
        this.friday = false;
        this.saturday = false;
        this.sunday = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeekDayProgress)) {
            return false;
        }
        // Days are compared in weekday order and the first mismatch returns false.
        if (this.monday != ((WeekDayProgress)other).monday) {
            return false;
        }
        if (this.tuesday != ((WeekDayProgress)other).tuesday) {
            return false;
        }
        if (this.wednesday != ((WeekDayProgress)other).wednesday) {
            return false;
        }
        if (this.thursday != ((WeekDayProgress)other).thursday) {
            return false;
        }
        if (this.friday != ((WeekDayProgress)other).friday) {
            return false;
        }
        if (this.saturday != ((WeekDayProgress)other).saturday) {
            return false;
        }
        return this.sunday == ((WeekDayProgress)other).sunday;
    }

    @Override
    public final int hashCode() {
        // Monday's hash is multiplied by 31 first, then Tuesday to Saturday are folded in one by
        // one through combineHash with 31, and Sunday's Boolean.hashCode is added last. Objects
        // equal under equals get the same value because the same seven flags feed both.
        return Boolean.hashCode(this.sunday) + RequestBuilderHelper.combineHash(RequestBuilderHelper.combineHash(RequestBuilderHelper.combineHash(RequestBuilderHelper.combineHash(RequestBuilderHelper.combineHash(Boolean.hashCode(this.monday) * 31, 31, this.tuesday), 31, this.wednesday), 31, this.thursday), 31, this.friday), 31, this.saturday);
    }

    @Override
    public final String toString() {
        return "WeekDayProgress(monday=" + this.monday + ", tuesday=" + this.tuesday + ", wednesday=" + this.wednesday + ", thursday=" + this.thursday + ", friday=" + this.friday + ", saturday=" + this.saturday + ", sunday=" + this.sunday + ")";
    }
}
