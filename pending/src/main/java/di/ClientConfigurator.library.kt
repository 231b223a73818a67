package di

import org.acra.collector.ConfigurationCollector

// ClientConfigurator's library kinds (6: ACRA's configuration collector; 10: a Ktor header lookup), merged into
// the app's class by R8.
class ClientConfigurator {
    fun invoke(value: Any?): Any? {
        when (id) {
            // Delegates straight to ConfigurationCollector.a and returns its result, not Unit.
            6 -> return ConfigurationCollector.a(value as ConfigurationCollector.Prefix)
            10 -> {
                val entry = value as y8.g_2
                val staticValue: x8.x_2 = y8.f_2.P
                return v.b_2.b(entry.a)
            }
        }
        return null
    }
}
