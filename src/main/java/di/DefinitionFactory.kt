package di

import app.preferences.SettingsPreferences
import app.preferences.SettingsStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import profile.remote.ProfileApiClient
import profile.remote.ProfileRepository
import profilesource.ProfileService
import profilestore.ProfileStore

/**
 * The definitions ClientConfigurator's modules register: 15–18 the profile's (its API posts to
 * "$baseUrl/main", so its base is apiURL without the closing "/"), 19 the settings store, 20 the settings.
 */
class DefinitionFactory(private val id: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (id) {
        15 -> ProfileApiClient(scope.get(named("mainClient")), scope.get<String>(named("apiURL")).removeSuffix("/"))
        16 -> ProfileService()
        17 -> ProfileStore()
        18 -> ProfileRepository(scope.get())
        19 -> SettingsStore(scope.androidContext())
        else -> SettingsPreferences(scope.get())
    }
}
