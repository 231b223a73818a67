package startup

import android.app.Application
import di.appModule
import di.profileModule
import di.settingsModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

/** The Koin declaration the Application starts with: its context and the app's modules. */
class AppInitializer(private val kind: Int, private val application: Application) : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.androidContext(application)
        koinApplication.modules(appModule, settingsModule, profileModule)
    }
}
