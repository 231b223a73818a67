/*
 * Cache lookup key that pairs a string key with an extras map stored through immutableMap; equals
 * and hashCode both use the key and the map, so two keys match only when both parts are equal.
 */
package cache

import util.immutableMap

class CacheKey {
    val mapOf: Map<*, *>
    val key: String

    constructor(key: String, extras: Map<*, *>) {
        this.key = key
        this.mapOf = immutableMap(extras)
    }

    override
    fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other is CacheKey) {
                val other: CacheKey = other
                val a: String = other.key
                return if (key == a) {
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
        // Key "a" (hash 97) with an empty map (hash 0) gives 97 * 31 + 0 = 3007.
        var result: Int = key.hashCode() * 31
        return result + mapOf.hashCode()
    }

    override
    fun toString(): String {
        return "Key(key=$key, extras=$mapOf)"
    }
}
