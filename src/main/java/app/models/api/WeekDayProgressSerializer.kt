/*
 * Converts WeekDayProgress to and from a structure of seven boolean elements, named monday through
 * sunday. The descriptor fixes the element names and their order, and both directions use that
 * order as the element index. Deserialize accepts the elements in any order and records which ones
 * arrived in a bitmask, which it passes to the constructor with the flags.
 */
package app.models.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Serializer for WeekDayProgress: seven required day flags, monday to sunday at indices 0..6. */
@OptIn(InternalSerializationApi::class)
object WeekDayProgressSerializer : GeneratedSerializer<WeekDayProgress> {
    /**
     * The list order sets the indices: monday is 0 and sunday is 6.
     */
    private val days = listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.WeekDayProgress", this, 7).apply {
            // Passing false marks every day as a required element.
            days.forEach { addElement(it, false) }
        }

    override fun childSerializers(): Array<KSerializer<*>> = Array(7) { Boolean.serializer() }

    override fun deserialize(decoder: Decoder): WeekDayProgress {
        val input = decoder.beginStructure(descriptor)
        val flags = BooleanArray(7)
        var seen = 0
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            if (index == -1) break
            // An index outside the seven days throws rather than being skipped.
            if (index !in 0..6) throw UnknownFieldException(index)
            flags[index] = input.decodeBooleanElement(descriptor, index)
            // Bit i is set once day i is read. Reading only monday and wednesday gives 0b101,
            // which is 5, and reading all seven gives 127.
            seen = seen or (1 shl index)
        }
        input.endStructure(descriptor)
        // The constructor checks that all seven days were read.
        return WeekDayProgress(seen, flags[0], flags[1], flags[2], flags[3], flags[4], flags[5], flags[6])
    }

    override fun serialize(encoder: Encoder, value: WeekDayProgress) {
        val output = encoder.beginStructure(descriptor)
        // Writes the flags in descriptor order, so each one lands at its day's index.
        listOf(value.monday, value.tuesday, value.wednesday, value.thursday, value.friday, value.saturday, value.sunday)
            .forEachIndexed { index, flag -> output.encodeBooleanElement(descriptor, index, flag) }
        output.endStructure(descriptor)
    }
}
