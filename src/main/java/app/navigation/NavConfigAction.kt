/*
 * A single function object whose constructor kind picks one configuration block: it casts the
 * argument to the builder that block expects (NavArgumentBuilder, NavOptionsBuilder, a Ktor plugin
 * config or a JsonBuilder), changes it in place and returns Unit. The caller must pass the
 * matching builder, or the cast throws ClassCastException. Kinds 23 and 27 build their Json
 * instance by invoking this class again, with kind 25 or 29, on the JsonBuilder.
 * RouteNavigationAction uses kinds 6 and 7 as navigate option blocks.
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import app.log.HttpLogger
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * kind is fixed at construction, and every value not listed in the when, including 13 to 21 and
 * 29, reaches the else branch, which expects a JsonBuilder.
 */
class NavConfigAction(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Declares a string navigation argument that cannot be null; when the route omits
                // it, the destination reads "VERIFICATION".
                val argument = p1 as NavArgumentBuilder
                argument.type = NavType.StringType
                argument.defaultValue = "VERIFICATION"
                argument.nullable = false
                Unit
            }
            1 -> {
                // A nullable string argument with a null default, so a destination can tell an
                // omitted value from a supplied one.
                val argument = p1 as NavArgumentBuilder
                argument.type = NavType.StringType
                argument.defaultValue = null
                argument.nullable = true
                Unit
            }
            2 -> {
                (p1 as NavOptionsBuilder).popUpTo("splash", NavBlockLambda(13))
                Unit
            }
            3 -> {
                (p1 as NavOptionsBuilder).popUpTo("home", NavBlockLambda(3))
                Unit
            }
            4 -> {
                // Non-nullable string argument, so readers of it never get null when the route
                // leaves it out.
                val argument = p1 as NavArgumentBuilder
                argument.type = NavType.StringType
                argument.defaultValue = ""
                argument.nullable = false
                Unit
            }
            5 -> {
                (p1 as NavOptionsBuilder).popUpTo("login", NavBlockLambda(5))
                Unit
            }
            6 -> {
                (p1 as NavOptionsBuilder).popUpTo("splash", NavBlockLambda(17))
                Unit
            }
            7 -> {
                (p1 as NavOptionsBuilder).popUpTo("splash", NavBlockLambda(14))
                Unit
            }
            8 -> {
                (p1 as NavOptionsBuilder).popUpTo("login", NavBlockLambda(9))
                Unit
            }
            9 -> {
                (p1 as NavOptionsBuilder).popUpTo("splash", NavBlockLambda(18))
                Unit
            }
            10 -> {
                (p1 as NavOptionsBuilder).popUpTo("home", NavBlockLambda(12))
                Unit
            }
            11 -> {
                (p1 as NavOptionsBuilder).popUpTo("splash", NavBlockLambda(0))
                Unit
            }
            12 -> {
                (p1 as NavOptionsBuilder).popUpTo("book", NavBlockLambda(1))
                Unit
            }
            22 -> {
                // Only checks that the argument is a Boolean; any other type throws, and nothing
                // is configured.
                p1 as Boolean
                Unit
            }

            23 -> {
                (p1 as ContentNegotiationConfig).json(Json { NavConfigAction(25)(this) })
                Unit
            }

            24 -> {
                // 100000 ms is 100 seconds, used for the whole request, the connection attempt and
                // idle time between socket packets alike.
                val timeoutMillis = 100000L
                val config = p1 as HttpTimeoutConfig
                config.requestTimeoutMillis = timeoutMillis
                config.connectTimeoutMillis = timeoutMillis
                config.socketTimeoutMillis = timeoutMillis
                Unit
            }

            25 -> {
                val builder = p1 as JsonBuilder
                // Unknown fields in incoming JSON are skipped rather than failing decoding,
                // lenient parsing accepts relaxed syntax such as unquoted strings, and properties
                // equal to their defaults are still written out.
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.encodeDefaults = true
                Unit
            }

            26 -> {
                val config = p1 as LoggingConfig
                // With level NONE the logging plugin writes nothing, even though a logger is
                // attached.
                config.level = LogLevel.NONE
                config.logger = HttpLogger(0)
                Unit
            }

            27 -> {
                (p1 as ContentNegotiationConfig).json(Json { NavConfigAction(29)(this) })
                Unit
            }

            28 -> {
                val timeoutMillis = 100000L
                val config = p1 as HttpTimeoutConfig
                config.requestTimeoutMillis = timeoutMillis
                config.connectTimeoutMillis = timeoutMillis
                config.socketTimeoutMillis = timeoutMillis
                Unit
            }

            else -> {
                // Reached by kind 29 from kind 27 and by any other unlisted kind.
                val builder = p1 as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.encodeDefaults = true
                Unit
            }
        }
    }
}
