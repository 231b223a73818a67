/*
 * Wraps a native prepared-statement handle and forwards binds, column reads, stepping and reset to
 * BundledSQLiteStatementKt, each after ensureOpen checks the closed flag; close releases the
 * handle only on its first call.
 */
package app.sqlite

import V2.c_2
import androidx.sqlite.driver.bundled.BundledSQLiteStatementKt

class BundledStatement(@JvmField val handle: Long) : c_2 {
    /**
     * Volatile, so a close on one thread is seen by ensureOpen on other threads.
     */
    @JvmField
    @Volatile
    var closed: Boolean = false

    /**
     * The bind calls pass (handle, index, value), while h and the column reads pass (index,
     * handle); keep each native call's own argument order when editing.
     */
    override fun D(index: Int, value: String) {
        ensureOpen()
        BundledSQLiteStatementKt.d(handle, index, value)
    }

    /**
     * This interface method takes the value before the index, unlike D and e.
     */
    override fun g(value: Double, index: Int) {
        ensureOpen()
        BundledSQLiteStatementKt.a(handle, index, value)
    }

    override fun e(index: Int, value: Long) {
        ensureOpen()
        BundledSQLiteStatementKt.b(handle, index, value)
    }

    override fun h(index: Int) {
        ensureOpen()
        BundledSQLiteStatementKt.c(index, handle)
    }

    override fun getColumnCount(): Int {
        ensureOpen()
        return BundledSQLiteStatementKt.f(handle)
    }

    override fun getColumnName(index: Int): String {
        ensureOpen()
        return BundledSQLiteStatementKt.g(index, handle)
    }

    override fun getDouble(index: Int): Double {
        ensureOpen()
        return BundledSQLiteStatementKt.i(index, handle)
    }

    override fun getLong(index: Int): Long {
        ensureOpen()
        return BundledSQLiteStatementKt.j(index, handle)
    }

    override fun P(index: Int): String {
        ensureOpen()
        return BundledSQLiteStatementKt.k(index, handle)
    }

    override fun isNull(index: Int): Boolean {
        ensureOpen()
        // 5 is SQLITE_NULL
        return BundledSQLiteStatementKt.h(index, handle) == 5
    }

    override fun reset() {
        ensureOpen()
        BundledSQLiteStatementKt.l(handle)
    }

    override fun c0(): Boolean {
        ensureOpen()
        return BundledSQLiteStatementKt.m(handle)
    }

    /**
     * Repeated calls skip the native release, so the handle is freed at most once.
     */
    override fun close() {
        if (!closed) BundledSQLiteStatementKt.e(handle)
        closed = true
    }

    fun ensureOpen() {
        // 21 is SQLITE_MISUSE
        if (closed) a.b_2.J(21, "statement is closed")
    }
}
