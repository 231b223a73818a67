/*
 * Implements many unrelated one-argument callbacks in a single class, choosing the behaviour from
 * the integer kind fixed at construction. Each branch casts its argument to the type it needs, so
 * passing the wrong type for a kind throws ClassCastException. The branches configure a Ktor
 * client, clear or read database tables, format error details, look up serializers and set Compose
 * semantics descriptions. Kind 0 reuses the class by creating an instance with kind 1 to configure
 * logging.
 */
package app.log

import app.db.openhelper.UpdateUtils
import app.navigation.NavConfigAction
import app.support.ComposeUtils
import auth.AuthHeaderSource
import defaults.SerializerDefaults
import errors.ErrorInfo
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.auth.a
import lookup.ComparisonUtils
import app.bookdb.StatementDB
import naming.ClassNameMapper
import semantics.Semantics
import semantics.SemanticsScope
import serial.ClassSerializer
import sqlite.DbConnection
import support.SerializerSupport
import tls.android.LoginEvent
import types.ClassRef
import util.StackTraces

/**
 * Shared handler whose behaviour is selected by [kind].
 */
class ActionLambda(private val kind: Int) : (Any?) -> Any? {
    /**
     * Returns whatever the chosen branch yields, such as Unit for kinds 1 to 6 and a list for kind
     * 7; any kind without its own branch, such as 29 or -1, runs the final branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) = when (kind) {
        0 -> {
            val callback = p1 as HttpClientConfig<*>

            // The cast is unchecked but holds at run time: Ktor calls the receiver lambda with the
            // LoggingConfig as its single argument, which is what kind 1 casts to.
            callback.install(Logging, ActionLambda(1) as LoggingConfig.() -> Unit)
            callback.install(ContentNegotiation, NavConfigAction(23))
            callback.install(HttpTimeout, NavConfigAction(24))
        }

        1 -> {
            val callback = p1 as LoggingConfig
            // With level NONE the Logging plugin writes nothing, so HttpLogger(1), which tags
            // lines as the refresh client, only receives messages if this level is raised.
            callback.level = LogLevel.NONE
            callback.logger = HttpLogger(1)
            Unit
        }

        2 -> {
            val db = p1 as DbConnection
            // A DELETE with no WHERE clause removes every row; kinds 3 to 6 repeat the same steps
            // for other tables.
            val statement = db.prepare("DELETE FROM BookDB")

            try {
                statement.step()
            } finally {
                // Runs even when step throws, so the prepared statement is closed on both paths.
                statement.close()
            }
            Unit
        }

        3 -> {
            val db = p1 as DbConnection
            val statement = db.prepare("DELETE FROM BookProgressDB")

            try {
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }

        4 -> {
            val db = p1 as DbConnection
            val statement = db.prepare("DELETE FROM UserBookRatingDB")

            try {
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }

        5 -> {
            val db = p1 as DbConnection
            val statement = db.prepare("DELETE FROM CommentDB")

            try {
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }

        6 -> {
            val db = p1 as DbConnection
            val statement = db.prepare("DELETE FROM CreditsDB")

            try {
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }

        7 -> {
            val db = p1 as DbConnection
            val statement = db.prepare("SELECT * FROM StatementDB")

            try {
                // Column positions are looked up by name once, before the loop, and reused for
                // every row.
                val _ColumnIndex = LoginEvent.getColumnIndex(statement, "id")
                val _ColumnIndex1 = LoginEvent.getColumnIndex(statement, "createdAt")
                val _ColumnIndex2 = LoginEvent.getColumnIndex(statement, "text")
                val _ColumnIndex3 = LoginEvent.getColumnIndex(statement, "title")
                val _ColumnIndex4 = LoginEvent.getColumnIndex(statement, "priority")
                val _ColumnIndex5 = LoginEvent.getColumnIndex(statement, "showed")
                val _result = mutableListOf<StatementDB>()

                // step returns true while a row is available, so an empty table yields an empty
                // list.
                while (statement.step()) {
                    // id and priority are read as Long and narrowed to Int; showed maps 0 to false
                    // and any other value, such as 1, to true.
                    val _item = StatementDB(
                        id = statement.getLong(_ColumnIndex).toInt(),
                        createdAt = statement.getText(_ColumnIndex1),
                        text = statement.getText(_ColumnIndex2),
                        title = statement.getText(_ColumnIndex3),
                        priority = statement.getLong(_ColumnIndex4).toInt(),
                        showed = statement.getLong(_ColumnIndex5).toInt() != 0,
                    )
                    _result += _item
                }
                // The filled list is the branch result; the finally block closes the statement
                // before control leaves the branch.
                _result
            } finally {
                statement.close()
            }
        }

        8 -> {
            val callback = p1 as ErrorInfo
            // Gives the fully qualified class name of the stored value, e.g.
            // java.lang.IllegalStateException.
            callback.value.javaClass.name
        }

        9 -> {
            val callback = p1 as ErrorInfo
            // Renders the stored throwable with its full stack trace as one string.
            StackTraces.stackTraceToString(callback.error)
        }

        10 -> a(p1 as AuthHeaderSource)
        11 -> {
            val callback = p1 as SemanticsScope
            // Sets the semantics description to a string resource resolved through the application
            // context; kinds 12, 15 to 20, 26 to 28 and the final branch differ only in the
            // resource used.
            Semantics.setDescription(callback, ComposeUtils.getStringFromAppContext(UpdateUtils.resourceUpperE0))
        }

        12 -> {
            val callback = p1 as SemanticsScope
            Semantics.setDescription(callback, ComposeUtils.getStringFromAppContext(UpdateUtils.resourceP1))
        }

        13 -> {
            val callback = p1 as ClassRef
            // A serializer already found for the class wins; otherwise a ClassSerializer is built
            // only when the class is serializable, and null is returned when neither applies.
            ComparisonUtils.serializerOrNull(callback)
                ?: if (SerializerSupport.isSerializable(callback)) {
                    ClassSerializer(callback)
                } else {
                    null
                }
        }

        14 -> {
            val callback = p1 as ClassRef
            // Same lookup as kind 13; a found serializer is then passed to the name mapper, while
            // null is returned unchanged.
            val serializer = ComparisonUtils.serializerOrNull(callback)
                ?: if (SerializerSupport.isSerializable(callback)) {
                    ClassSerializer(callback)
                } else {
                    null
                }

            if (serializer != null) {
                ClassNameMapper.mapName(serializer)
            } else {
                null
            }
        }

        15 -> {
            val callback = p1 as SemanticsScope
            Semantics.setDescription(callback, ComposeUtils.getStringFromAppContext(UpdateUtils.resourceUpperG0))
        }

        16 -> {
            val callback = p1 as SemanticsScope
            Semantics.setDescription(callback, ComposeUtils.getStringFromAppContext(UpdateUtils.resourceUpperJ))
        }

        17 -> {
            val callback = p1 as SemanticsScope
            Semantics.setDescription(callback, ComposeUtils.getStringFromAppContext(UpdateUtils.resourceUpperD0))
        }

        18 -> {
            val callback = p1 as SemanticsScope
            Semantics.setDescription(callback, ComposeUtils.getStringFromAppContext(UpdateUtils.resourceUpperI0))
        }

        19 -> {
            val callback = p1 as SemanticsScope
            Semantics.setDescription(callback, ComposeUtils.getStringFromAppContext(UpdateUtils.resourceUpperG))
        }

        20 -> {
            val callback = p1 as SemanticsScope
            Semantics.setDescription(callback, ComposeUtils.getStringFromAppContext(UpdateUtils.resourceUpperQ))
        }

        21 -> {
            val callback = p1 as SemanticsScope
            Semantics.setDescription(callback, "")
        }

        22 -> {
            val callback = p1 as SemanticsScope
            Semantics.setDescription(callback, "")
        }

        23 -> {
            val callback = p1 as SemanticsScope
            Semantics.setDescription(callback, "")
        }

        24 -> {
            val callback = p1 as SemanticsScope
            Semantics.setDescription(callback, "")
        }

        25 -> {
            val callback = p1 as ClassRef
            SerializerDefaults.getOrPutDefaultSerializer(callback)
        }

        26 -> {
            val callback = p1 as SemanticsScope
            Semantics.setDescription(callback, ComposeUtils.getStringFromAppContext(UpdateUtils.resourceUpperI3))
        }

        27 -> {
            val callback = p1 as SemanticsScope
            Semantics.setDescription(callback, ComposeUtils.getStringFromAppContext(UpdateUtils.resourceUpperP2))
        }

        28 -> {
            val callback = p1 as SemanticsScope
            Semantics.setDescription(callback, ComposeUtils.getStringFromAppContext(UpdateUtils.resourceUpperL2))
        }

        else -> {
            val callback = p1 as SemanticsScope
            // Reached by every kind without its own branch, including negative values and values
            // above 28.
            Semantics.setDescription(callback, ComposeUtils.getStringFromAppContext(UpdateUtils.resourceUpperO2))
        }
    }
}
