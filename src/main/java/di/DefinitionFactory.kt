package di

import app.preferences.SettingsPreferences
import app.preferences.SettingsStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The definitions ClientConfigurator's modules register: 19 the settings store, 20 the settings. */
class DefinitionFactory(private val id: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (id) {
        19 -> SettingsStore(scope.androidContext())
        else -> SettingsPreferences(scope.get())
    }
}
