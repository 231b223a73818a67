/*
 * Holds an optional page and percentage; either may be null.
 */
package reader.ui

import app.support.SharedHelpers

data class UpdateProgressChanged(val page: Int?, val percentage: Double?) : SharedHelpers()
