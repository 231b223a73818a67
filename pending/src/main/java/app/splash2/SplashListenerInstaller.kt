package app.splash2

import android.util.TypedValue
import android.view.ViewGroup
import com.ralnotro.sobuu.MainActivity
import l8.m_2

class SplashListenerInstaller(mainActivity: MainActivity) : m_2(2, mainActivity) {
    @JvmField
    val listener = SplashHierarchyListener(this, mainActivity)

    // Applies the theme attributes, then waits for the splash view to be attached.
    override fun w() {
        val activity = L as MainActivity
        val theme = activity.theme
        val typedValue = TypedValue()
        D(theme, typedValue)
        (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(listener)
    }
}
