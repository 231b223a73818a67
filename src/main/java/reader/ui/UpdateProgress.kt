/*
 * Data holder with only a bookId, equal whenever the ids match.
 */
package reader.ui

import app.support.SharedHelpers

data class UpdateProgress(
    val bookId: String,
) : SharedHelpers()
