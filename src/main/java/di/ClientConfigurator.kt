/*
 * Configures Ktor, kotlinx.serialization and Koin objects in place: invoke casts its argument to
 * the type the chosen id expects, sets fields or registers definitions on it, and returns Unit.
 * Several blocks build further ClientConfigurator instances and pass them on as receiver lambdas,
 * so id 1 hands JSON setup to id 3, and id 7 chains through id 8 to id 9. Passing an object of the
 * wrong type for the id makes the cast throw ClassCastException.
 */
package di

import app.log.HttpLogger
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.serialization.kotlinx.json.json
import app.preferences.SettingsPreferences
import app.preferences.SettingsStore
import profile.remote.ProfileRemoteSource
import profile.remote.ProfileRepository
import profilesource.ProfileService
import profilestore.ProfileStore
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

/**
 * Configuration blocks for the HTTP client, JSON and Koin modules; [id] selects the block.
 */
class ClientConfigurator(private val id: Int) : (Any?) -> Any? {

    /**
     * Casting ClientConfigurator to receiver function types such as JsonBuilder.() -> Unit works
     * because those are plain one-argument functions at runtime and their generic return types are
     * erased.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(KoinInternalApi::class)
    override fun invoke(value: Any?): Any? {
        // Ids without a branch, including 6, leave the argument untouched and return true instead
        // of Unit.
        when (id) {
            0 -> {
                val config = value as LoggingConfig
                // With level NONE, the logger set below receives no output.
                config.level = LogLevel.NONE
                config.logger = HttpLogger(2)
                return Unit
            }
            1 -> {
                val config = value as ContentNegotiationConfig
                config.json(Json(builderAction = ClientConfigurator(3) as JsonBuilder.() -> Unit))
                return Unit
            }
            2 -> {
                val config = value as HttpTimeoutConfig
                // 100000 ms is 100 seconds, applied to the whole request, to connecting and to
                // socket inactivity alike.
                val timeout: Long = 100000L
                config.requestTimeoutMillis = timeout
                config.connectTimeoutMillis = timeout
                config.socketTimeoutMillis = timeout
                return Unit
            }
            3 -> {
                val builder = value as JsonBuilder
                // Encoding writes properties that equal their defaults, decoding skips JSON fields
                // with no matching property, and lenient mode accepts looser syntax such as
                // unquoted strings.
                builder.encodeDefaults = true
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                return Unit
            }
            4 -> {
                val module = value as Module
                val profileRemoteDefinition = DefinitionFactory(15)
                val kind = Kind.Singleton
                val rootQualifier = StringQualifier("_root_") // Koin's root scope
                // Each registration is a singleton in the root scope, keyed by its primary class
                // with no name qualifier; the numbered DefinitionFactory supplies the build
                // function, which runs when the instance is first requested.
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ProfileRemoteSource::class, null, profileRemoteDefinition, kind)))
                val profileServiceDefinition = DefinitionFactory(16)
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ProfileService::class, null, profileServiceDefinition, kind)))
                val profileStoreDefinition = DefinitionFactory(17)
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ProfileStore::class, null, profileStoreDefinition, kind)))
                val profileRepositoryDefinition = DefinitionFactory(18)
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ProfileRepository::class, null, profileRepositoryDefinition, kind)))
                return Unit
            }
            5 -> {
                val module = value as Module
                val settingsStoreDefinition = DefinitionFactory(19)
                val kind = Kind.Singleton
                val rootQualifier = StringQualifier("_root_") // Koin's root scope
                // Uses the same singleton pattern as block 4, here for the settings store and the
                // settings preferences.
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, SettingsStore::class, null, settingsStoreDefinition, kind)))
                val settingsPreferencesDefinition = DefinitionFactory(20)
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, SettingsPreferences::class, null, settingsPreferencesDefinition, kind)))
                return Unit
            }
            7 -> {
                val config = value as HttpClientConfig<*>
                // Block 8 and then block 9 give this client the same JSON settings that blocks 1
                // and 3 produce.
                config.install(ContentNegotiation, ClientConfigurator(8) as ContentNegotiationConfig.() -> Unit)
                return Unit
            }
            8 -> {
                val config = value as ContentNegotiationConfig
                config.json(Json(builderAction = ClientConfigurator(9) as JsonBuilder.() -> Unit))
                return Unit
            }
            9 -> {
                val builder = value as JsonBuilder
                builder.encodeDefaults = true
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                return Unit
            }
            else -> return true
        }
    }
}
