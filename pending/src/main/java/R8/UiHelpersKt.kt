/*
 * Collects independent top-level helpers that share only a few file-level caches. A compact hash
 * table is handled through an index table whose element type depends on its size, plus parallel
 * link, key and value arrays; findEntryIndex unlinks entries through getTableValue, setTableValue
 * and mergeBits. J_2 maps are used as multimaps whose slots hold either one element or a K_2.
 * Composable functions fold per-argument 3-bit groups of changed into a dirty word, keep values in
 * the composer, and pass remapped flags on, as InputFieldWrapper does to InputFieldContent and
 * DirectionalBox to BoxWithContent. Icons, reflection lookups and shadow bitmaps are built on
 * first use and reused.
 */
package R8

import A.A0_2
import A.D0_2
import A1.W_2
import B0.h0_2
import B0.j0_2
import B0.s3_2
import B0.t1_2
import B0.w2_2
import E0.b0_2
import E0.g0_2
import E0.k0_2
import E0.o_2
import E6.u_2
import E6.z_2
import H6.N_2
import H6.U_2
import H6.V_2
import H6.n_2
import H6.v_2
import Q0.p_2
import Q0.s_2
import R1.B_2
import V.J_2
import V.K_2
import V.S_2
import X0.F_2
import X0.L_2
import X0.q_2
import Y5.A_2
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import d1.G_2
import d1.f_2
import e0.P_2
import i0.Z_2
import i0.a0_2
import java.util.AbstractCollection
import java.util.Collections
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.roundToInt
import l0.w
import n0.C_2
import n1.e0_2
import q1.p0_2
import r.t_2
import s.r_2
import u6.g_2
import v0.x_2

/**
 * Null until the reflect getter first runs; from then on every read of reflect returns this same
 * instance.
 */
private var reflectCache: F8.c_2? = null

/**
 * Holds the icon built by the first read of arrowForwardIcon, so the path is assembled only once.
 */
private var autoMirroredArrowForwardIcon: f_2? = null

/**
 * Holds the icon built by the first read of closeIcon; null until then.
 */
private var closeIconCache: f_2? = null

/**
 * Returns a fresh a6.b_2 built with argument 10; toImmutableList later expects a list of exactly
 * this type.
 */
fun createListBuilder(): a6.b_2 = a6.b_2(10)

/**
 * Picks the narrowest array type whose unsigned range covers the table size, so small tables cost
 * one byte per bucket. For example, 256 gives a ByteArray, 512 a ShortArray, and 131072 an
 * IntArray. The result is typed Any, so callers read and write it only through getTableValue and
 * setTableValue.
 */
fun allocatePowerOf2Table(expectedValuesWithoutHoles: Int): Any {
    // A value passes only if exactly one bit is set and it lies in 2..2^30: 12 fails, since
    // highestOneBit(12) is 8, while 16 passes.
    require(expectedValuesWithoutHoles in 2..1073741824 && Integer.highestOneBit(expectedValuesWithoutHoles) == expectedValuesWithoutHoles) { b.a_2.j(expectedValuesWithoutHoles, "must be power of 2 between 2^1 and 2^30: ") }
    return when {
        // 1 shl Byte.SIZE_BITS is 256, and 1 shl Short.SIZE_BITS is 65536.
        expectedValuesWithoutHoles <= (1 shl Byte.SIZE_BITS) -> ByteArray(expectedValuesWithoutHoles)
        expectedValuesWithoutHoles <= (1 shl Short.SIZE_BITS) -> ShortArray(expectedValuesWithoutHoles)
        else -> IntArray(expectedValuesWithoutHoles)
    }
}

/**
 * Sums two products taken from the builder.
 */
fun estimatedSize(builder: C_2): Long {
    // i() is widened to Long before it is multiplied by n(), so this product cannot overflow Int.
    val s0 = builder.i()
        .let { it.toLong() * builder.n().toLong() }
    // The second term is the Int from q6.a_2.T applied to the product, widened to Long afterwards.
    val s1 = q6.a_2.T((builder.d.N as g0_2).j() * builder.n()).let { it.toLong() }
    return s0 + s1
}

/**
 * Maps a lens-facing value to a camera id, but only on devices that list both ids "0" and "1"; any
 * other id list, a null state or an unknown state gives null. The values 1 and 0 match
 * LENS_FACING_BACK and LENS_FACING_FRONT in CameraCharacteristics. For state 1, the answer is "1"
 * only when camera "0" reports back-facing; for state 0, the answer is "0" only when camera "1"
 * reports front-facing.
 */
@Throws(s.a_2::class)
fun findCameraIdForFacing(
    cameraInfoManager: r_2,
    lensFacingState: Int?,
    availableCameraIds: List<String>
): String? {
    // Both ids must be present because each branch reads the characteristics of one id and returns
    // the other.
    if (lensFacingState == null || !availableCameraIds.contains("0") || !availableCameraIds.contains("1")) {
        return null
    }

    return when (lensFacingState) {
        1 -> {
            // The characteristic is cast straight to Int, so a null result here throws rather than
            // falling through to null.
            if ((cameraInfoManager.b("0").a(CameraCharacteristics.LENS_FACING) as Int) == CameraCharacteristics.LENS_FACING_BACK) {
                "1"
            } else {
                null
            }
        }

        0 -> {
            if ((cameraInfoManager.b("1").a(CameraCharacteristics.LENS_FACING) as Int) == CameraCharacteristics.LENS_FACING_FRONT) {
                "0"
            } else {
                null
            }
        }

        else -> {
            null
        }
    }
}

/**
 * Finds a constructor parameter by name on an annotation class. There must be exactly one
 * constructor; with zero or several, or with no parameter of that name, the result is null.
 */
fun getAnnotationParameterByName(name: h7.e_2, annotationClass: E6.e_2): U_2? {
    val constructors = annotationClass.u()
    if (constructors.size != 1) {
        return null
    }

    // The size check above guarantees that the iterator yields one element, so next() is called
    // without hasNext().
    for (parameter in (constructors.iterator().next() as v_2).P()) {
        val valueParameter = parameter as U_2
        if ((valueParameter as n_2).getName() == name) {
            return valueParameter
        }
    }

    return null
}

/**
 * On first read, builds the forward-arrow icon and stores it in autoMirroredArrowForwardIcon.
 * Every later read returns that stored instance. The path coordinates stay within 0..24, the same
 * range as the four 24.0f values given to the builder.
 */
