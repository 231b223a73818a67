/*
 * Gathers unrelated top-level helpers: conversions between Kotlin and Java class objects,
 * recursive walks over type upper bounds and type arguments, a depth-first parser driver,
 * navigation-argument type inference, Compose UI functions, file-system helpers, an Android
 * context helper and a camera chooser. The functions share no state except the top-level cache
 * fields, and of those only articleIconCache is read and written here. The composer-driven
 * functions all follow one pattern. Each reads a stored value with M(), compares it with the
 * sentinel E0.k_2.a, and recomputes and stores it with j0 only when inputs changed or nothing is
 * stored yet. Each then registers a restart lambda that carries the same arguments.
 */
package R8

import account.StateToggleLambda
import analytics.AnalyticsDialogContent
import android.content.Context
import android.hardware.Camera
import android.os.Build
import android.os.Parcelable
import android.util.Log
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import B0.h0_2
import bullets.BulletRowLambda
import buttons.ActionRestartLambda
import buttons.Buttons
import components.ClickLambda
import components.CommonComponents
import components.ItemPosition
import components.SemanticsLambda
import dialogs.AccountDialogs
import E0.b0_2
import E6.U_2
import G2.H_2
import G2.I_2
import G2.J_2
import G2.K_2
import G2.M_2
import guidelines.GuidelinesRestartLambda
import inputs.InputFields
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.EnumMap
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import loading.Loading
import app.log.AppLog
import model.WeekStart
import preferences.SettingsRestartLambda
import q1.U0_2
import q1.p0_2
import register.FocusLambda
import register.KeyboardLambda
import register.RegisterRestartLambda
import resources.Strings
import theme.AppTypography
import y7.A_2
import y7.F_2
import y7.L_2
import y7.O_2
import y7.W_2
import y7.Y_2
import y7.q_2
import y7.w

var cachedImage: X0.e_2? = null

var cachedCanvas: X0.b_2? = null

var cachedDrawScope: Z0.b_2? = null

/**
 * Filled lazily by articleIcon and checked first on every call, so setting it back to null forces
 * the path to be rebuilt on the next call.
 */
var articleIconCache: d1.f_2? = null

var cachedIcon: d1.f_2? = null

/**
 * Throws ClassCastException unless contentType is an R0.e_2 whose b field holds strings, and the
 * result array keeps that collection's iteration order.
 */
@Suppress("UNCHECKED_CAST")
fun autofillHints(contentType: R0.m_2): Array<String> =
    ((contentType as R0.e_2).b as Collection<String>).toTypedArray()

/**
 * Output order is fixed by the checks, not by bit order; for example flags 5 (4 or 1) gives
 * "IMAGE_CAPTURE|PREVIEW", 0 gives an empty string, and bits other than 1, 2 and 4 are ignored.
 */
fun useCaseNames(flags: Int): String {
    val list = java.util.ArrayList<String>()
    if (flags and 4 != 0) { list.add("IMAGE_CAPTURE") }
    if (flags and 1 != 0) { list.add("PREVIEW") }
    if (flags and 2 != 0) { list.add("VIDEO_CAPTURE") }
    return list.joinToString("|")
}

fun toJavaClass(kClass: v6.d_2): Class<*> = (kClass as kotlin.jvm.internal.d_2).b()

/**
 * Non-primitive classes are returned as they are, so only the nine primitive names are ever
 * swapped for their wrapper.
 */
fun toJavaObjectType(kClass: v6.d_2): Class<*> {
    val jClass = (kClass as kotlin.jvm.internal.d_2).b()
    if (!jClass.isPrimitive) return jClass
    // For example an int class yields java.lang.Integer and void yields java.lang.Void; a
    // primitive with an unlisted name falls back to the class itself.
    val boxed: Class<*> = when (jClass.name) {
        "boolean" -> Boolean::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "short" -> Short::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "double" -> Double::class.javaObjectType
        "void" -> Void::class.java
        else -> return jClass
    }
    return boxed
}

/**
 * The inverse of toJavaObjectType: wrappers map to their primitive TYPE, primitives pass through,
 * and any other class, String for example, yields null.
 */
fun toJavaPrimitiveType(kClass: v6.d_2): Class<*>? {
    val jClass = (kClass as kotlin.jvm.internal.d_2).b()
    if (jClass.isPrimitive) return jClass
    val prim: Class<*>? = when (jClass.name) {
        "java.lang.Boolean" -> java.lang.Boolean.TYPE
        "java.lang.Character" -> Character.TYPE
        "java.lang.Byte" -> java.lang.Byte.TYPE
        "java.lang.Short" -> java.lang.Short.TYPE
        "java.lang.Integer" -> Integer.TYPE
        "java.lang.Float" -> java.lang.Float.TYPE
        "java.lang.Long" -> java.lang.Long.TYPE
        "java.lang.Double" -> java.lang.Double.TYPE
        "java.lang.Void" -> java.lang.Void.TYPE
        else -> null
    }
    return prim
}

