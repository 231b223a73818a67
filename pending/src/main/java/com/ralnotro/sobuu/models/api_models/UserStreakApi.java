/*
 * Holds a user's streak as an immutable value: a total day count, the per-day WeekDayProgress for
 * the current week, and two date values kept as plain strings. The nested $serializer builds one
 * four-element descriptor in its static block. deserialize reads elements in whatever order the
 * decoder yields them, records each one as a bit in seenFields, and passes everything to the
 * checking constructor. serialize writes the same four elements at indices 0 to 3 and nests
 * WeekDayProgress through its own serializer. equals and hashCode cover all four fields.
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
import unnamed.m96;
import unnamed.nb6;
import unnamed.o24;
import unnamed.p63;
import unnamed.q73;
import unnamed.us5;
import unnamed.v13;

@us5
public final class UserStreakApi {
    /**
     * Element index 0 in the descriptor; bit 1 in seenFields.
     */
    public final int totalStreakDays;
    /**
     * Index 1, bit 2; read and written as a nested structure through WeekDayProgress.$serializer
     * rather than as a flat value.
     */
    public final WeekDayProgress weekDayProgress;
    /**
     * Indices 2 and 3 hold currentWeekStart and lastActiveDate as strings; nothing here parses
     * them as dates.
     */
    public final String currentWeekStart;
    public final String lastActiveDate;

    // Used by the serializer; seenFields has one bit per property that was read.
    public UserStreakApi(int seenFields, int totalStreakDays, WeekDayProgress weekDayProgress, String currentWeekStart, String lastActiveDate) {
        // All four low bits must be set. For example, a payload without lastActiveDate leaves
        // seenFields at 7, and 7 & 0xf is not 15, so v13.G is called and no field is assigned.
        // Bits above the low four are masked off and ignored.
        if (15 != (seenFields & 0xf)) {
            v13.G(seenFields, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.totalStreakDays = totalStreakDays;
        this.weekDayProgress = weekDayProgress;
        this.currentWeekStart = currentWeekStart;
        this.lastActiveDate = lastActiveDate;
    }

    @Override
    public final String toString() {
        return "UserStreakApi(totalStreakDays=" + this.totalStreakDays + ", weekDayProgress=" + this.weekDayProgress + ", currentWeekStart=" + this.currentWeekStart + ", lastActiveDate=" + this.lastActiveDate + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. totalStreakDays' hash is
        // multiplied by 31 and weekDayProgress' hash is added, that sum is multiplied by 31 again
        // and passed with currentWeekStart to nb6.b, and lastActiveDate's hash is added last. This
        // must stay consistent with equals.
        return this.lastActiveDate.hashCode() + nb6.b((this.weekDayProgress.hashCode() + (Integer.hashCode(this.totalStreakDays) * 31)) * 31, 31, this.currentWeekStart);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserStreakApi)) {
            return false;
        }
        UserStreakApi userStreakApi = (UserStreakApi) other;
        // The int is compared directly; the three object fields go through q73.u in the same order
        // that hashCode folds them.
        if (this.totalStreakDays != userStreakApi.totalStreakDays) {
            return false;
        }
        if (!q73.u(this.weekDayProgress, userStreakApi.weekDayProgress)) {
            return false;
        }
        if (!q73.u(this.currentWeekStart, userStreakApi.currentWeekStart)) {
            return false;
        }
        return q73.u(this.lastActiveDate, userStreakApi.lastActiveDate);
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
            // The order must match the descriptor indices 0 to 3 set up in the static block.
            return new KSerializer[]{p63.a, WeekDayProgress.$serializer.INSTANCE, m96.a, m96.a};
        }

        @Override
        public final UserStreakApi deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            j51 input = decoder.b(serialDescriptor);
            int seenFields = 0;
            int totalStreakDays = 0;
            boolean reading = true;
            String currentWeekStart = null;
            String lastActiveDate = null;
            WeekDayProgress weekDayProgress = null;
            // The loop ends only on index -1, and any other index outside 0..3 calls iy1.d and
            // returns null. An index seen twice overwrites the earlier value while its bit stays
            // set.
            while (reading) {
                int index = input.m(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    totalStreakDays = input.y(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    weekDayProgress = (WeekDayProgress) input.u(serialDescriptor, 1, WeekDayProgress.$serializer.INSTANCE, weekDayProgress);
                    seenFields |= 2;
                } else if (index == 2) {
                    currentWeekStart = input.i(serialDescriptor, 2);
                    seenFields |= 4;
                } else {
                    if (index != 3) {
                        iy1.d(index);
                        return null;
                    }
                    lastActiveDate = input.i(serialDescriptor, 3);
                    seenFields |= 8;
                }
            }
            input.c(serialDescriptor);
            // Fields that were never read are still null or 0 here; only the constructor's mask
            // check catches them.
            return new UserStreakApi(seenFields, totalStreakDays, weekDayProgress, currentWeekStart, lastActiveDate);
        }

        public final void serialize(Encoder encoder, UserStreakApi self) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            k51 output = encoder.b(serialDescriptor);
            // Elements are written in fixed index order, whatever order they were read in.
            output.q(0, self.totalStreakDays, serialDescriptor);
            output.i(serialDescriptor, 1, WeekDayProgress.$serializer.INSTANCE, self.weekDayProgress);
            output.E(serialDescriptor, 2, self.currentWeekStart);
            output.E(serialDescriptor, 3, self.lastActiveDate);
            output.c(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UserStreakApi) value);
        }

        static {
            // INSTANCE is assigned before the descriptor is built because jw4 receives the
            // serializer instance; getDescriptor returns this one shared descriptor.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 4 matches the four l calls that follow and the four bits the constructor
            // demands, and the names are registered in index order.
            jw4 generatedDescriptor = new jw4("com.ralnotro.sobuu.models.api_models.UserStreakApi", serializer, 4);
            generatedDescriptor.l("totalStreakDays", false);
            generatedDescriptor.l("weekDayProgress", false);
            generatedDescriptor.l("currentWeekStart", false);
            generatedDescriptor.l("lastActiveDate", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final UserStreakApiCompanion Companion = new UserStreakApiCompanion();
}
