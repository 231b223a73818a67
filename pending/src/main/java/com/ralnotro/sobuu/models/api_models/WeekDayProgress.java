/*
 * Records one true/false flag for each of the seven weekdays, Monday through Sunday, as an
 * immutable value that UserStreakApi nests as its weekDayProgress element. The constructor that
 * takes seenFields refuses to build unless all seven bits are set. The other constructor assigns
 * the seven flags directly for values built in memory. The nested $serializer defines a
 * seven-element descriptor, reads flags by index in any order while marking bits, and writes them
 * back at fixed indices 0 to 6, with equals and hashCode both walking the flags in weekday order.
 */
package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.bl2;
import unnamed.er1;
import unnamed.iy1;
import unnamed.j51;
import unnamed.jw4;
import unnamed.k51;
import unnamed.nb6;
import unnamed.o24;
import unnamed.us5;
import unnamed.v13;
import unnamed.yb0;

@us5
public final class WeekDayProgress {
    /**
     * Index 0 and bit 1; each following day moves up one place, ending with sunday at index 6 and
     * bit 64.
     */
    public final boolean monday;
    public final boolean tuesday;
    public final boolean wednesday;
    public final boolean thursday;
    public final boolean friday;
    public final boolean saturday;
    public final boolean sunday;

    // Used by the serializer; seenFields has one bit per property that was read.
    public WeekDayProgress(int seenFields, boolean monday, boolean tuesday, boolean wednesday, boolean thursday, boolean friday, boolean saturday, boolean sunday) {
        // 0x7f covers the seven low bits, one per day, so 127 means every day was present. A
        // payload holding only monday through saturday gives 63, fails the test and reaches v13.G.
        // A false flag still counts as present, because the bit records that the element was read,
        // not its value.
        if (127 != (seenFields & 0x7f)) {
            v13.G(seenFields, 127, $serializer.INSTANCE.getDescriptor());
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
     * Skips the mask check, so callers must pass all seven flags themselves; no day has a default.
     */
    public WeekDayProgress(boolean monday, boolean tuesday, boolean wednesday, boolean thursday, boolean friday, boolean saturday, boolean sunday) {
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
    }

    @Override
    public final String toString() {
        return "WeekDayProgress(monday=" + this.monday + ", tuesday=" + this.tuesday + ", wednesday=" + this.wednesday + ", thursday=" + this.thursday + ", friday=" + this.friday + ", saturday=" + this.saturday + ", sunday=" + this.sunday + ")";
    }

    @Override
    public final int hashCode() {
        // Chains monday through saturday with multiplier 31 through nested nb6.c calls, innermost
        // first, then adds sunday's Boolean hash. Field order matters, so swapping two days
        // changes the hash.
        return Boolean.hashCode(this.sunday) + nb6.c(nb6.c(nb6.c(nb6.c(nb6.c(Boolean.hashCode(this.monday) * 31, 31, this.tuesday), 31, this.wednesday), 31, this.thursday), 31, this.friday), 31, this.saturday);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeekDayProgress)) {
            return false;
        }
        WeekDayProgress weekDayProgress = (WeekDayProgress) other;
        // Compares flag by flag and returns false at the first day that differs.
        if (this.monday != weekDayProgress.monday) {
            return false;
        }
        if (this.tuesday != weekDayProgress.tuesday) {
            return false;
        }
        if (this.wednesday != weekDayProgress.wednesday) {
            return false;
        }
        if (this.thursday != weekDayProgress.thursday) {
            return false;
        }
        if (this.friday != weekDayProgress.friday) {
            return false;
        }
        if (this.saturday != weekDayProgress.saturday) {
            return false;
        }
        return this.sunday == weekDayProgress.sunday;
    }

    @er1
    public static final class $serializer implements bl2 {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return o24.h;
        }

        @Override
        public final KSerializer[] childSerializers() {
            yb0 booleanSerializer = yb0.a;
            // Seven identical entries, one for each index 0 to 6, matching the descriptor's
            // element count.
            return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
        }

        @Override
        public final WeekDayProgress deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            j51 input = decoder.b(serialDescriptor);
            boolean reading = true;
            // Every flag starts false. If its element never arrives the flag stays false, but the
            // missing bit still makes the constructor reject the value.
            boolean monday = false;
            boolean tuesday = false;
            boolean wednesday = false;
            boolean thursday = false;
            boolean friday = false;
            boolean saturday = false;
            boolean sunday = false;
            int seenFields = 0;
            while (reading) {
                int index = input.m(serialDescriptor);
                // Index -1 ends reading. Indices 0 to 6 each set one flag and OR in 1 shifted left
                // by that index; for example, case 4 sets friday and adds 16.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        monday = input.g(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        tuesday = input.g(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        wednesday = input.g(serialDescriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        thursday = input.g(serialDescriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        friday = input.g(serialDescriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        saturday = input.g(serialDescriptor, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        sunday = input.g(serialDescriptor, 6);
                        seenFields |= 64;
                        break;
                    // Any other index calls iy1.d and returns null instead of a value.
                    default:
                        iy1.d(index);
                        return null;
                }
            }
            input.c(serialDescriptor);
            return new WeekDayProgress(seenFields, monday, tuesday, wednesday, thursday, friday, saturday, sunday);
        }

        public final void serialize(Encoder encoder, WeekDayProgress self) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            k51 output = encoder.b(serialDescriptor);
            // Days are written in index order whatever the input order was, so the output always
            // runs monday to sunday.
            output.C(serialDescriptor, 0, self.monday);
            output.C(serialDescriptor, 1, self.tuesday);
            output.C(serialDescriptor, 2, self.wednesday);
            output.C(serialDescriptor, 3, self.thursday);
            output.C(serialDescriptor, 4, self.friday);
            output.C(serialDescriptor, 5, self.saturday);
            output.C(serialDescriptor, 6, self.sunday);
            output.c(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WeekDayProgress) value);
        }

        static {
            // INSTANCE is set before jw4 is constructed with it. The seven l calls register names
            // in the same order as the indices used in deserialize and serialize.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            jw4 generatedDescriptor = new jw4("com.ralnotro.sobuu.models.api_models.WeekDayProgress", serializer, 7);
            generatedDescriptor.l("monday", false);
            generatedDescriptor.l("tuesday", false);
            generatedDescriptor.l("wednesday", false);
            generatedDescriptor.l("thursday", false);
            generatedDescriptor.l("friday", false);
            generatedDescriptor.l("saturday", false);
            generatedDescriptor.l("sunday", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final WeekDayProgressCompanion Companion = new WeekDayProgressCompanion();
}