val arrowForwardIcon: f_2
    get() {
        autoMirroredArrowForwardIcon?.let { return it }
        // This builder call differs from the one in closeIcon only in its name string and in
        // passing true rather than false.
        val builder = d1.e_2("AutoMirrored.Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
        val defaultFillType = G_2.a
        val fill = L_2(q_2.b)
        val pathBuilder = D0_2(4, false)
        pathBuilder.p(12.0f, 4.0f)
        pathBuilder.o(-1.41f, 1.41f)
        pathBuilder.n(16.17f, 11.0f)
        pathBuilder.l(4.0f)
        pathBuilder.v(2.0f)
        pathBuilder.m(12.17f)
        pathBuilder.o(-5.58f, 5.59f)
        pathBuilder.n(12.0f, 20.0f)
        pathBuilder.o(8.0f, -8.0f)
        pathBuilder.g()
        // The finished path data and the fill are handed to the builder before b() is called to
        // produce the icon.
        d1.e_2.a(builder, pathBuilder.e, fill)
        val icon = builder.b()
        autoMirroredArrowForwardIcon = icon
        return icon
    }

/**
 * Built once in the same way as arrowForwardIcon and cached in closeIconCache. The path is twelve
 * points with every coordinate inside 0..24, passed to the same builder calls as the arrow.
 */
val closeIcon: f_2
    get() {
        closeIconCache?.let { return it }
        val builder = d1.e_2("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val defaultFillType = G_2.a
        val fill = L_2(q_2.b)
        val pathBuilder = D0_2(4, false)
        pathBuilder.p(19.0f, 6.41f)
        pathBuilder.n(17.59f, 5.0f)
        pathBuilder.n(12.0f, 10.59f)
        pathBuilder.n(6.41f, 5.0f)
        pathBuilder.n(5.0f, 6.41f)
        pathBuilder.n(10.59f, 12.0f)
        pathBuilder.n(5.0f, 17.59f)
        pathBuilder.n(6.41f, 19.0f)
        pathBuilder.n(12.0f, 13.41f)
        pathBuilder.n(17.59f, 19.0f)
        pathBuilder.n(19.0f, 17.59f)
        pathBuilder.n(13.41f, 12.0f)
        pathBuilder.g()
        d1.e_2.a(builder, pathBuilder.e, fill)
        val icon = builder.b()
        closeIconCache = icon
        return icon
    }

/**
 * Builds a g_2 from 0 to size - 1 with step 1; for an empty collection the bounds are 0 and -1.
 */
public fun Collection<*>.getIndices(): g_2 = g_2(0, (size - 1), 1)
/**
 * Returns -1 for an empty list.
 */
public fun List<*>.lastIndex(): Int = (size - 1)

/**
 * Compute the rotation required to transform image from the source orientation to the target
 * orientation.
 */
fun getRelativeImageRotation(
    destRotationDegrees: Int,
    sourceRotationDegrees: Int,
    isOppositeFacing: Boolean
): Int {
    // With opposite facing, the source and destination are subtracted, and 360 is added so that
    // the result stays non-negative for inputs in 0..359. For example, source 90 and destination
    // 270 give (90 - 270 + 360) % 360 = 180 when opposite, and (90 + 270) % 360 = 0 otherwise.
    val result: Int = if (isOppositeFacing) {
        (sourceRotationDegrees - destRotationDegrees + 360) % 360
    } else {
        (sourceRotationDegrees + destRotationDegrees) % 360
    }
    // The message is concatenated only when x0.j_2.e(2, tag) returns true, so the string work is
    // skipped otherwise.
    if (x0.j_2.e(2, "CameraOrientationUtil")) {
        x0.j_2.a(
            "CameraOrientationUtil", "getRelativeImageRotation: destRotationDegrees=" + destRotationDegrees
                    + ", sourceRotationDegrees=" + sourceRotationDegrees
                    + ", isOppositeFacing=" + isOppositeFacing
                    + ", result=" + result
        )
    }
    return result
}

/**
 * Keeps one X2.d_2 per refHolder, in its L field. The stored holder is reused only while its e
 * equals db. A different database replaces it, so the holder for the old database is no longer
 * kept here.
 */
fun getOrCreateDatabaseHolder(refHolder: A0_2, db: SQLiteDatabase): X2.d_2 {
    val dbHolder = refHolder.L as X2.d_2?
    if (dbHolder != null && dbHolder.e == db) {
        return dbHolder
    }
    val newHolder = X2.d_2(db)
    refHolder.L = newHolder
    return newHolder
}

/**
 * Looks up four Class methods once and caches the result in reflectCache. All four share one try
 * block, so if any one of them is missing, the fallback is built with all four set to null, even
 * if the others exist.
 */
val reflect: F8.c_2
    get() {
        reflectCache?.let { return it }

        val newCache = try {
            F8.c_2(
                Class::class.java.getMethod("isSealed"),
                Class::class.java.getMethod("getPermittedSubclasses"),
                Class::class.java.getMethod("isRecord"),
                Class::class.java.getMethod("getRecordComponents"),
                4
            )
        } catch (e: NoSuchMethodException) {
            F8.c_2(null, null, null, null, 4)
        }

        reflectCache = newCache
        return newCache
    }

/**
 * Wraps the receiver even when it is null, giving a one-element list that contains null.
 */
public fun <T> T.singletonListOf(): List<T> = Collections.singletonList(this)

/**
 * An empty vararg returns emptyList() without calling Z5.m_2.V.
 */
fun listOfElements2(vararg elements: Any?): List<*> =
    if (elements.size > 0) Z5.m_2.V(elements) else emptyList<Any?>()

/**
 * A null receiver gives an empty list; any other receiver gives a one-element list from
 * singletonListOf.
 */
fun <T> T?.listOfNullable2(): List<*> = this?.singletonListOf() ?: emptyList<Any?>()

/**
 * Keeps the bits of oldBits outside mask and takes the bits of newBits inside it. For example, old
 * 0b10100110, new 0b00000001 and mask 0b00001111 give 0b10100001.
 */
fun mergeBits(oldBits: Int, newBits: Int, mask: Int): Int {
    return oldBits and mask.inv() or (newBits and mask)
}

/**
 * An empty call returns a fresh ArrayList; otherwise the list is built from Z5.k_2(elements,
 * true).
 */
fun arrayListOfElements(vararg elements: Any?): ArrayList<Any?> {
    if (elements.size == 0) {
        return ArrayList()
    }
    return ArrayList(Z5.k_2(elements, true))
}

// Grows the capacity of a compact hash table for the given mask.
fun newCapacity(mask: Int): Int = (mask + 1) * (if (mask < 32) 4 else 2)

/**
 * A list of size 0 becomes the shared empty list, and a list of size 1 becomes a new singleton.
 * Larger lists are returned as the same instance, not copied.
 */
fun <E> List<E>.toSingletonOrEmpty(): List<E> {
    return when (this.size) {
        0 -> emptyList()
        1 -> this[0].singletonListOf()
        else -> this
    }
}

/**
 * Checks the range 0..toIndex of a list whose start is fixed at 0. A negative toIndex throws
 * IllegalArgumentException, and a toIndex above listSize throws IndexOutOfBoundsException. Equal
 * values pass.
 */
fun checkRangeIndexes(listSize: Int, toIndex: Int) {
    if (toIndex < 0) {
        throw IllegalArgumentException(t_2.c("fromIndex (0) is greater than toIndex (", toIndex, ")."))
    }
    if (toIndex > listSize) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($listSize).")
    }
}

/**
 * Removes the entry matching [key] (and [parent], when values are stored) from a compact hash table
 * and returns its index, or -1 when there is no such entry.
 */
fun findEntryIndex(
    key: Any?,
    parent: Any?,
    mask: Int,
    rootAllocation: Any?,
    nextAllocation: IntArray,
    firstAllocation: Array<Any?>,
    lastAllocation: Array<Any?>?
): Int {
    // The hash is split in two: its bits inside mask choose the bucket, and its bits outside mask
    // are a prefix kept in each entry's word.
    val hash = d_2.P(key)
    val tableIndex = hash and mask
    // Buckets store 1-based entry indices, so 0 marks an empty bucket.
    var next: Int = getTableValue(tableIndex, rootAllocation)

    if (next == 0) {
        return -1
    }

    // For example, with mask 7 and hash 0x2B, the bucket is 3 and the prefix is 0x28.
    val hashPrefix = hash and mask.inv()
    var previous = -1

    while (true) {
        // Links are 1-based, so entry word 0x28 or 5 means prefix 0x28 with the next entry at
        // index 4.
        val index = next - 1
        val entry = nextAllocation[index]
        // The cheap prefix comparison runs first. The key, and the parent when lastAllocation is
        // present, are compared through a.a_2.w only when the prefix matches.
        if (entry and mask.inv() == hashPrefix && a.a_2.w(key, firstAllocation[index]) &&
            (lastAllocation == null || a.a_2.w(parent, lastAllocation[index]))
        ) {
            val result = entry and mask
            // Unlinking depends on position. If the match is the head of the chain, the bucket now
            // points at its successor. Otherwise, only the link bits of the previous entry are
            // rewritten, and mergeBits keeps that entry's hash prefix intact.
            if (previous == -1) {
                setTableValue(tableIndex, result, rootAllocation)
            } else {
                nextAllocation[previous] = mergeBits(nextAllocation[previous], result, mask)
            }
            return index
        }
        val nextResult = entry and mask
        // A link of 0 ends the chain, so the key is absent.
        if (nextResult == 0) {
            return -1
        }
        previous = index
        next = nextResult
    }
}

/**
 * A K_2 value returns the result of l(value), and the key is dropped through j(key) only when that
 * result is true and g() on the K_2 then returns true. A plain stored value is removed only when
 * it equals value under ==. A missing key returns false.
 */
fun J_2.removeIfValueEquals(key: Any?, value: Any?): Boolean {
    val removed = g(key) ?: return false

    if (removed is K_2) {
        val range = removed.l(value)

        if (range && removed.g()) j(key)

        return range
    }

    if (removed == value) {
        j(key)

        return true
    }

    return false
}

// Removes the value from every entry of the map, dropping entries that are left without values.
fun J_2.removeValue(value: Any?) {
    // metadata packs eight one-byte control slots into each Long. Groups up to size - 2 are
    // scanned.
    val metadata = this.a
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) {
        return
    }
    var groupIndex = 0
    while (true) {
        var slot = metadata[groupIndex]
        // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080: the group holds no full slot when all bits match
        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // Earlier groups scan 8 slots. For the group at lastIndex, (0).inv() ushr 31 is 1, so
            // it scans 7, and the loop then ends through the check below.
            val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
            for (slotIndex in 0 until slotCount) {
                // A slot byte below 128, with its top bit clear, holds an entry; other bytes are
                // skipped.
                if ((slot and 0xffL) < 128L) {
                    // Slot positions are group × 8 + slot, so group 2, slot 3 is index 19.
                    val index = (groupIndex shl 3) + slotIndex
                    val key = this.b[index]
                    val element = this.c[index]
                    val isEmpty: Boolean
                    if (element is K_2) {
                        element.l(value)
                        isEmpty = element.g()
                    } else {
                        // A plain value here is matched by identity (===), while
                        // removeIfValueEquals uses ==.
                        isEmpty = element === value
                    }
                    if (isEmpty) {
                        k(index)
                    }
                }
                // Shifts the next slot's control byte into the low 8 bits.
                slot = slot shr 8
            }
            if (slotCount != 8) {
                return
            }
        }
        if (groupIndex == lastIndex) {
            return
        }
        groupIndex++
    }
}

