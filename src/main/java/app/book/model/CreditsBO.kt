/*
 * Holds four string-array credit lists, read and written by CreditsBOSerializer. That serializer
 * records which elements it decoded in a bitmask and passes it to the masked constructor, which
 * fills absent lists. Arrays compare by identity, so equals, hashCode and toString are written by
 * hand over array contents.
 */
package app.book.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.serializer

/**
 * The with argument makes kotlinx.serialization use the hand-written CreditsBOSerializer object
 * for this class.
 */
@Serializable(with = CreditsBOSerializer::class)
class CreditsBO {

  @JvmField
	val contributors: Array<String>

  @JvmField
	val illustrators: Array<String>

  @JvmField
	val others: Array<String>

  @JvmField
	val translators: Array<String>

	companion object {
		// Index order must match element indices 0 to 3 in CreditsBOSerializer. PUBLICATION mode
		// lets racing threads each build a serializer, and the first one stored is kept.
		@JvmField
		val childSerializers: Array<Lazy<KSerializer<Array<String>>>> = arrayOf(
      lazy(LazyThreadSafetyMode.PUBLICATION) { ArraySerializer(String.serializer()) },
      lazy(LazyThreadSafetyMode.PUBLICATION) { ArraySerializer(String.serializer()) },
      lazy(LazyThreadSafetyMode.PUBLICATION) { ArraySerializer(String.serializer()) },
      lazy(LazyThreadSafetyMode.PUBLICATION) { ArraySerializer(String.serializer()) }
		)
	}

	// Bits of i mark which fields were present; missing ones default to empty arrays
	constructor(i: Int, contributors: Array<String>?, illustrators: Array<String>?, others: Array<String>?, translators: Array<String>?) {
		// Example: i = 5 (bits 1 and 4) keeps contributors and others and empties illustrators and
		// translators. A set bit with a null argument throws NullPointerException at the !! check.
		this.contributors = if ((i and 1) == 0) arrayOf() else contributors!!
    this.illustrators = if ((i and 2) == 0) arrayOf() else illustrators!!
    this.others = if ((i and 4) == 0) arrayOf() else others!!
    this.translators = if ((i and 8) == 0) arrayOf() else translators!!
	}

	constructor(contributors: Array<String>, illustrators: Array<String>, others: Array<String>, translators: Array<String>) {
    this.contributors = contributors
    this.illustrators = illustrators
    this.others = others
    this.translators = translators
	}

	/**
	 * The same class is required, so a subclass instance is never equal. The four arrays are then
	 * compared element by element.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || javaClass != other.javaClass) return false
		val that = other as CreditsBO
    if (!contributors.contentEquals(that.contributors)) return false
    if (!illustrators.contentEquals(that.illustrators)) return false
    if (!others.contentEquals(that.others)) return false
    return translators.contentEquals(that.translators)
	}

	/**
	 * Hashes the same four contents in the same order equals checks them, so equal objects hash
	 * alike.
	 */
	override fun hashCode(): Int {
		var result = contributors.contentHashCode()
		result = 31 * result + illustrators.contentHashCode()
		result = 31 * result + others.contentHashCode()
		result = 31 * result + translators.contentHashCode()
		return result
	}

	override fun toString(): String {
		return "CreditsBO(contributors=${contributors.contentToString()}, illustrators=${illustrators.contentToString()}, others=${others.contentToString()}, translators=${translators.contentToString()})"
	}
}
