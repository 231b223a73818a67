/*
 * Base type for color spaces keyed by a packed model value, an id and a name. The constructor
 * validates id and name, and subclasses supply component ranges, conversion, packing and
 * luminance. Equality, hashing and the final toString are all built from those same three values.
 */
package app.colorspace

import Y0.b_2
import app.common.SharedOutlines

public abstract class ColorSpaceBase(
    @JvmField public val model: Long,
    @JvmField public val id: Int,
    @JvmField public val name: String,
) {
    /**
     * These checks run before any subclass initializer; an empty name or an id such as 64 throws
     * IllegalArgumentException.
     */
    init {
        require(name.isNotEmpty()) { "The name of a color space cannot be null and must contain at least 1 character" }
        require(id in -1..63)  { "The id must be between -1 and 63" }
    }

    public abstract fun getMinValue(component: Int): Float

    public abstract fun getMaxValue(component: Int): Float
    public abstract fun convert(r: Float, g: Float, b: Float, a: Float, destinationSpace: ColorSpaceBase): Long
    public open fun isWideGamut(): Boolean = false

    public abstract fun toPackedColor(r: Float, g: Float, b: Float): Long
    public abstract fun getLuminance(r: Float, g: Float, b: Float): Float

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so two different subclasses with equal id, name and
        // model are still unequal.
        if (other == null || this::class != other::class) return false

        other as ColorSpaceBase

        if (id != other.id) return false
        if (name != other.name) return false
        return b_2.a(model, other.model)
    }

    override fun hashCode(): Int {
        val result = name.hashCode() * 31
        val e = b_2.e
        return SharedOutlines.mixHash(result, 31, model) + id
    }

    final override fun toString(): String = "$name (id=$id, model=${b_2.b(model)})"
}