/**
 * Creates an empty LinkedHashSet and passes it to overridingUtil.h, wrapped in an S6.a_2 together
 * with errorReporter and isStaticContext. The set is returned after h returns, holding whatever
 * was put into it during that call, in insertion order.
 */
fun resolveOverrides(
    name: h7.e_2,
    membersFromSupertypes: Collection<*>,
    membersFromCurrent: Collection<*>?,
    classDescriptor: E6.e_2,
    errorReporter: u7.n_2,
    overridingUtil: k7.j_2,
    isStaticContext: Boolean
): LinkedHashSet<Any?> {
    val result = LinkedHashSet<Any?>()
    overridingUtil.h(
        name, membersFromSupertypes, membersFromCurrent, classDescriptor,
        S6.a_2(errorReporter, result, isStaticContext)
    )
    return result

}

/**
 * Fixes isStaticContext to false. The cast to Collection throws if membersFromSupertypes is null.
 */
public fun resolveOverridesForNonStaticMembers(
    name: h7.e_2,
    membersFromSupertypes: AbstractCollection<*>?,
    membersFromCurrent: Collection<*>?,
    classDescriptor: E6.e_2,
    errorReporter: u7.n_2,
    overridingUtil: k7.j_2
): LinkedHashSet<Any?> =
    resolveOverrides(
        name, membersFromSupertypes as Collection<*>,
        membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false
    )

/**
 * Same as the non-static variant, but passes true and accepts a V6.i class descriptor.
 */
public fun resolveOverridesForStaticMembers(
    name: h7.e_2,
    membersFromSupertypes: Collection<*>,
    membersFromCurrent: AbstractCollection<*>?,
    classDescriptor: V6.i,
    errorReporter: u7.n_2,
    overridingUtil: k7.j_2
): LinkedHashSet<Any?> =
    resolveOverrides(
        name, membersFromSupertypes,
        membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true
    )

/**
 * Convert Display surface rotation to degrees
 */
fun surfaceRotationToDegrees(rotation: Int): Int {
    // Each step of rotation is a quarter turn, so 3 maps to 270. Any value outside 0..3 throws
    // IllegalArgumentException.
    return when (rotation) {
        0 ->
            0

        1 ->
            90

        2 ->
            180

        3 ->
            270

        else ->
            throw IllegalArgumentException(b.a_2.j(rotation, "Unsupported surface rotation: "))
    }
}

/**
 * Reads the element as unsigned, so a stored byte of -56 reads back as 200 and a short of -1 as
 * 65535. Any table that is neither a ByteArray nor a ShortArray is cast to IntArray.
 */
fun getTableValue(i: Int, table: Any?): Int = when (table) {
    is ByteArray -> table[i].toInt() and 0xFF
    is ShortArray -> table[i].toInt() and 0xFFFF
    else -> (table as IntArray)[i]
}

/**
 * Writes keep only the low 8 or 16 bits for byte and short tables. For example, 300 written to a
 * ByteArray reads back as 44.
 */
public fun setTableValue(i: Int, value: Int, table: Any?) {
    when (table) {
        is ByteArray -> table[i] = value.toByte()
        is ShortArray -> table[i] = value.toShort()
        else -> (table as IntArray)[i] = value
    }
}

/**
 * Always throws, so it never returns normally despite its Unit type.
 */
