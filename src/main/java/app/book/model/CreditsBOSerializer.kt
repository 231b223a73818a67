/*
 * Hand-written kotlinx.serialization serializer for CreditsBO, implementing the plugin's
 * GeneratedSerializer interface. deserialize loops over decodeElementIndex until it signals
 * completion. Each field it meets is decoded into a nullable local and its bit is set. The mask
 * then goes to CreditsBO's masked constructor, which turns absent fields into empty arrays.
 * serialize writes the fields by index between beginStructure and endStructure. Both directions
 * share the companion's lazy child serializers.
 */
package app.book.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CreditsBOSerializer : GeneratedSerializer<CreditsBO> {
	override val descriptor: SerialDescriptor = run {
		// The order of addElement calls fixes indices 0 to 3 used by deserialize, serialize and
		// childSerializers. The true flag marks each element optional, so input may omit it.
		val pluginDescriptor = PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.bo_models.CreditsBO", this, 4)
    pluginDescriptor.addElement("contributors", true)
    pluginDescriptor.addElement("illustrators", true)
    pluginDescriptor.addElement("others", true)
    pluginDescriptor.addElement("translators", true)
		pluginDescriptor
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

	/**
	 * Forces each shared lazy on call and returns the four array serializers in element order.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		val serializers = CreditsBO.childSerializers
		return arrayOf<KSerializer<*>>(serializers[0].value, serializers[1].value, serializers[2].value, serializers[3].value)
	}

	override fun deserialize(decoder: Decoder): CreditsBO {
		val descriptor = this.descriptor
		val compositeDecoder = decoder.beginStructure(descriptor)
		val serializers = CreditsBO.childSerializers
		var bitMask0 = 0
		var contributors: Array<String>? = null
		var illustrators: Array<String>? = null
		var others: Array<String>? = null
		var translators: Array<String>? = null
		var decodeSequentially = true
		while (decodeSequentially) {
			val decodedInt = compositeDecoder.decodeElementIndex(descriptor)
			when (decodedInt) {
				-1 -> decodeSequentially = false
				0 -> {
					// Presence bits are contributors 1, illustrators 2, others 4 and translators
					// 8. Input holding only others and translators yields mask 12.
					bitMask0 = bitMask0 or 1
          contributors = compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0].value, contributors)
				}
				1 -> {
					bitMask0 = bitMask0 or 2
          illustrators = compositeDecoder.decodeSerializableElement(descriptor, 1, serializers[1].value, illustrators)
				}
				2 -> {
					bitMask0 = bitMask0 or 4
          others = compositeDecoder.decodeSerializableElement(descriptor, 2, serializers[2].value, others)
				}
				3 -> {
					bitMask0 = bitMask0 or 8
          translators = compositeDecoder.decodeSerializableElement(descriptor, 3, serializers[3].value, translators)
				}
				else -> throw UnknownFieldException(decodedInt)
			}
		}
		compositeDecoder.endStructure(descriptor)
    // The structure is closed first. The constructor then receives the mask and any still-null
    // locals for the missing fields.
    return CreditsBO(bitMask0, contributors, illustrators, others, translators)
	}

	override fun serialize(encoder: Encoder, value: CreditsBO) {
		// credits holds the translators array, written below as element 3.
		val credits = value.translators
		val others = value.others
		val illustrators = value.illustrators
		val contributors = value.contributors
		val descriptor = this.descriptor
		val compositeEncoder = encoder.beginStructure(descriptor)
		val serializers = CreditsBO.childSerializers
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || contributors != arrayOf<String>()) {
      compositeEncoder.encodeSerializableElement(descriptor, 0, serializers[0].value, contributors)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || illustrators != arrayOf<String>()) {
      compositeEncoder.encodeSerializableElement(descriptor, 1, serializers[1].value, illustrators)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || others != arrayOf<String>()) {
      compositeEncoder.encodeSerializableElement(descriptor, 2, serializers[2].value, others)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || credits != arrayOf<String>()) {
      compositeEncoder.encodeSerializableElement(descriptor, 3, serializers[3].value, credits)
		}
		compositeEncoder.endStructure(descriptor)
	}
}
