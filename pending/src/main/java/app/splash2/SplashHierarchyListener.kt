/*
 * Waits for a SplashScreenView to be added under the decor view, where SplashListenerInstaller.w
 * registers this listener after applying the theme. For that child it asks the root view for
 * system window insets against a default-built WindowInsets and a maximal Rect, then clears the
 * decor view's hierarchy listener; other children change nothing, and removals are ignored.
 */
package app.splash2

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView
import com.ralnotro.sobuu.MainActivity

class SplashHierarchyListener(
    installer: SplashListenerInstaller,
    @JvmField val activity: MainActivity
) : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View?, child: View?) {
        if (child !is SplashScreenView) return
        val rootView = child.rootView
        val rootWindowInsets = WindowInsets.Builder().build()
        val dimensions = Rect(
            Integer.MIN_VALUE,
            Integer.MIN_VALUE,
            Integer.MAX_VALUE,
            Integer.MAX_VALUE
        )
        val partial = rootView.computeSystemWindowInsets(rootWindowInsets, dimensions)
        if (rootWindowInsets === partial) {
            dimensions.isEmpty
        }
        // The splash view has been seen once; stop watching the decor view.
        (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {

    }
}