fun throwIndexOverflow() {
    throw ArithmeticException("Index overflow has happened.")
}

fun BoxWithContent(
    modifier: v0.l_2,
    contentAlignment: Q0.f_2,
    content: M0.e_2,
    composer: o_2,
    changed: Int
) {
    // changed carries one 3-bit group per argument: bits 1–3 for modifier, 4–6 for
    // contentAlignment and 7–9 for content. A group that is 0 is filled by a composer check,
    // giving 4 or 2, 32 or 16, or 256 or 128.
    composer.a0(476043083)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.h(modifier) else composer.j(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(contentAlignment)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.j(content)) 256 else 128)
    }
    // 0x93 keeps bit 0 and the low bit of each group. The value 146 (0x92) means all three groups
    // hold 2, 16 and 128 with bit 0 clear. The result of composer.P chooses between the body and
    // composer.S().
    if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
        // The cached value is rebuilt when contentAlignment's group is exactly 32, or when
        // modifier's group is 4 (or has bit 8 set and composer.h(modifier) is true).
        val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or
                (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.h(modifier))) 0 else 1)
        var positionProviderValue = composer.M()
        // E0.k_2.a marks a slot that has never been written, so the first pass always creates and
        // stores the value through j0.
        if (invalid != 0 || positionProviderValue === E0.k_2.a) {
            positionProviderValue = v0.k_2(contentAlignment, modifier)
            composer.j0(positionProviderValue)
        }
        R1.l_2.a(
            positionProviderValue as v0.k_2, null, R1.A_2(false, B_2.Inherit, false), content, composer,
            ((dirty shl 3) and 0x1c00) or 0x180, 2
        )
    } else {
        composer.S()
    }
    // When composer.u() returns a scope, its d receives an M0.c_2 built from the same arguments
    // and the original changed.
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = M0.c_2(modifier, contentAlignment, content, changed, 7)
    }
}

/**
 * Checks all ten arguments into the 3-bit groups of dirty, and context into dirty1. It keeps an
 * l0.c_2 built from base and leadingIcon, and passes everything to d_2.c with flags reordered to
 * match that function's parameter list.
 */
fun InputFieldContent(
    base: l0.a_2,
    modifier: s_2,
    index: w,
    isPassword: Z_2?,
    passwordVisibilityIcon: i0.h_2,
    leadingIcon: i0.f_2?,
    colors: P_2?,
    enabled: Boolean,
    textStyle: c0.n_2,
    context: o6.k_2,
    composer: o_2,
    changed: Int,
    changed1: Int
) {
    composer.a0(-2072102870)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(base)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(index)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(isPassword)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // This group always checks the constant false, not a parameter.
        dirty = dirty or (if (composer.i(false)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.h(passwordVisibilityIcon)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.h(leadingIcon)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.h(colors)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.i(enabled)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.h(textStyle)) 536870912 else 268435456)
    }
    val dirty1: Int
    if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composer.j(context)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    // 0x12492493 keeps bit 0 and the low bit of each of the ten groups. 306783378 is that mask
    // without bit 0, so the comparison together with dirty1's low bits equal to 2 reaches
    // composer.P.
    if (composer.P(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
        composer.U()
        // This branch is taken when bit 0 of changed is set and composer.A() returns false.
        if ((changed and 1) != 0 && !composer.A()) {
            composer.S()
        }
        composer.r()
        // Gathers the two groups that key the cached slots: base stays at bits 1–3, and
        // leadingIcon moves down 15 bits, from 19–21 to 4–6.
        val keyDirty = (dirty and 0xe) or ((dirty shr 15) and 0x70)
        // Each argument counts as changed when its group is 4 (or 32), or when its group is 0 or
        // has its top bit set and composer.h returns true. For example, for base, ((g and 0xe) xor
        // 6) > 4 holds for g = 0 but not for g = 2, 4 or 6.
        val invalid = (if (((keyDirty and 0xe) xor 6) > 4 && composer.h(base) || (keyDirty and 6) == 4) 1 else 0) or
                (if ((((keyDirty and 0x70) xor 0x30) <= 32 || !composer.h(leadingIcon)) && (keyDirty and 0x30) != 32) 0 else 1)
        var slotsValue = composer.M()
        if (invalid != 0 || slotsValue === E0.k_2.a) {
            // Only base and leadingIcon decide the slots, so changes to the other arguments reuse
            // the cached l0.c_2.
            slotsValue = l0.c_2(A1.a_2(base, leadingIcon))
            composer.j0(slotsValue)
        }
        val slots = slotsValue as l0.c_2
        val shifted = dirty shr 3
        // Every group of dirty is shifted to the position that d_2.c gives the same argument. The
        // constant 0x30000 fills one group with a fixed value. The second word carries a group
        // taken from bits 19–21 and context's group from dirty1.
        d_2.c(
            modifier, index, slots, isPassword, colors, enabled, textStyle, passwordVisibilityIcon, leadingIcon, context, composer,
            (shifted and 0xe000000) or
                    ((shifted and 0xe) or 0x30000 or (shifted and 0x70) or (dirty and 0x1c00) or (0xe000 and dirty) or
                            (0x380000 and shifted) or (0x1c00000 and shifted)) or
                    ((dirty shl 12) and 0x70000000),
            ((dirty shr 18) and 0xe) or ((dirty1 shl 3) and 0x70)
        )
    } else {
        composer.S()
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = l0.e_2(
            base, modifier, index, isPassword, passwordVisibilityIcon, leadingIcon, colors, enabled, textStyle, context,
            changed, changed1
        )
    }
}

/**
 * Supplies defaults and delegates to InputFieldContent, adding the text style from
 * c0.o0_2.a(composer).
 */