fun toKotlinClass(c1: Class<*>): v6.d_2 = kotlin.jvm.internal.B_2.a.b(c1)

/** First upper bound whose classifier is a class that is neither an interface nor an annotation, else the first bound. */
fun representativeUpperBound(typeParameter: U_2): w {
    val upperBounds = typeParameter.upperBounds
    upperBounds.isEmpty()
    var result: w? = null
    // Bounds whose classifier is not an E6.e_2 are skipped outright, so a type-parameter bound
    // never qualifies here.
    for (bound in typeParameter.upperBounds) {
        val classifier = (bound as w).s0().a()
        if (classifier is E6.e_2 && classifier.c() != E6.f_2.INTERFACE && classifier.c() != E6.f_2.ANNOTATION_CLASS) {
            result = bound
            break
        }
    }
    // With no qualifying bound the first declared bound is used, and first() throws
    // NoSuchElementException when the parameter has no bounds at all.
    if (result == null) {
        return typeParameter.upperBounds.first() as w
    }
    return result
}

/**
 * The name must be in R6.f_2.d. It is special directly when o7.d_2.c(callable) is in R6.f_2.c and
 * P() is empty. Otherwise it is special only if B6.i.z accepts it and some callable in j() is
 * special, which is checked recursively.
 */
fun hasSpecialPropertyName(callable: E6.c_2): Boolean {
    if (!R6.f_2.d.contains(callable.name)) return false
    if (o7.d_2.c(callable) !in R6.f_2.c || !callable.P().isEmpty()) {
        if (!B6.i.z(callable)) return false
        val collection = callable.j()
        if (collection.isEmpty()) return false
        for (overridden in collection) {
            if (hasSpecialPropertyName(overridden as E6.c_2)) return true
        }
        return false
    }
    return true
}

/**
 * True when one of the parameter's upper bounds mentions the parameter's own constructor; a
 * non-null bound restricts this to bounds whose constructor equals it, and set is passed through
 * so listed parameters are not descended into.
 */
fun hasRecursiveBounds(typeParameter: U_2, bound: L_2? = null, set: Set<*>? = null): Boolean {
    val upperBounds = typeParameter.upperBounds
    if (!upperBounds.isEmpty()) {
        for (w1 in upperBounds) {
            if (containsTypeConstructor(w1 as w, typeParameter.l().s0(), set) && (bound == null || w1.s0() == bound)) return true
        }
    }
    return false
}

fun makeNullable(type: w): Y_2 = W_2.g(type, true)

/** Runs the parser branches depth-first and throws with the collected errors when none consumes the whole input. */
fun matchOrThrow(parser: S7.p_2, sequence: CharSequence, container: S7.c_2): S7.c_2 {
    // Errors from every failed branch are kept so the final message can report all of them, not
    // just the last.
    val errors = java.util.ArrayList<S7.i>()
    // Pending branches form a stack seeded with the whole parser at position 0.
    val pending = arrayListOf(S7.k_2(container, parser, 0))
    next@ while (true) {
        // Removing from the end makes the search depth-first; an empty stack means every branch
        // failed.
        val state = if (pending.isEmpty()) null else pending.removeAt(pending.lastIndex)
        if (state == null) {
            if (errors.size > 1) {
                errors.sortWith(S7.l_2(0))
            }
            val message: String
            // A single error gives "Position N: message", where the message comes from invoking
            // the error's b; several errors are joined after "Errors: " with roughly 33 characters
            // reserved per entry.
            if (errors.size == 1) {
                message = "Position " + errors[0].a + ": " + ((errors[0].b as o6.a_2).invoke() as String)
            } else {
                val builder = StringBuilder(errors.size * 33)
                errors.joinTo(builder, ", ", "Errors: ", transform = S7.n_2.L)
                message = builder.toString()
            }
            throw S7.j_2(message)
        }
        val current = (state.a as S7.c_2).a() as S7.c_2
        var position = state.c
        val branch = state.b
        val commands = branch.a
        val followedBy = branch.b
        val size = commands.size
        var index = 0
        while (index < size) {
            // Each command returns either an Int, the next position, or an S7.i error; an error
            // drops this whole branch and control returns to the next pending state.
            val result = (branch.a[index] as S7.o_2).a(current, sequence, position)
            if (result is Int) {
                position = result
                index++
                continue
            }
            if (result !is S7.i) {
                throw IllegalStateException("Unexpected parse result: $result")
            }
            errors.add(result)
            continue@next
        }
        // A branch with no continuations succeeds only if it ends exactly at the end of the input;
        // stopping early records an error at that position instead.
        if (followedBy.isEmpty()) {
            if (position == sequence.length) {
                return current
            }
            errors.add(S7.i(position, S7.m_2.L))
            continue
        }
        // Continuations are pushed last to first so the first one is popped and tried first; for
        // example [A, B] pushes B then A, and A runs before B.
        for (branchIndex in followedBy.size - 1 downTo 0) {
            pending.add(S7.k_2(current, followedBy[branchIndex] as S7.p_2, position))
        }
    }
}

