/*
 * Runs one of several zero-argument callbacks, chosen by kind. Each callback casts target and
 * argument to the types it expects. The callbacks trim a navigator back stack, send a
 * CRLF-terminated line, build serial descriptors for sealed and enum types, collect JSON
 * alternative names, or hand off to Ktor engine, URL and WebSocket helpers. The instance holds no
 * other state, so each call repeats the same work on the same two objects. A kind whose objects
 * don't match its casts fails with ClassCastException when invoked, not when constructed.
 */
package app.nav

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.profile.EnabledChanged
import app.profile.ProfileState
import app.profile.ProfileViewModel
import builders.Descriptors
import comments.CommentsState
import comments.CommentsViewModel
import comments.NewCommentTextChanged
import descriptors.Descriptor
import descriptors.EnumKind
import descriptors.SealedKind
import enums.ElementDescriptor
import enums.EnumValuesDescriptor
import enums.EnumValuesSerializer
import factories.InstanceFactory
import io.ktor.client.engine.cio.CIOEngine
import io.ktor.client.engine.okhttp.OkHttpEngineKt
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.websocket.WebSocketExtensionFactory
import io.ktor.websocket.WebSocketExtensionsConfig
import jsonformat.AlternativeNames
import jsonformat.JsonFormat
import jsonnaming.JsonNaming
import keyboard.KeyboardActionScope
import keyboard.KeyboardControllerRef
import kotlin.coroutines.CoroutineContext
import lines.LineChannel
import lines.LineRequest
import lines.OutgoingLine
import lists.singletonListOf
import navigators.EntryNavigator
import reflection.ClassRef
import serializers.SealedDescriptorBuilder
import serializers.SealedSerializer
import serializers.SerializationError
import textmatch.TextPattern
import util.Texts

// NavCallback's library kinds (navigation's back stack, Ktor, kotlinx-serialization internals merged into the
// class by R8); its app kinds are in src/main/java/app/nav/NavCallback.kt (5, 7) and NavCallback.rest.kt (4, 9, else).
// Several callbacks in one class; kind selects which one runs on target and argument.
class NavCallback(val kind: Int, val target: Any?, val argument: Any?) : () -> Any? {

    /**
     * Builds the back-stack trimming callback, kind 0, with state as target and popUpTo as
     * argument.
     */
    constructor(state: NavigatorState, popUpTo: NavBackStackEntry, saveState: Boolean) : this(0, state, popUpTo)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val state = target as NavigatorState
                val popUpTo = argument as NavBackStackEntry
                // Holding backStackLock ties the read of value and the write of kept together, so
                // other code taking the same lock can't change the stack in between.
                synchronized(state.backStackLock) {
                    val backStack = state.mutableBackStack
                    // Keep only the entries below popUpTo
                    val kept = ArrayList<NavBackStackEntry>()
                    // Entries are compared with equals. For example, a stack [A, B, C] with
                    // popUpTo B becomes [A], and if popUpTo is absent every entry is kept.
                    for (entry in backStack.value) {
                        if (entry == popUpTo) {
                            break
                        }
                        kept.add(entry)
                    }
                    backStack.value = kept
                }
                Unit
            }
            1 -> {
                (target as EntryNavigator).popBackStack(argument as NavBackStackEntry, false)
                Unit
            }
            2 -> (target as TextPattern).match(argument as CharSequence)
            3 -> {
                val channel = target as LineChannel
                // Ends the request text with CRLF before wrapping it, so "PING" is sent as
                // "PING\r\n".
                val text = Texts.concat((argument as LineRequest).text, "\r\n")
                channel.send(OutgoingLine(text))
                Unit
            }
            6 -> {
                val serialName = target as String
                val serializer = argument as SealedSerializer
                // Builds a sealed-kind descriptor named serialName with an empty descriptor array,
                // and passes the serializer on to SealedDescriptorBuilder.
                Descriptors.build(serialName, SealedKind.INSTANCE, arrayOf<Descriptor>(), SealedDescriptorBuilder(serializer, 0))
            }
            8 -> {
                val serializer = target as EnumValuesSerializer
                val serialName = argument as String
                val values = serializer.values
                // Sized to the number of enum values, then each value's name is added in
                // declaration order, each with false.
                val descriptor: ElementDescriptor = EnumValuesDescriptor(serialName, values.size)
                for (value in values) {
                    descriptor.addElement(value.name, false)
                }
                descriptor
            }
            10 -> {
                val descriptor = target as Descriptor
                val json = argument as JsonFormat
                // Maps each alternative name to the index of the element that declares it, and
                // LinkedHashMap keeps the order in which names were first seen.
                val map = LinkedHashMap<String, Int>()
                JsonNaming.resolveNaming(descriptor, json)
                val count = descriptor.elementsCount()
                for (index in 0 until count) {
                    val annotations = descriptor.elementAnnotations(index)
                    val matching = ArrayList<AlternativeNames>()
                    for (annotation in annotations) {
                        if (annotation is AlternativeNames) {
                            matching.add(annotation)
                        }
                    }
                    // singleOrNull gives null when an element has no AlternativeNames or more than
                    // one, so such an element adds no names.
                    val alternative = matching.singleOrNull()
                    if (alternative != null) {
                        val names = alternative.names
                        if (names != null) {
                            for (name in names) {
                                val entity = if (descriptor.kind() == EnumKind.INSTANCE) {
                                    "enum value"
                                } else {
                                    "property"
                                }
                                // A name already taken, by an earlier element or earlier in the
                                // same list, throws. For example, element 0 with names [x] and
                                // element 1 with names [x] fails on element 1, and the message
                                // names both elements and the descriptor.
                                if (map.containsKey(name)) {
                                    val message = "The suggested name '" + name + "' for " + entity + " " + descriptor.elementName(index) +
                                        " is already one of the names for " + entity + " " +
                                        descriptor.elementName(map.getValue(name)) + " in " + descriptor
                                    throw SerializationError(message)
                                }
                                map[name] = index
                            }
                        }
                    }
                }
                // Returns the shared empty map when no names were found, otherwise the built map.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            11 -> {
                val factory = target as InstanceFactory
                val type = argument as ClassRef
                singletonListOf(Pair(factory, type))
            }
            // Kinds 12 to 15 pass their cast objects straight to the Ktor helpers and return
            // whatever those give.
            12 -> CIOEngine.g0(target as CIOEngine, argument as String)
            13 -> OkHttpEngineKt.b(target as CoroutineContext, argument as OutgoingContent)
            14 -> Url.g(target as List<*>, argument as Url)
            15 -> WebSocketExtensionsConfig.b(target as WebSocketExtensionFactory<*, *>, argument as (Any?) -> Any?)
        }
    }
}
