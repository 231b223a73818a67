/*
 * Wraps a native SQLite connection handle: e0 prepares SQL into a BundledStatement, and close
 * releases the handle once, with later calls doing nothing.
 */
package app.sqlite

import V2.a_2
import V2.c_2
import androidx.sqlite.driver.bundled.BundledSQLiteConnectionKt

class BundledConnection(@JvmField val handle: Long) : a_2 {
    @JvmField
    @Volatile
    var closed: Boolean = false

    override fun e0(sql: String): c_2 {
        // 21 is SQLITE_MISUSE
        if (closed) a.b_2.J(21, "connection is closed")
        return BundledStatement(BundledSQLiteConnectionKt.b(handle, sql))
    }

    override fun close() {
        if (!closed) BundledSQLiteConnectionKt.a(handle)
        closed = true
    }
}
