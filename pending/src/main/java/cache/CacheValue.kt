/*
 * Cached entry pairing an Image with an extras map stored through immutableMap; two values are
 * equal only when their images are equal by Image's own equals and their maps are equal.
 */
package cache

import image.Image
import util.immutableMap

class CacheValue {
    val image: Image
    val mapOf: Map<*, *>

    constructor(image: Image, extras: Map<*, *>) {
        this.image = image
        this.mapOf = immutableMap(extras)
    }

    override
    fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other is CacheValue) {
                val other: CacheValue = other
                val a: Image = other.image
                return if (image == a) {
                    val a: Map<*, *> = other.mapOf
                    (mapOf == a)
                } else {
                    false
                }
            } else {
                return false
            }
        }
    }

    override
    fun hashCode(): Int {
        // The hash is the image hash times 31 plus the map hash; an empty map adds 0, so the
        // result is then just the image hash times 31.
        var result: Int = image.hashCode() * 31
        return result + mapOf.hashCode()
    }

    override
    fun toString(): String {
        return "Value(image=$image, extras=$mapOf)"
    }
}
