/*
 * Data key pairing a Resources.Theme with an Int id, equal when both match.
 */
package v1

import android.content.res.Resources

internal data class Key(
    val theme: Resources.Theme,
    val id: Int,
)