fun navArgument(route: String, block: o6.k_2): G2.f_2 {
    val builder = G2.i()
    block.invoke(builder)
    val a1 = builder.a
    // An explicit type in the builder wins; otherwise the type is inferred from the default value
    // d.
    var c1 = a1.c as M_2?
    if (c1 == null) {
        val d2 = a1.d
        c1 = when {
            d2 is Int -> M_2.b_3
            d2 is IntArray -> M_2.c
            d2 is Long -> M_2.d
            d2 is LongArray -> M_2.e
            d2 is Float -> M_2.f
            d2 is FloatArray -> M_2.g
            d2 is Boolean -> M_2.h
            d2 is BooleanArray -> M_2.i
            // Any other non-null, non-String value goes on to the reflective checks below; a
            // String or a null default both give M_2.j.
            d2 !is String && d2 != null -> null
            else -> M_2.j
        }
        if (c1 == null) {
            if (d2 is Array<*> && d2.isArrayOf<String>()) {
                c1 = M_2.k
            } else {
                val valueClass = d2!!.javaClass
                // Array checks come before single-value checks, and Parcelable is tested before
                // Serializable, so a class implementing both is treated as Parcelable.
                if (valueClass.isArray && Parcelable::class.java.isAssignableFrom(valueClass.componentType)) {
                    @Suppress("UNCHECKED_CAST")
                    c1 = I_2(valueClass.componentType as Class<Parcelable>)
                } else if (valueClass.isArray && Serializable::class.java.isAssignableFrom(valueClass.componentType)) {
                    @Suppress("UNCHECKED_CAST")
                    c1 = K_2(valueClass.componentType as Class<Serializable>)
                } else if (d2 is Parcelable) {
                    c1 = J_2(valueClass)
                } else if (d2 is Enum<*>) {
                    c1 = H_2(valueClass)
                } else {
                    // A value that is none of the supported kinds throws IllegalArgumentException
                    // naming its class.
                    if (d2 !is Serializable) {
                        throw IllegalArgumentException("Object of type ${valueClass.name} is not supported for navigation arguments.")
                    }
                    c1 = G2.L_2(valueClass)
                }
            }
        }
    }
    // The resolved type is bundled with the builder's a, default value d and b, and the argument
    // is keyed by route.
    val h = G2.h_2(c1, a1.a, a1.d, a1.b)
    return G2.f_2(route, h)
}

fun replaceAnnotations(type: w, annotations: F6.h_2): w {
    // Nothing is rebuilt when both the current and the new annotations are empty; otherwise the
    // unwrapped type from x0() gets new attributes from n0() and annotations.
    if (type.annotations.isEmpty() && annotations.isEmpty()) return type
    return type.x0().A0(y7.c_2.r(type.n0(), annotations))
}

fun replaceArgumentsWithStarProjections(type: w): Y_2 {
    val unwrapped = type.x0()
    val s: Y_2
    // A q_2 carries separate lower (L) and upper (M) bounds; each is rewritten independently and
    // the pair is recombined with y7.c_2.e.
    if (unwrapped is q_2) {
        var lowerBound = unwrapped.L
        // A type with no parameters or with a null classifier from a() is left unchanged;
        // otherwise each declared parameter becomes one F_2 argument.
        if (!lowerBound.s0().parameters.isEmpty() && lowerBound.s0().a() != null) {
            val list = lowerBound.s0().parameters.map { F_2(it as U_2) }
            lowerBound = y7.c_2.q(lowerBound, list, null, 2)
        }
        var upperBound = unwrapped.M
        if (!upperBound.s0().parameters.isEmpty() && upperBound.s0().a() != null) {
            val list1 = upperBound.s0().parameters.map { F_2(it as U_2) }
            upperBound = y7.c_2.q(upperBound, list1, null, 2)
        }
        s = y7.c_2.e(lowerBound, upperBound)
    } else {
        // Only q_2 and A_2 are handled; any other unwrapped form throws I3.a_2(0).
        if (unwrapped !is A_2) {
            throw I3.a_2(0)
        }
        var simpleType: Y_2 = unwrapped
        if (!simpleType.s0().parameters.isEmpty() && simpleType.s0().a() != null) {
            val list2 = simpleType.s0().parameters.map { F_2(it as U_2) }
            simpleType = y7.c_2.q(unwrapped, list2, null, 2)
        }
        s = simpleType
    }
    // The rebuilt type is passed to y7.c_2.h together with the original unwrapped type.
    return y7.c_2.h(s, unwrapped)
}

