package appcontext

import android.content.Context

/** The application context, set by the Application before any Koin module is loaded. */
object ContextInitializer {
    @JvmField
    var applicationContext: Context? = null
}