fun InputFieldWrapper(
    base: l0.a_2,
    modifier: s_2,
    index: w,
    isPassword: Z_2?,
    passwordVisibilityIcon: i0.h_2,
    leadingIcon: i0.f_2?,
    colors: P_2?,
    enabled: Boolean,
    context: o6.k_2,
    composer: o_2,
    changed: Int
) {
    composer.a0(1485410512)
    // Groups for base, modifier, index and context are always checked, whatever changed holds.
    // 0x6406c00 sets the remaining groups to fixed values instead of checks.
    val dirty = changed or (if (composer.h(base)) 4 else 2) or (if (composer.h(modifier)) 32 else 16) or
            (if (composer.h(index)) 256 else 128) or 0x6406c00 or (if (composer.j(context)) 536870912 else 268435456)
    var currentEnabled = enabled
    val currentPadding: Z_2?
    val currentColors: P_2?
    if (composer.P(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        composer.U()
        val dirtyResolved: Int
        // When bit 0 of changed is set and composer.A() is false, the caller's isPassword and
        // colors are kept. Otherwise, they are replaced by a zero a0_2 and an e0.m_2, and enabled
        // is forced to true.
        if ((changed and 1) != 0 && !composer.A()) {
            composer.S()
            // Clears the group at bits 22–24, the position of the colors argument in
            // InputFieldContent's flags.
            dirtyResolved = dirty and 0x1c00000.inv()
            currentPadding = isPassword
            currentColors = colors
        } else {
            val zero = 0f
            currentPadding = a0_2(zero, zero, zero, zero)
            val decaySpec = X.U_2.a(composer)
            val decaySpecChanged = composer.h(decaySpec)
            var flingValue = composer.M()
            // The e0.m_2 is recreated only when composer.h reports that X.U_2.a(composer) has
            // changed, or when the slot is still unset.
            if (decaySpecChanged || flingValue === E0.k_2.a) {
                flingValue = e0.m_2(decaySpec)
                composer.j0(flingValue)
            }
            val flingBehavior = flingValue as e0.m_2
            dirtyResolved = dirty and 0x1c00000.inv()
            currentColors = flingBehavior
            currentEnabled = true
        }
        composer.r()
        InputFieldContent(
            base, modifier, index, currentPadding, passwordVisibilityIcon, leadingIcon, currentColors, currentEnabled,
            c0.o0_2.a(composer), context, composer, dirtyResolved and 0xffffffe, (dirtyResolved shr 27) and 0xe
        )
    } else {
        composer.S()
        currentPadding = isPassword
        currentColors = colors
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = l0.f_2(
            base, modifier, index, currentPadding, passwordVisibilityIcon, leadingIcon, currentColors, currentEnabled, context,
            changed
        )
    }
}

fun AboutAppContent(modifier: s_2?, navigateToNext: o6.a_2, composer: o_2, changed: Int) {
    // Forces modifier's group to 6 and checks only navigateToNext into bits 4–6.
    composer.a0(1471486250)
    val dirty = changed or 6 or (if (composer.j(navigateToNext)) 32 else 16)
    val currentModifier: s_2?
    if (composer.P(dirty and 1, (dirty and 0x13) != 18)) {
        // Reads the context and three colors once, and reuses them for all text below.
        val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
        val colorSchemeLocal = j0_2.a
        val backgroundColor = (composer.l(colorSchemeLocal) as h0_2).n
        val secondaryColor = (composer.l(colorSchemeLocal) as h0_2).f
        val tertiaryColor = (composer.l(colorSchemeLocal) as h0_2).j
        val modifierCompanion = p_2.b
        // The outer column fills the full width, draws backgroundColor behind its content, and is
        // padded by 10.
        val screenModifier = androidx.compose.foundation.layout.b_2.k(
            androidx.compose.foundation.a_2.a(
                androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), backgroundColor, F_2.a
            ), 10f, 0.0f, 2
        ).d(modifierCompanion)
        val top = i0.j_2.c
        val horizontalAlignment = Q0.d_2.W
        val screenMeasurePolicy = i0.r_2.a(top, horizontalAlignment, composer, 0)
        val screenKeyHash = composer.P
        val screenLocalMap = composer.n()
        val screenMaterialized = Q0.a_2.c(composer, screenModifier)
        val nodeFactory = p1.j_2.b
        // Each layout node follows the same order. A node is opened, created with nodeFactory when
        // composer.O is true or reused through m0() otherwise, then given its measure policy,
        // local map, key hash (only when new or changed) and modifier. Each node is later closed
        // with q(true).
        composer.c0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = p1.j_2.f
        E0.b_2.p(composer, screenMeasurePolicy, setMeasurePolicy)
        val setLocalMap = p1.j_2.e
        E0.b_2.p(composer, screenLocalMap, setLocalMap)
        val setCompositeKeyHash = p1.j_2.g
        if (composer.O || composer.M() != screenKeyHash) {
            A.g_2.q(screenKeyHash, composer, screenKeyHash, setCompositeKeyHash)
        }
        val setModifier = p1.j_2.d
        E0.b_2.p(composer, screenMaterialized, setModifier)
        val titleModifier = androidx.compose.foundation.layout.b_2.i(
            androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), 22f
        )
        val title = a.a_2.U(u4.b_2.g3, context, arrayOfNulls<Any>(0))
        val typography = O5.e_2.c
        val titleStyle = W_2.a(typography.f, secondaryColor, 0L, null, null, 0L, 0L, null, null, 16777214)
        s3_2.b(title, titleModifier, 0L, 0L, null, 0L, null, L1.k_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65020)
        // The row is given the fraction 0.8f. The left column inside it gets 0.5f of the width,
        // and the right column gets the bare modifierCompanion.
        val rowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 0.8f)
        val rowMeasurePolicy = i0.e0_2.a(i0.j_2.a, Q0.d_2.T, composer, 0)
        val rowKeyHash = composer.P
        val rowLocalMap = composer.n()
        val rowMaterialized = Q0.a_2.c(composer, rowModifier)
        composer.c0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.m0()
        }
        E0.b_2.p(composer, rowMeasurePolicy, setMeasurePolicy)
        E0.b_2.p(composer, rowLocalMap, setLocalMap)
        if (composer.O || composer.M() != rowKeyHash) {
            A.g_2.q(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
        }
        E0.b_2.p(composer, rowMaterialized, setModifier)
        val halfWidthModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 0.5f)
        val leftMeasurePolicy = i0.r_2.a(top, horizontalAlignment, composer, 0)
        val leftKeyHash = composer.P
        val leftLocalMap = composer.n()
        val leftMaterialized = Q0.a_2.c(composer, halfWidthModifier)
        composer.c0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.m0()
        }
        E0.b_2.p(composer, leftMeasurePolicy, setMeasurePolicy)
        E0.b_2.p(composer, leftLocalMap, setLocalMap)
        if (composer.O || composer.M() != leftKeyHash) {
            A.g_2.q(leftKeyHash, composer, leftKeyHash, setCompositeKeyHash)
        }
        E0.b_2.p(composer, leftMaterialized, setModifier)
        val leftHeaderModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
        val leftHeader = a.a_2.U(u4.b_2.h3, context, arrayOfNulls<Any>(0))
        val leftHeaderStyle = W_2.a(typography.j, tertiaryColor, 0L, null, null, 0L, 0L, null, null, 16777214)
        s3_2.b(
            leftHeader, leftHeaderModifier, 0L, 0L, null, 0L, null, L1.k_2(3), 0L, 0, false, 0, 0, null, leftHeaderStyle,
            composer, 48, 0, 65020
        )
        b5.o_2.o(
            null, a.a_2.U(u4.b_2.j3, context, arrayOfNulls<Any>(0)), a.a_2.U(u4.b_2.k3, context, arrayOfNulls<Any>(0)),
            x0.e_2.a(), (composer.l(colorSchemeLocal) as h0_2).a, composer, 0
        )
        b5.o_2.o(
            null, a.a_2.U(u4.b_2.l3, context, arrayOfNulls<Any>(0)), a.a_2.U(u4.b_2.m3, context, arrayOfNulls<Any>(0)),
            x0.e_2.a(), (composer.l(colorSchemeLocal) as h0_2).a, composer, 0
        )
        // Closes the left column, so the next node becomes a sibling inside the row.
        composer.q(true)
        val rightMeasurePolicy = i0.r_2.a(top, horizontalAlignment, composer, 0)
        val rightKeyHash = composer.P
        val rightLocalMap = composer.n()
        val rightMaterialized = Q0.a_2.c(composer, modifierCompanion)
        composer.c0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.m0()
        }
        E0.b_2.p(composer, rightMeasurePolicy, setMeasurePolicy)
        E0.b_2.p(composer, rightLocalMap, setLocalMap)
        if (composer.O || composer.M() != rightKeyHash) {
            A.g_2.q(rightKeyHash, composer, rightKeyHash, setCompositeKeyHash)
        }
        E0.b_2.p(composer, rightMaterialized, setModifier)
        val rightHeaderModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
        val rightHeader = a.a_2.U(u4.b_2.i3, context, arrayOfNulls<Any>(0))
        val rightHeaderStyle = W_2.a(typography.j, tertiaryColor, 0L, null, null, 0L, 0L, null, null, 16777214)
        s3_2.b(
            rightHeader, rightHeaderModifier, 0L, 0L, null, 0L, null, L1.k_2(3), 0L, 0, false, 0, 0, null, rightHeaderStyle,
            composer, 48, 0, 65020
        )
        b5.o_2.o(
            null, a.a_2.U(u4.b_2.n3, context, arrayOfNulls<Any>(0)), a.a_2.U(u4.b_2.o3, context, arrayOfNulls<Any>(0)),
            x0.f_2.a(), (composer.l(colorSchemeLocal) as h0_2).w, composer, 0
        )
        b5.o_2.o(
            null, a.a_2.U(u4.b_2.p3, context, arrayOfNulls<Any>(0)), a.a_2.U(u4.b_2.q3, context, arrayOfNulls<Any>(0)),
            x0.f_2.a(), (composer.l(colorSchemeLocal) as h0_2).w, composer, 0
        )
        // These three closes end the right column and the row, in that order. The final close ends
        // the outer column, after the button.
        composer.q(true)
        composer.q(true)
        currentModifier = modifierCompanion
        // The button's flags keep navigateToNext's group from dirty and set 0x186 for its other
        // arguments.
        Y4.e_2.q(
            androidx.compose.foundation.layout.b_2.j(currentModifier, 150f, 0f), navigateToNext,
            a.a_2.U(u4.b_2.r3, context, arrayOfNulls<Any>(0)), composer, (dirty and 0x70) or 0x186
        )
        composer.q(true)
    } else {
        composer.S()
        currentModifier = modifier
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = U4.c_2(currentModifier, navigateToNext, changed, 0)
    }
}