/** Murmur3-style mixing of the hash code. */
fun smearHash(o: Any?): Int {
    // Null hashes as 0, and 0 stays 0 through every step. The multiplications run in Long, but
    // toInt keeps only the low 32 bits, which gives the same result as wrapping Int
    // multiplication.
    val hash = o?.hashCode() ?: 0
    val c1 = hash * -862048943L
    val rotated = Integer.rotateLeft(c1.toInt(), 15)
    return (rotated * 461845907L).toInt()
}

/**
 * An A.o_2 callback is rejected with NullPointerException. An r.J_2 contributes its wrapped a
 * directly, and any other callback is added wrapped in a new r.A_2.
 */
fun addCaptureCallbacks(callback: A.n_2, list: java.util.ArrayList<Any?>) {
    if (callback is A.o_2) {
        throw NullPointerException()
    }
    if (callback is r.J_2) {
        list.add(callback.a)
        return
    }
    list.add(r.A_2(callback))
}

fun enumMapView(map: EnumMap<*, *>, l: n5.l_2): Map<*, *> = Z5.C_2(map, l)

fun bulletRow(content: M0.e_2, composer: E0.o_2, changed: Int) {
    composer.a0(1653519037)
    // When bit 0 of changed is clear and bits 0 to 1 equal 2, meaning the input did not change, P
    // may skip, and the else branch calls S() instead of emitting anything.
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        val f1 = 5f
        val b1 = Q0.p_2.b
        val rowModifier = androidx.compose.foundation.layout.b_2.m(b1, f1, 4f, 0.0f, 0.0f, 12)
        val measurePolicy = i0.e0_2.a(i0.j_2.a, Q0.d_2.T, composer, 0)
        val keyHash = composer.P
        val locals = composer.n()
        val materialized = Q0.a_2.c(composer, rowModifier)
        val factory = p1.j_2.b
        composer.c0()
        // O is tested to choose between m(factory), which creates a node, and m0(), which reuses
        // the existing one; the policy, locals and modifier are then written through p1.j_2
        // setters.
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.m0()
        }
        E0.b_2.p(composer, measurePolicy, p1.j_2.f)
        E0.b_2.p(composer, locals, p1.j_2.e)
        val setKeyHash = p1.j_2.g
        // The key hash is written only when a node is being created or the stored value differs
        // from the composer's current P.
        if (composer.O || composer.M() != keyHash) {
            A.g_2.q(keyHash, composer, keyHash, setKeyHash)
        }
        E0.b_2.p(composer, materialized, p1.j_2.d)
        val iconModifier = androidx.compose.foundation.layout.b_2.i(b1, f1)
        // The icon is built once and kept in x0.m_2.a. Its path is a ring: an outer circle of
        // radius 10 and an inner one of radius 6, both centred at (12, 12) in the 24-unit
        // viewport.
        var icon: d1.f_2? = x0.m_2.a
        if (icon == null) {
            val builder = d1.e_2("Filled.TripOrigin", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            d1.G_2.a
            val fill = X0.L_2(X0.q_2.b)
            val path = A.D0_2(4, false)
            path.p(2.0f, 12.0f)
            path.i(2.0f, 6.48f, 6.48f, 2.0f, 12.0f, 2.0f)
            path.r(10.0f, 4.48f, 10.0f, 10.0f)
            path.r(-4.48f, 10.0f, -10.0f, 10.0f)
            path.q(2.0f, 17.52f, 2.0f, 12.0f)
            path.g()
            path.p(12.0f, 18.0f)
            path.j(3.31f, 0.0f, 6.0f, -2.69f, 6.0f, -6.0f)
            path.r(-2.69f, -6.0f, -6.0f, -6.0f)
            path.r(-6.0f, 2.69f, -6.0f, 6.0f)
            path.r(2.69f, 6.0f, 6.0f, 6.0f)
            path.g()
            d1.e_2.a(builder, path.e, fill)
            icon = builder.b()
            x0.m_2.a = icon
        }
        // The icon gets an empty content description, and the caller's content is invoked right
        // after it inside the same row.
        B0.Q1_2.b(icon, "", iconModifier, 0L, composer, 432, 8)
        content.invoke(composer, 6)
        composer.q(true)
    } else {
        composer.S()
    }
    // The restart lambda captures content and changed so this function can be rerun for this same
    // row.
    val scope = composer.u()
    if (scope != null) {
        scope.d = BulletRowLambda(content, changed, 1)
    }
}

fun contentTypeOf(s: String): R0.e_2 = R0.e_2(T1.a_2.p0(s))

