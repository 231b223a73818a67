package app.sqlite

import V2.a_2
import androidx.sqlite.driver.bundled.BundledSQLiteDriverKt

public object BundledDriver : V2.b_2 {
    /**
     * Each call opens a fresh native connection. The returned object owns the handle and must be
     * closed.
     */
    public override fun I(fileName: String): a_2 {
        // reading the field runs the static initializer of Y2.b_2 before the native call
        val loaderState = Y2.b_2.a
        return BundledConnection(BundledSQLiteDriverKt.a(fileName))
    }
}
