package di

import app.log.HttpLogger
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.serialization.kotlinx.json.json
import org.acra.collector.ConfigurationCollector
import preferences.SettingsPreferences
import profiledata.ProfileRepository
import profile.remote.ProfileRemoteSource
import profilesource.ProfileService
import profilestore.ProfileStore
import settings.SettingsStore

/**
 * Configuration blocks for the HTTP client, JSON and Koin modules; [id] selects the block.
 */
class ClientConfigurator(private val id: Int) : (Any?) -> Any? {

    /**
     * Each id expects a specific value type; another type throws ClassCastException at the cast.
     * Any unknown id returns true.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (id) {
            0 -> {
                val config = value as LoggingConfig
                // A logger is set, but LogLevel.NONE means no request or response is logged until
                // the level is raised.
                config.level = LogLevel.NONE
                config.logger = HttpLogger(2)
                return Unit
            }
            1 -> {
                val config = value as ContentNegotiationConfig
                // The JSON format is built from block 3. Block 8 builds one with the same flags
                // from block 9, so change both if the clients must parse alike.
                config.json(h1.c_2.d(ClientConfigurator(3)))
                return Unit
            }
            2 -> {
                val config = value as HttpTimeoutConfig
                // 100000 ms is 100 seconds, used alike for the request, connect and socket
                // timeouts.
                val timeout: Long = 100000L
                config.requestTimeoutMillis = timeout
                config.connectTimeoutMillis = timeout
                config.socketTimeoutMillis = timeout
                return Unit
            }
            3 -> {
                val builder = value as c8.i
                builder.c = true
                builder.d = true
                builder.a = true
                return Unit
            }
            4 -> {
                val module = value as d9.a_2
                val profileRemoteDefinition = DefinitionFactory(15)
                // All profile components are registered as singletons in the root scope, using
                // definition factories 15 to 18.
                val kind = Z8.b_2.Singleton
                val rootQualifier: g9.b_2 = h9.b_2.e
                module.a(b9.d_2(Z8.a_2(rootQualifier, ProfileRemoteSource::class, null, profileRemoteDefinition, kind)))
                val profileServiceDefinition = DefinitionFactory(16)
                module.a(b9.d_2(Z8.a_2(rootQualifier, ProfileService::class, null, profileServiceDefinition, kind)))
                val profileStoreDefinition = DefinitionFactory(17)
                module.a(b9.d_2(Z8.a_2(rootQualifier, ProfileStore::class, null, profileStoreDefinition, kind)))
                val profileRepositoryDefinition = DefinitionFactory(18)
                module.a(b9.d_2(Z8.a_2(rootQualifier, ProfileRepository::class, null, profileRepositoryDefinition, kind)))
                return Unit
            }
            5 -> {
                val module = value as d9.a_2
                val settingsStoreDefinition = DefinitionFactory(19)
                // Settings store and preferences follow the same singleton, root-scope
                // registration with factories 19 and 20.
                val kind = Z8.b_2.Singleton
                val rootQualifier: g9.b_2 = h9.b_2.e
                module.a(b9.d_2(Z8.a_2(rootQualifier, SettingsStore::class, null, settingsStoreDefinition, kind)))
                val settingsPreferencesDefinition = DefinitionFactory(20)
                module.a(b9.d_2(Z8.a_2(rootQualifier, SettingsPreferences::class, null, settingsPreferencesDefinition, kind)))
                return Unit
            }
            // Delegates straight to ConfigurationCollector.a and returns its result, not Unit.
            6 -> return ConfigurationCollector.a(value as ConfigurationCollector.Prefix)
            7 -> {
                val config = value as HttpClientConfig<*>
                // Installs content negotiation configured by block 8, which in turn applies block
                // 9's JSON flags.
                config.install(ContentNegotiation, ClientConfigurator(8) as ContentNegotiationConfig.() -> Unit)
                return Unit
            }
            8 -> {
                val config = value as ContentNegotiationConfig
                config.json(h1.c_2.d(ClientConfigurator(9)))
                return Unit
            }
            9 -> {
                val builder = value as c8.i
                builder.c = true
                builder.d = true
                builder.a = true
                return Unit
            }
            10 -> {
                val entry = value as y8.g_2
                val staticValue: x8.x_2 = y8.f_2.P
                return v.b_2.b(entry.a)
            }
            else -> return true
        }
    }
}