/**
 * Decides whether content sits on the left or the right, remembers a v0.e_2 keyed on modifier,
 * enabled and that side, and renders through BoxWithContent.
 */
fun DirectionalBox(
    modifier: v0.l_2,
    enabled: Boolean,
    alignment: L1.j_2,
    layoutDirection: Boolean,
    isDotVisible: Long,
    horizontalAlignment: Float,
    index: s_2,
    composer: o_2,
    changed: Int
) {
    composer.a0(-466280168)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.h(modifier) else composer.j(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(enabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(alignment)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(layoutDirection)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // The isDotVisible group is always set to 0x2000 without checking its value.
        dirty = dirty or 0x2000
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.h(index)) 1048576 else 524288)
    }
    var dotValue = isDotVisible
    val resolvedDotValue: Long
    // 0x82493 keeps bit 0 and the low bit of the groups in use; 533650 is the same pattern with
    // bit 0 clear.
    if (composer.P(dirty and 1, (0x82493 and dirty) != 533650)) {
        composer.U()
        val dirtyResolved: Int
        if ((changed and 1) != 0 && !composer.A()) {
            composer.S()
            dirtyResolved = dirty and 0xe000.inv()
        } else {
            dirtyResolved = dirty and 0xe000.inv()
            // When defaults apply, dotValue is replaced by a fixed Long before being used and
            // stored.
            dotValue = 9205357640488583168L
        }
        composer.r()
        val isLeft: Boolean
        // With enabled true, the side is left for Ltr without layoutDirection, or Rtl with it.
        // With enabled false, the result is inverted. For example, Rtl with layoutDirection true
        // gives left when enabled and right when disabled.
        if (enabled) {
            val handleWidth = x_2.a
            isLeft = alignment == L1.j_2.Ltr && !layoutDirection || alignment == L1.j_2.Rtl && layoutDirection
        } else {
            val handleWidth = x_2.a
            isLeft = !(alignment == L1.j_2.Ltr && !layoutDirection || alignment == L1.j_2.Rtl && layoutDirection)
        }
        val resolvedAlignment = if (isLeft) Q0.a_2.b else Q0.a_2.a
        val dirtyModifier = dirtyResolved and 0xe
        // Rebuilds the cached value when modifier's group is 4 (or has bit 8 set and composer.j
        // returns true), when enabled's group is 32, or when composer.i reports a change in
        // isLeft.
        val invalid = (dirtyModifier == 4 || (dirtyResolved and 8) != 0 && composer.j(modifier)) or
                ((dirtyResolved and 0x70) == 32) or composer.i(isLeft)
        var semanticsValue = composer.M()
        if (invalid || semanticsValue === E0.k_2.a) {
            semanticsValue = v0.e_2(modifier, enabled, isLeft)
            composer.j0(semanticsValue)
        }
        val semanticsModifier = x1.m_2.a(index, false, semanticsValue as o6.k_2)
        val viewConfiguration = composer.l(p0_2.s) as q1.Z0_2
        resolvedDotValue = dotValue
        // Passes modifier's group unchanged and fixes the content group at 0x180.
        BoxWithContent(
            modifier, resolvedAlignment,
            M0.f_2.d(1365123137, v0.c_2(viewConfiguration, resolvedDotValue, isLeft, semanticsModifier, modifier), composer),
            composer, dirtyModifier or 0x180
        )
    } else {
        composer.S()
        resolvedDotValue = dotValue
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = v0.d_2(modifier, enabled, alignment, layoutDirection, resolvedDotValue, horizontalAlignment, index, changed)
    }
}

fun ClickableRow(modifier: s_2, onClick: o6.a_2, enabled: Boolean, composer: o_2, changed: Int) {
    composer.a0(2111672474)
    // onClick and enabled are always checked, whatever changed holds; modifier is checked only
    // when its group is 0.
    val dirty = (if ((changed and 6) == 0) (if (composer.h(modifier)) 4 else 2) or changed else changed) or
            (if (composer.j(onClick)) 32 else 16) or (if (composer.i(enabled)) 256 else 128)
    if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
        // The row's modifier is sized by x_2.a and x_2.b and combined with a t1_2 built from
        // enabled and onClick.
        i0.c_2.c(
            composer,
            Q0.a_2.a(androidx.compose.foundation.layout.c_2.o(modifier, x_2.a, x_2.b), t1_2(enabled, 2, onClick))
        )
    } else {
        composer.S()
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = v0.f_2(modifier, onClick, enabled, changed)
    }
}

/**
 * Wraps the string through h7.e_2.e and passes it to a().
 */
fun h7.c_2.resolveClassifier(name: String): h7.c_2 =
    a(h7.e_2.e(name))

