package inject

import android.content.ComponentCallbacks
import app.log.AppLog
import app.settings.SettingsViewModel
import org.koin.android.ext.android.get

/** What MainActivity injects lazily: 0, the view model it starts crash reports and analytics with; 1, the logger. */
class ActivityInjector(private val activity: ComponentCallbacks, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> activity.get<SettingsViewModel>()
        else -> activity.get<AppLog>()
    }
}
