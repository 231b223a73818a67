/*
 * Fetches the system ConnectivityManager once from the Application context and exposes it.
 */
package app.splash

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

class ConnectivityHolder(
    application: Application
) {
    val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