fun J_2.putOrAddToSet(key: Any?, element: Any?) {
    // A negative index from f is the bitwise inverse of the slot to fill, so -4 means slot 3.
    val index = f(key)
    val isNew = index < 0

    val current = when {
        isNew -> null
        else -> c[index]
    }

    // The first element is stored bare. A second, different instance replaces it with a K_2
    // holding both, and later elements are added to that K_2. For example, putting x, then y, then
    // x again gives x, then K_2{x, y}, then the same K_2 after a(x). Storing the same instance
    // again leaves the slot unchanged.
    val valueSet = when {
        current == null -> element
        current is K_2 -> {
            current.a(element)
            current
        }
        current !== element -> K_2().apply {
            a(current)
            a(element)
        }
        else -> current
    }

    when {
        // A new key writes both the key and the value arrays at the inverted index; an existing
        // key updates only the value.
        isNew -> index.inv().let { newIndex -> b[newIndex] = key; c[newIndex] = valueSet }
        else -> c[index] = valueSet
    }
}

/**
 * Behaves exactly like arrayListOfElements.
 */
fun mutableListOfElements(vararg elements: Any?): ArrayList<Any?> {
    if (elements.size == 0) {
        return ArrayList()
    }
    return ArrayList(Z5.k_2(elements, true))
}

/**
 * Walks the node tree depth-first, left to right. Each Q7.c_2 adds its a to list. Q7.h_2 and any
 * unlisted node kind add nothing. Q7.b_2 visits node.a before each of its arguments.
 */
fun collectLeafTypes(list: a6.b_2, node: Q7.k_2) {
    when (node) {
        is Q7.c_2 -> {
            list.add(node.a)
        }
        is Q7.f_2 -> {
            for (element in node.a) {
                // Each element is cast before recursing, so an element of another type throws
                // ClassCastException.
                collectLeafTypes(list, element as Q7.n_2)
            }
        }
        is Q7.h_2 -> {
            // do nothing
        }
        is Q7.s_2 -> {
            collectLeafTypes(list, node.a)
        }
        is Q7.b_2 -> {
            collectLeafTypes(list, node.a)
            for (argument in node.b) {
                collectLeafTypes(list, argument as Q7.k_2)
            }
        }
        is Q7.p_2 -> {
            collectLeafTypes(list, node.b)
        }
    }
}

/**
 * Expects the list to be sorted ascending under compareValues, which places null before any value.
 * It returns the index of a match, or -(insertion point + 1). For example, searching [1, 3, 5] for
 * 4 ends with low = 2 and returns -3.
 */
fun ArrayList<*>.binarySearchIndex(element: Comparable<*>?): Int {
    val toIndex = size
    // toIndex equals size, so this check passes for every list.
    checkRangeIndexes(size, toIndex)
    var low = 0
    var high = toIndex - 1

    while (low <= high) {
        // The unsigned shift halves the sum correctly even if low + high goes past Int.MAX_VALUE.
        val mid = (low + high).ushr(1)
        val midVal = this[mid] as Comparable<*>?
        val cmp = compareValues(midVal, element)

        when {
            cmp < 0 -> low = mid + 1
            cmp > 0 -> high = mid - 1
            else -> return mid
        }
    }
    low++
    return -low
}

fun toImmutableList(builder: List<*>): a6.b_2 {
    // The cast throws for any list that is not an a6.b_2. After l() and setting M, the builder
    // itself is returned when L is positive; otherwise the shared a6.b_2.N is returned.
    val listBuilder = builder as a6.b_2
    listBuilder.l()
    listBuilder.M = true
    return if (listBuilder.L > 0) listBuilder else a6.b_2.N
}

// Bit 1 of flags adds the return type, bit 2 adds the name.
fun u_2.getMethodSignature(flags: Int): String {
    val includeReturnType = (flags and 1) != 0
    val includeName = (flags and 2) != 0

    val builder = StringBuilder()
    if (includeName) {
        // E6.j_2 descriptors are named "<init>"; all others use their own name.
        val name = if (this is E6.j_2) "<init>" else (this as n_2).getName().b()
        builder.append(name)
    }

    builder.append("(")

    val receiverParameter = Z()
    val typeMappingMode = H7.d_2.e
    // A receiver parameter, when present, is mapped before the value parameters, so it occupies
    // the first position inside the parentheses.
    if (receiverParameter != null) {
        val type = receiverParameter.b()
        builder.append(y.c_2.G(type, a7.s_2.k, typeMappingMode) as a7.l_2)
    }

    for (valueParameter in P()) {
        val type = (valueParameter as V_2).b()
        builder.append(y.c_2.G(type, a7.s_2.k, typeMappingMode) as a7.l_2)
    }
    builder.append(")")

    if (includeReturnType) {
        // E6.j_2 descriptors always end in "V". Others end in "V" only when B6.i.D matches
        // B6.o_2.d, y7.W_2.e is false and the descriptor is not an H6.L_2; otherwise the mapped
        // return type is used.
        if (this !is E6.j_2) {
            // The !! throws if getReturnType() returns null.
            val returnType = getReturnType()!!
            val builtInName = B6.i.e
            if (B6.i.D(returnType, B6.o_2.d)) {
                val unitReturnType = getReturnType()!!
                if (!y7.W_2.e(unitReturnType) && this !is H6.L_2) {
                    builder.append("V")
                } else {
                    builder.append(y.c_2.G(getReturnType()!!, a7.s_2.k, typeMappingMode) as a7.l_2)
                }
            } else {
                builder.append(y.c_2.G(getReturnType()!!, a7.s_2.k, typeMappingMode) as a7.l_2)
            }
        } else {
            builder.append("V")
        }
    }
    return builder.toString()
}

fun E6.b_2.getJvmDescriptor(): String? {
    // Returns null unless four tests pass: k7.d_2.n is false, the container is an E6.e_2 whose
    // name's L is false, and a() is an N_2. The signature then uses flags 3, so it includes both
    // the name and the return type.
    if (!k7.d_2.n(this)) {
        val container = i_3()
        val classDescriptor = if (container is E6.e_2) container else null
        if (classDescriptor != null && !classDescriptor.getName().L) {
            val original = a()
            val function = if (original is N_2) original else null
            if (function != null) {
                return N.e_2.P(classDescriptor, function.getMethodSignature(3))
            }
        }
    }
    return null
}

/**
 * Returns a new, empty J_2 on each call.
 */
fun createScatterSet(): J_2 {
    val emptyMetadata = S_2.a
    return J_2()
}

/**
 * All four edges are inclusive, so x must lie in a..c and y in b..d. With a = 0, b = 0, c = 10 and
 * d = 5, the point (10, 5) is inside and (10.1, 0) is not.
 */
fun W0.c_2.rectContains(x: Float, y: Float): Boolean {
    return x <= this@rectContains.c && this@rectContains.a <= x &&
            y <= this@rectContains.d && this@rectContains.b <= y
}

