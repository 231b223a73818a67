package app.database.writers

import androidx.sqlite.SQLiteStatement

/**
 * The adapters in this package bind text under the older name bindString; androidx.sqlite names
 * it bindText.
 */
internal fun SQLiteStatement.bindString(index: Int, value: String) = bindText(index, value)