fun lazyList(
    modifier: Q0.s_2, state: l0.w, layoutOptions: l0.c_2, contentPadding: i0.Z_2, flingBehavior: e0.P_2,
    userScrollEnabled: Boolean, overscrollEffect: c0.n_2, verticalArrangement: i0.h_2, horizontalAlignment: i0.f_2,
    content: o6.k_2, composer: E0.o_2, changed: Int, changed1: Int
) {
    composer.a0(708740370)
    // Each parameter owns a 3-bit slot in dirty. When the caller left a slot at 0, the composer
    // compares the argument itself and stores 4 if it changed or 2 if not. For example, modifier
    // uses mask 6, giving 4 or 2.
    var dirty = if ((changed and 6) == 0) (if (composer.h(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.h(layoutOptions) else composer.j(layoutOptions)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(contentPadding)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // The two Boolean constants get slots of their own and are compared through i(false) and
        // i(true), like the other parameters.
        dirty = dirty or (if (composer.i(false)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.i(true)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.h(flingBehavior)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.i(userScrollEnabled)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.h(overscrollEffect)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.h(verticalArrangement)) 536870912 else 268435456)
    }
    // horizontalAlignment and content overflow into dirty1, which uses the same slot scheme
    // starting again at mask 6.
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.h(horizontalAlignment)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.j(content)) 32 else 16)
    }
    // 306783378 is 0x12492492. When every slot selected by mask 0x12492493 holds 2 and dirty1 bits
    // 0x13 equal 18, nothing changed and the body may be skipped.
    if (composer.P(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        composer.U()
        if ((changed and 1) != 0 && !composer.A()) {
            composer.S()
        }
        composer.r()
        val stateBits = dirty shr 3
        val stateChanged = stateBits and 0xe
        val providerBits = stateChanged or (dirty1 and 0x70)
        val latestContent = E0.b_2.o(content, composer)
        // For the state slot, (bits xor 6) > 4 holds when the slot is 0 (0 xor 6 = 6), so the
        // composer is asked. A slot of exactly 4 counts as changed without asking. For example, 4
        // gives 4 xor 6 = 2, which is not above 4, but 4 and 6 is 4, so it is invalid.
        val providerInvalid = (((providerBits and 0xe) xor 6) > 4 && composer.h(state)) || (providerBits and 6) == 4
        var providerValue = composer.M()
        val empty = E0.k_2.a
        // The item provider is rebuilt when state or content changed, or on first composition. It
        // is wrapped around two values made with policy E0.W_2.N, one from the latest content and
        // one from that plus state.
        if (providerInvalid || providerValue == empty) {
            val policy = E0.W_2.N
            val contentState = E0.b_2.g(policy, A0.w(latestContent, 3))
            val providerState = E0.b_2.g(policy, E0.x0_2(8, contentState, state))
            providerValue = B0.b2_2(0, 4, E0.Y0_2::class.java, providerState, "value", "getValue()Ljava/lang/Object;")
            composer.j0(providerValue)
        }
        val itemProvider = providerValue as v6.r_2
        val semanticBits = stateChanged or ((dirty shr 9) and 0x70)
        val semanticInvalid = ((((semanticBits and 0xe) xor 6) > 4 && composer.h(state)) || (semanticBits and 6) == 4) or
            ((((semanticBits and 0x70) xor 0x30) > 32 && composer.i(false)) || (semanticBits and 0x30) == 32)
        var semanticValue = composer.M()
        if (semanticInvalid || semanticValue == empty) {
            semanticValue = l0.y_2(state)
            composer.j0(semanticValue)
        }
        val semanticState = semanticValue as l0.y_2
        // Stored with no keys, so the same coroutine scope is kept for as long as this call stays
        // in the composition.
        var scopeValue = composer.M()
        if (scopeValue == empty) {
            scopeValue = E0.I_2.g(composer)
            composer.j0(scopeValue)
        }
        val coroutineScope = scopeValue as CoroutineScope
        val graphicsContext = composer.l(p0_2.g) as X0.u_2
        // Sticky items are supplied only when the composition local p0_2.v is false.
        val stickyItems: m0.B_2? = if (!(composer.l(p0_2.v) as Boolean)) m0.a0_2.a else null
        // The slots are repacked so that each input of the measure policy sits in its own 3-bit
        // field before the change checks below.
        val policyBits = (dirty and 0x7fff0) or ((dirty1 shl 18) and 0x380000) or ((dirty shr 6) and 0x1c00000)
        val stateInvalid = (((policyBits and 0x70) xor 0x30) > 32 && composer.h(state)) || (policyBits and 0x30) == 32
        val paramsInvalid = ((((policyBits and 0x380) xor 0x180) > 256 && composer.h(layoutOptions)) || (policyBits and 0x180) == 256) or
            stateInvalid or
            ((((policyBits and 0x1c00) xor 0xc00) > 2048 && composer.h(contentPadding)) || (policyBits and 0xc00) == 2048) or
            ((((policyBits and 0xe000) xor 0x6000) > 16384 && composer.i(false)) || (policyBits and 0x6000) == 16384) or
            ((((policyBits and 0x70000) xor 0x30000) > 131072 && composer.i(true)) || (policyBits and 0x30000) == 131072) or
            ((((policyBits and 0x380000) xor 0x180000) > 1048576 && composer.h(horizontalAlignment)) || (policyBits and 0x180000) == 1048576)
        // The measure policy is rebuilt when any of its inputs changed, or when h reports a change
        // for the graphics context; otherwise the stored policy is reused.
        val policyInvalid = ((((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.h(verticalArrangement)) || (policyBits and 0xc00000) == 8388608) or
            paramsInvalid or
            composer.h(graphicsContext)
        val cachedPolicy = composer.M()
        val policyValue: Any?
        if (!policyInvalid && cachedPolicy != empty) {
            policyValue = cachedPolicy
        } else {
            policyValue = B0.u0_2(state, contentPadding, itemProvider, layoutOptions, verticalArrangement, horizontalAlignment, coroutineScope, graphicsContext, stickyItems)
            composer.j0(policyValue)
        }
        val measurePolicy = policyValue as o6.n_2
        val orientation = e0.j0_2.Vertical
        val scrollModifier: Q0.s_2
        // The two branches open groups with different keys so their stored values never mix. With
        // scrolling disabled the modifier stays the plain Q0.p_2.b.
        if (userScrollEnabled) {
            composer.Y(-1614890700)
            val beyondInvalid = ((stateChanged xor 6) > 4 && composer.h(state)) || (stateBits and 6) == 4
            var beyondValue = composer.M()
            if (beyondInvalid || beyondValue == empty) {
                beyondValue = l0.d_2(state)
                composer.j0(beyondValue)
            }
            scrollModifier = androidx.compose.foundation.lazy.layout.a_2.a(beyondValue as l0.d_2, state.n, orientation)
            composer.q(false)
        } else {
            composer.Y(-1614595456)
            composer.q(false)
            scrollModifier = Q0.p_2.b
        }
        // The final modifier chains state.k, state.l, the semantics from itemProvider and
        // semanticState, the scroll modifier and state.m.i, then passes the result to a_2.i with
        // flingBehavior and overscrollEffect.
        m0.z_2.a(
            itemProvider,
            androidx.compose.foundation.a_2.i(
                androidx.compose.foundation.lazy.layout.a_2.b(modifier.d(state.k).d(state.l), itemProvider, semanticState, orientation, userScrollEnabled)
                    .d(scrollModifier).d(state.m.i),
                state, orientation, userScrollEnabled, flingBehavior, state.f, false, overscrollEffect, null
            ),
            state.o, measurePolicy, composer, 0
        )
    } else {
        composer.S()
    }
    // The restart lambda captures every argument plus both changed masks, so a rerun sees the same
    // inputs.
    val scope = composer.u()
    if (scope != null) {
        scope.d = l0.e_2(modifier, state, layoutOptions, contentPadding, flingBehavior, userScrollEnabled, overscrollEffect, verticalArrangement, horizontalAlignment, content, changed, changed1)
    }
}

/**
 * The whole text is always reported. startOffset is 0, and a partialStartOffset of -1 marks a
 * full-text report rather than a partial change.
 */
fun toExtractedText(value: F1.y_2): ExtractedText = ExtractedText().apply {
    val b1 = value.a.L
    text = b1
    startOffset = 0
    partialEndOffset = b1.length
    partialStartOffset = -1
    val b2 = value.b
    selectionStart = A1.V_2.e(b2)
    selectionEnd = A1.V_2.d(b2)
    // Flag value 1 is ExtractedText.FLAG_SINGLE_LINE, so it is set only when the text contains no
    // newline.
    flags = if (!value.a.L.contains('\n')) 1 else 0
}

fun asTypeProjection(type: w): F_2 = F_2(type)

fun boxIfPrimitive(possiblyPrimitiveType: Any, needsBoxing: Boolean): Any {
    // Only when needsBoxing is set and the type is an a7.k_2 with a non-null i is anything
    // replaced; every other input comes back unchanged.
    if (needsBoxing) {
        val type = possiblyPrimitiveType as a7.l_2
        if (type is a7.k_2) {
            val primitive = type.i
            if (primitive != null) {
                val wrapperFqName = primitive.N
                // A missing N triggers p7.c_2.a(15) and then a NullPointerException; otherwise N's
                // internal name is turned into the result through a7.g_2.d.
                if (wrapperFqName == null) {
                    p7.c_2.a(15)
                    throw NullPointerException()
                }
                val internalName = p7.b_2.b(wrapperFqName).d()
                return a7.g_2.d(internalName)
            }
        }
        return type
    }
    return possiblyPrimitiveType
}

fun childContext(context: F8.c_2, containingDeclaration: E6.g_2, typeParameterOwner: K6.o_2?, mask: Int): F8.c_2 {
    // Bit 2 of mask drops typeParameterOwner, so the child context keeps the parent's resolver M.
    val owner: K6.o_2? = if (mask and 2 != 0) null else typeParameterOwner
    // Annotations are computed lazily through D6.f_2(8, ...) from the parent context and the
    // declaration.
    val lazyAnnotations = q6.a_2.E(Y5.i.NONE, D6.f_2(8, context, containingDeclaration))
    val components = context.L as U6.a_2
    val resolver: U6.e_2 = if (owner != null) J2.m_2(context, containingDeclaration, owner, 0) else context.M as U6.e_2
    return F8.c_2(components, resolver, lazyAnnotations)
}

fun collectInteractionState(interactionSource: g0.j_2, composer: E0.o_2, changed: Int): b0_2 {
    var stateValue = composer.M()
    val empty = E0.k_2.a
    // The state is created once with the value false and then kept for as long as this call stays
    // in the composition.
    if (stateValue == empty) {
        stateValue = E0.b_2.l(false)
        composer.j0(stateValue)
    }
    val state = stateValue as b0_2
    // The effect is rebuilt only when the interactionSource slot reports a change, using the same
    // slot test as lazyList; it then runs keyed on interactionSource.
    val invalid = (((changed and 0xe) xor 6) > 4 && composer.h(interactionSource)) || (changed and 6) == 4
    var effect = composer.M()
    if (invalid || effect == empty) {
        effect = g0.f_2(interactionSource, state, null)
        composer.j0(effect)
    }
    E0.I_2.d(composer, interactionSource, effect as o6.n_2)
    return state
}

/**
 * Edges count as inside, taking a as left, b as top, c as right and d as bottom; for example a
 * 0..10 square contains (10, 5). Any NaN coordinate fails the comparisons and gives false.
 */
fun containsPoint(rect: W0.c_2, x: Float, y: Float): Boolean {
    val left = rect.a
    if (x <= rect.c && left <= x) {
        val top = rect.b
        if (y <= rect.d && top <= y) return true
    }
    return false
}

fun containsTypeConstructor(type: w, constructor: L_2, set: Set<*>?): Boolean {
    if (type.s0() == constructor) return true
    val declaration = type.s0().a() as? E6.i
    val parameters = declaration?.n()
    for ((index, argument) in type.T().withIndex()) {
        val projection = argument as O_2
        val parameter = parameters?.getOrNull(index) as U_2?
        val found = if (parameter != null && set != null && set.contains(parameter) || projection.c()) {
            false
        } else {
            containsTypeConstructor(projection.b(), constructor, set)
        }
        if (found) return true
    }
    return false
}

fun copyWithNewAnnotations(context: F8.c_2, additionalAnnotations: F6.h_2): F8.c_2 {
    // An empty annotation set returns the very same context object; otherwise a new one reuses L
    // and M and adds lazy annotations through D6.f_2(9, ...).
    if (additionalAnnotations.isEmpty()) return context
    return F8.c_2(context.L as U6.a_2, context.M as U6.e_2, q6.a_2.E(Y5.i.NONE, D6.f_2(9, context, additionalAnnotations)))
}

/** Creates an empty file at [path] when nothing exists there yet. */
fun x8.n_2.createFileIfAbsent(path: x8.x_2) {
    // Nothing is done when i0 reports that the path exists. Otherwise the sink from n0 is only
    // opened and closed, leaving an empty file behind.
    if (!i0(path)) {
        val closeable: Closeable = n0(path, false)
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
        }
    }
}

/**
 * If the parameter already declares the requested variance, the projection becomes INVARIANT; a
 * null parameter keeps the variance unchanged.
 */
fun createProjection(type: w, variance: y7.Z_2, parameter: U_2?): F_2 =
    F_2(type, if (parameter?.G() == variance) y7.Z_2.INVARIANT else variance)

/** Deletes everything below [directory], keeping the directory itself; rethrows the first failure at the end. */
fun x8.n_2.deleteContentsRecursively(directory: x8.x_2) {
    // A directory that does not exist counts as already empty and returns quietly.
    val children = try {
        j0(directory)
    } catch (e: FileNotFoundException) {
        return
    }
    var firstError: IOException? = null
    for (child in children) {
        try {
            // When k0 marks a child through b, its contents are removed before the child itself is
            // deleted by g0. One failing child does not stop the loop.
            if (k0(child).b) deleteContentsRecursively(child)
            g0(child)
        } catch (e1: IOException) {
            if (firstError == null) firstError = e1
        }
    }
    if (firstError != null) throw firstError
}

fun collectTypeParameters(type: w, baseType: A_2, result: LinkedHashSet<Any?>, visited: Set<*>?) {
    val classifier = type.s0().a()
    if (classifier is U_2) {
        // A type parameter other than the base type's own is collected. The base's own parameter
        // is instead expanded through its upper bounds.
        if (type.s0() != baseType.s0()) {
            result.add(classifier)
            return
        }
        for (upperBound in classifier.upperBounds) {
            collectTypeParameters(upperBound as w, baseType, result, visited)
        }
        return
    }
    val declaration = type.s0().a() as? E6.i
    val parameters = declaration?.n()
    var index = 0
    for (argument in type.T()) {
        val projection = argument as O_2
        val parameter = parameters?.getOrNull(index) as U_2?
        if ((parameter == null || visited == null || !visited.contains(parameter)) && !projection.c() &&
            !result.contains(projection.b().s0().a()) && projection.b().s0() != baseType.s0()
        ) {
            collectTypeParameters(projection.b(), baseType, result, visited)
        }
        index++
    }
}

fun findAnnotation(annotations: Array<Annotation>, fqName: h7.c_2): K6.e_2? {
    val annotation = annotations.firstOrNull {
        // Each annotation's class is mapped through K6.d_2.a(...).a() and compared with fqName;
        // only the first match is wrapped, and no match gives null.
        K6.d_2.a(toJavaClass(annotationClass(it))).a() == fqName
    }
    if (annotation != null) return K6.e_2(annotation)
    return null
}

fun annotationClass(annotation: Annotation): v6.d_2 {
    val type = (annotation as java.lang.annotation.Annotation).annotationType()
    return toKotlinClass(type)
}

fun toAnnotationList(annotations: Array<Annotation>): java.util.ArrayList<K6.e_2> {
    val arrayList = java.util.ArrayList<K6.e_2>(annotations.size)
    for (annotation in annotations) arrayList.add(K6.e_2(annotation))
    return arrayList
}

fun applicationContextOf(context: Context): Context {
    var applicationContext = context.applicationContext
    val sdk = Build.VERSION.SDK_INT
    // On API 34 and above the application context is first rebased onto the caller's deviceId when
    // they differ.
    if (sdk >= 34) {
        val deviceId = A.K_2.g(context)
        if (deviceId != A.K_2.g(applicationContext)) {
            applicationContext = A.K_2.a(applicationContext, deviceId)
        }
    }
    // On API 30 and above the caller's attributionTag is then applied to the result whenever the
    // two tags differ.
    if (sdk >= 30) {
        val attributionTag = B.d_2.b(context)
        if (!Objects.equals(attributionTag, B.d_2.b(applicationContext))) {
            return B.d_2.a(applicationContext, attributionTag)
        }
    }
    return applicationContext
}

/**
 * Built only on the first call and stored in articleIconCache. The path is a 24-unit page
 * rectangle with three line shapes cut out.
 */
fun articleIcon(): d1.f_2 {
    val cached = articleIconCache
    if (cached != null) return cached
    val builder = d1.e_2("AutoMirrored.Filled.Article", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
    d1.G_2.a
    val fill = X0.L_2(X0.q_2.b)
    val path = A.D0_2(4, false)
    path.p(19.0f, 3.0f)
    path.n(5.0f, 3.0f)
    path.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.v(14.0f)
    path.j(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.m(14.0f)
    path.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.n(21.0f, 5.0f)
    path.j(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    path.g()
    path.p(14.0f, 17.0f)
    path.n(7.0f, 17.0f)
    path.v(-2.0f)
    path.m(7.0f)
    path.v(2.0f)
    path.g()
    path.p(17.0f, 13.0f)
    path.n(7.0f, 13.0f)
    path.v(-2.0f)
    path.m(10.0f)
    path.v(2.0f)
    path.g()
    path.p(17.0f, 9.0f)
    path.n(7.0f, 9.0f)
    path.n(7.0f, 7.0f)
    path.m(10.0f)
    path.v(2.0f)
    path.g()
    d1.e_2.a(builder, path.e, fill)
    val icon = builder.b()
    articleIconCache = icon
    return icon
}

fun builtIns(type: w): B6.i = type.s0().g()

/** Returns the requested camera id, or the first back-facing camera (falling back to 0) when none was requested. */
fun selectCameraId(requestedId: Int): Int {
    val numberOfCameras = Camera.getNumberOfCameras()
    // Without any camera the result is -1, even for an explicit request.
    if (numberOfCameras == 0) {
        Log.w("R8.d", "No cameras!")
        return -1
    }
    var cameraId = requestedId
    val explicitRequest = cameraId >= 0
    if (!explicitRequest) {
        cameraId = 0
        while (cameraId < numberOfCameras) {
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(cameraId, info)
            // Facing 0 is Camera.CameraInfo.CAMERA_FACING_BACK, so the search stops at the first
            // back camera.
            if (info.facing == 0) break
            cameraId++
        }
    }
    // An explicit id beyond the camera count gives -1, while a search that found no back camera
    // gives 0. For example, two front cameras with requestedId -1 end at 2 and return 0.
    if (cameraId < numberOfCameras) return cameraId
    return if (explicitRequest) -1 else 0
}