/** Convert this [Drawable] to a [Bitmap]. */
fun Drawable.drawableToBitmap(
    config: Bitmap.Config?,
    size: t3.h_2,
    scale: t3.g_2,
    allowInexactSize: Boolean,
): Bitmap {
    // Returns a BitmapDrawable's own bitmap when its config already matches, and the size either
    // does not need to be exact or would be scaled by exactly 1.0.
    if (this is BitmapDrawable) {
        val bitmap = bitmap
        // HARDWARE and null both fall back to ARGB_8888, because a hardware bitmap cannot be drawn
        // into through a Canvas.
        val safeConfig = if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888

        if (bitmap.config == safeConfig) {
            if (allowInexactSize) {
                return bitmap
            } else {
                // The target size is packed into one Long, with width in the high 32 bits and
                // height in the low 32.
                val dstSize = app.ui.books.G_2.s(bitmap.width, bitmap.height, size, scale, t3.h_2.c)
                val multiplier = app.ui.books.G_2.u(
                    bitmap.width, bitmap.height, (dstSize shr 32).toInt(), (dstSize and 0xffffffffL).toInt(), scale
                )
                if (multiplier == 1.0) {
                    return bitmap
                }
            }
        }
    }

    // Mutated before its bounds change, so the new bounds do not leak into other drawables that
    // share this one's state.
    val drawable = mutate()
    val initialWidth = w3.m_2.b(drawable)
    // A missing intrinsic size (0 or negative) is treated as 512 for that axis.
    val width = if (initialWidth > 0) initialWidth else 512
    val initialHeight = w3.m_2.a(drawable)
    val height = if (initialHeight > 0) initialHeight else 512
    val dstSize = app.ui.books.G_2.s(width, height, size, scale, t3.h_2.c)
    val multiplier = app.ui.books.G_2.u(width, height, (dstSize shr 32).toInt(), (dstSize and 0xffffffffL).toInt(), scale)
    // Each side is scaled and rounded; for example, 100 × 50 with a multiplier of 2.0 gives 200 ×
    // 100.
    val bitmapWidth = (width * multiplier).roundToInt()
    val bitmapHeight = (multiplier * height).roundToInt()
    val outConfig = if (config == null || config == Bitmap.Config.HARDWARE) {
        Bitmap.Config.ARGB_8888
    } else {
        config
    }
    val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, outConfig)
    val oldBounds = drawable.bounds
    val oldLeft = oldBounds.left
    val oldTop = oldBounds.top
    val oldRight = oldBounds.right
    val oldBottom = oldBounds.bottom
    // Bounds are set to fill the new bitmap for the draw, after the old edges have been saved so
    // they can be restored.
    drawable.setBounds(0, 0, bitmapWidth, bitmapHeight)
    val canvas = Canvas(bitmap)
    drawable.draw(canvas)
    // Restore the original bounds of the drawable before returning the Bitmap.
    drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
    return bitmap
}

fun createFunctionDescriptor(functionClass: C6.c_2, isSuspend: Boolean): C6.f_2 {
    // Builds an abstract C6.f_2 whose value parameters come from the leading IN-variance type
    // parameters of functionClass. The last type parameter's type becomes the return type.
    val typeParameters: List<*> = functionClass.U
    val result = C6.f_2(functionClass, null, 1, isSuspend)

    val classReceiver = functionClass.v0()
    val inTypeParameters = ArrayList<E6.U_2>()
    for (typeParameter in typeParameters) {
        // Collection stops at the first type parameter that is not IN, so later IN parameters are
        // never used.
        if ((typeParameter as E6.U_2).G() != y7.Z_2.IN_VARIANCE) {
            break
        }
        inTypeParameters.add(typeParameter)
    }
    val valueParameters = inTypeParameters.withIndex().map { (parameterIndex, typeParameter) ->
        val typeName = typeParameter.getName().b()
        // T becomes "instance" and E becomes "receiver"; other names are lowercased with
        // Locale.ROOT, so P1 becomes "p1".
        val name = h7.e_2.e(
            when (typeName) {
                "T" -> "instance"
                "E" -> "receiver"
                else -> typeName.lowercase(Locale.ROOT)
            }
        )
        U_2(
            result, null, parameterIndex, F6.g_2.a,
            name, typeParameter.l(), false, false, false, null,
            E6.P_2.I
        )
    }

    // last() throws NoSuchElementException when functionClass has no type parameters.
    val returnType = (typeParameters.last() as E6.U_2).l()
    result.T0(null, classReceiver, emptyList(), emptyList(), valueParameters, returnType, z_2.ABSTRACT, E6.p_2.e)
    result.h0 = true
    return result
}

fun U0.d_2.drawBlurredShadow(blurRadius: Float): X0.e_2 {
    // The bitmap side is twice the rounded-up radius; for example, a radius of 3.2 gives 8.
    val bitmapSize = ceil(blurRadius).toInt() * 2
    var imageBitmap = d_2.a_3
    var canvas = d_2.b_3
    var drawScope = d_2.c

    // The shared bitmap and canvas in d_2 are reallocated only when missing or too small, so they
    // never shrink, and later calls may draw into a larger bitmap.
    if (imageBitmap == null || canvas == null || bitmapSize > imageBitmap.a.width || bitmapSize > imageBitmap.a.height) {
        imageBitmap = F_2.f(bitmapSize, bitmapSize, 1)
        d_2.a_3 = imageBitmap
        canvas = F_2.a(imageBitmap)
        d_2.b_3 = canvas
    }

    if (drawScope == null) {
        drawScope = Z0.b_2()
        d_2.c = drawScope
    }

    // The shared draw scope's parameters are saved here, pointed at this density, layout
    // direction, canvas and size, and restored after drawing, so other users of the scope see
    // their earlier state.
    val drawParams = drawScope.e
    val layoutDirection = e.getLayoutDirection()
    val bitmap = imageBitmap.a
    val bitmapWidth = bitmap.width.toFloat()
    val bitmapHeight = bitmap.height.toFloat()
    // The size is packed as raw float bits, with width in the high 32 bits and height in the low
    // 32.
    val drawSize = (bitmapWidth.toRawBits().toLong() shl 32) or (bitmapHeight.toRawBits().toLong() and 0xffffffffL)
    val previousDensity = drawParams.a
    val previousLayoutDirection = drawParams.b
    val previousCanvas = drawParams.c
    val previousSize = drawParams.d
    drawParams.a = this
    drawParams.b = layoutDirection
    drawParams.c = canvas
    drawParams.d = drawSize
    // The three drawing calls run between canvas.g() and canvas.q(). The first uses q_2.b over the
    // scope's full size; the other two use black, with both coordinates set to blurRadius.
    canvas.g()

    Z0.d_2.h(drawScope, q_2.b, 0L, drawScope.d(), 0.0f, null, 58)
    val black = F_2.d(4278190080L)
    val radiusBits = blurRadius.toRawBits().toLong()
    Z0.d_2.h(drawScope, black, 0L, (blurRadius.toRawBits().toLong() and 0xffffffffL) or (radiusBits shl 32), 0.0f, null, 120)
    Z0.d_2.h0(
        drawScope, F_2.d(4278190080L), blurRadius,
        (blurRadius.toRawBits().toLong() shl 32) or (blurRadius.toRawBits().toLong() and 0xffffffffL), 120
    )
    canvas.q()

    drawParams.a = previousDensity
    drawParams.b = previousLayoutDirection
    drawParams.c = previousCanvas
    drawParams.d = previousSize
    // Returns the shared bitmap itself, which the next call will draw over.
    return imageBitmap
}
