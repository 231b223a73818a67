/*
 * Sets the light or dark appearance of the status and navigation bars for the Activity window that
 * hosts view, through WindowInsetsControllerCompat, with kind choosing how light maps onto each
 * bar.
 */
package app.ui.theme

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat

public class LightStatusBarsSetter(
    public val view: View,
    val kind: Int,
    public val light: Boolean
) : () -> Unit {
    override fun invoke() {
        when (this.kind) {
            // Kind 0 applies light unchanged to both bars.
            0 -> {
                val view = this.view
                // The view's context must be an Activity; otherwise the cast throws
                // ClassCastException.
                val window = (view.getContext() as Activity).getWindow()
                val sdk = Build.VERSION.SDK_INT
                val controller = WindowInsetsControllerCompat(window, view)
                val isLight = this.light
                controller.isAppearanceLightStatusBars = isLight
                val sdk1 = Build.VERSION.SDK_INT
                // Builds a second controller over the same window and view to set the navigation
                // bar.
                WindowInsetsControllerCompat(window, view).isAppearanceLightNavigationBars = isLight
            }

            else -> {
                // Every other kind inverts light for the status bar only: with light true, the
                // status bar gets isAppearanceLightStatusBars false and the navigation bar gets
                // true.
                val view = this.view
                val window = (view.getContext() as Activity).getWindow()
                val sdk = Build.VERSION.SDK_INT
                val controller = WindowInsetsControllerCompat(window, view)
                val isLight = this.light
                controller.isAppearanceLightStatusBars = !isLight
                val sdk1 = Build.VERSION.SDK_INT
                WindowInsetsControllerCompat(window, view).isAppearanceLightNavigationBars = isLight
            }
        }
    }
}
