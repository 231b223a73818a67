/*
 * Holds four reading statistics as an immutable value and maps them to and from
 * kotlinx.serialization through the nested $serializer singleton. Deserialize records which of the
 * four elements arrived in a bit mask, and the constructor uses that mask to choose between the
 * decoded value and 0 for each field. Serialize omits any field equal to 0 unless the output asks
 * for defaults, so a zero written out and later read back returns as 0 whether or not it was
 * present.
 */
package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class UserBasicStatisticsApi {
    /**
     * Total number of books read
     */
    public final int totalBooksRead;
    /**
     * The current number of books our user is reading
     */
    public final int currentlyReading;
    /**
     * The current daily streak for our user
     */
    public final int currentDaysStreak;
    /**
     * The total number of pages our user has read
     */
    public final int totalPagesRead;
    public static final UserBasicStatisticsApiCompanion Companion = new UserBasicStatisticsApiCompanion();

    /**
     * Bits 1, 2, 4 and 8 map to the four fields in order. For example, seen 5 keeps totalBooksRead
     * and currentDaysStreak and sets the other two to 0; there is no missing-field check.
     */
    public UserBasicStatisticsApi(int seen, int totalBooksRead, int currentlyReading, int currentDaysStreak, int totalPagesRead) {
        // Every field is optional and falls back to 0
        if ((seen & 1) == 0) {
            this.totalBooksRead = 0;
        } else {
            this.totalBooksRead = totalBooksRead;
        }

        if ((seen & 2) == 0) {
            this.currentlyReading = 0;
        } else {
            this.currentlyReading = currentlyReading;
        }

        if ((seen & 4) == 0) {
            this.currentDaysStreak = 0;
        } else {
            this.currentDaysStreak = currentDaysStreak;
        }

        if ((seen & 8) == 0) {
            this.totalPagesRead = 0;
        } else {
            this.totalPagesRead = totalPagesRead;
        }

    }

    /**
     * Compares the four counters in order and returns false at the first difference.
     */
    @Override
    public boolean equals(final Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof UserBasicStatisticsApi)) {
            return false;
        } else {
            UserBasicStatisticsApi other = (UserBasicStatisticsApi) that;
            if (this.totalBooksRead != other.totalBooksRead) {
                return false;
            } else if (this.currentlyReading != other.currentlyReading) {
                return false;
            } else if (this.currentDaysStreak != other.currentDaysStreak) {
                return false;
            } else {
                return this.totalPagesRead == other.totalPagesRead;
            }
        }
    }

    /**
     * Standard 31-multiplier combination of the four int hashes in field order.
     */
    @Override
    public int hashCode() {
        return ((Integer.hashCode(this.totalBooksRead) * 31 + Integer.hashCode(this.currentlyReading)) * 31 + Integer.hashCode(this.currentDaysStreak)) * 31 + Integer.hashCode(this.totalPagesRead);
    }

    @Override
    public String toString() {
        return "UserBasicStatisticsApi(totalBooksRead=" + this.totalBooksRead + ", currentlyReading=" + this.currentlyReading + ", currentDaysStreak=" + this.currentDaysStreak + ", totalPagesRead=" + this.totalPagesRead + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final UserBasicStatisticsApi.$serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            final UserBasicStatisticsApi.$serializer serializer = new UserBasicStatisticsApi.$serializer();
            INSTANCE = serializer;
            $stable = 8;
            // All four elements are optional, which is why the constructor has no required-field
            // mask.
            final PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.UserBasicStatisticsApi", serializer, 4);
            elements.addElement("totalBooksRead", true);
            elements.addElement("currentlyReading", true);
            elements.addElement("currentDaysStreak", true);
            elements.addElement("totalPagesRead", true);
            descriptor = (SerialDescriptor) elements;
        }

        private $serializer() {}

        /**
         * One int serializer per element, in descriptor order.
         */
        @Override
        public KSerializer[] childSerializers() {
            final IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer};
        }

        @Override
        public UserBasicStatisticsApi deserialize(final Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int currentlyReading = 0;
            int currentDaysStreak = 0;
            int totalPagesRead = 0;
            int seen = 0;
            int totalBooksRead = 0;

            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        totalBooksRead = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        currentlyReading = input.decodeIntElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        currentDaysStreak = input.decodeIntElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        totalPagesRead = input.decodeIntElement(desc, 3);
                        seen |= 8;
                        break;
                    default:
                        // Any index other than 0 to 3 throws, so unknown keys are rejected rather
                        // than skipped.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(desc);
            return new UserBasicStatisticsApi(seen, totalBooksRead, currentlyReading, currentDaysStreak, totalPagesRead);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Fields are read before the structure opens; each element is written if it is non-zero or
         * the output asks for defaults for that index, so all-zero statistics can produce an empty
         * structure.
         */
        public final void serialize(final Encoder encoder, final UserBasicStatisticsApi value) {
            int totalPagesRead = value.totalPagesRead;
            int currentDaysStreak = value.currentDaysStreak;
            int currentlyReading = value.currentlyReading;
            int totalBooksRead = value.totalBooksRead;
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Zero values are only written when the format asks for defaults
            if (output.shouldEncodeElementDefault(desc, 0) || totalBooksRead != 0) {
                output.encodeIntElement(desc, 0, totalBooksRead);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || currentlyReading != 0) {
                output.encodeIntElement(desc, 1, currentlyReading);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || currentDaysStreak != 0) {
                output.encodeIntElement(desc, 2, currentDaysStreak);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || totalPagesRead != 0) {
                output.encodeIntElement(desc, 3, totalPagesRead);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point required by the serializer interface; the cast throws
         * ClassCastException for any other type.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UserBasicStatisticsApi) value);
        }
    }
}
