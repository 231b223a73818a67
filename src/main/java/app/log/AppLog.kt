package app.log

import android.util.Log

/** The app's logger: called statically from Java and Kotlin, and handed around as an instance through Koin. */
object AppLog {
    @JvmStatic
    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    @JvmOverloads
    fun logError(fromClass: String, text: String, e: Throwable? = null) {
        Log.e(fromClass, text, e)
    }
}
