/*
 * Data holder pairing an f_2 value with an Int, compared by both.
 */
package v1

import d1.f_2

internal data class ImageVectorEntry(
    val imageVector: f_2,
    val configFlags: Int,
)
