package app.util2

import addbook.AddBookContent
import addbook.AddBookViewModel
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.LongSparseArray
import android.view.translation.ViewTranslationResponse
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.R
import components.ErrorMessage
import components.LoadingIndicator
import errors.ConnectionError
import home.CurrentlyReadingList
import home.FinishedBookList
import home.GaveUpBookList
import home.HomeSection
import io.ktor.utils.io.copyTo
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.math.max
import kotlin.math.pow
import loading.FullScreenLoading
import logging.AppLogger
import org.koin.androidx.compose.koinViewModel
import scanner.bindBarcodeScanner
import scanner.drawScanFrame
import splash.PulsingBoxContent
import app.splash.SplashViewModel
import stats.UserStreak
import strings.resolveString
import streak.SectionMenu
import streak.StreakCard
import theme.AppFontFamily
import theme.AppScaffold
import torch.FlashToggleButton

/**
 * Merged AppHelpers object containing migrated utility functions.
 */
class AppHelpers(val contractType: Int) {
    /**
     * Members here are reached through the class and not through an instance, so the icon fields
     * below are shared by every AppHelpers object.
     */
    companion object {
        @JvmField
        var cachedIcon: ImageVector? = null

        /**
         * Null until getAnalyticsIcon first runs. It then holds the built vector, and later calls
         * return that same instance.
         */
        @JvmField
        var analyticsIconCache: ImageVector? = null

        /**
         * Null until getGroupsIcon first runs. It then holds the built vector, and later calls
         * return that same instance.
         */
        @JvmField
        var groupsIconCache: ImageVector? = null

        /** Keeps every scope that is neither null nor the shared empty scope. */
        fun filterValidItems(list: ArrayList<r7.o_2?>): H7.g_2<r7.o_2> {
            val result = H7.g_2<r7.o_2>()
            for (scope in list) {
                // The check uses identity (!==), so only the exact instance in r7.n_2.b is dropped
                // and an equal but separate object is kept. For example, [null, r7.n_2.b, x]
                // yields just [x].
                if (scope != null && scope !== r7.n_2.b) {
                    result.add(scope)
                }
            }
            return result
        }
        /**
         * Determines if the request method may carry a request body.
         * 
         * @param method The HTTP method to evaluate
         * @return false for GET and HEAD, true otherwise
         */
        fun requiresRequestBody(method: String): Boolean = method != "GET" && method != "HEAD"
        /** Copies the whole channel of [source] into a new buffer and closes [source] afterwards. */
        suspend fun readChannelToBytes(source: r3.e_2): x8.h_2 = source.use {
            // use closes source on every path, including when copyTo throws. In that case the
            // exception propagates and the partly filled buffer is never returned.
            val buffer = x8.h_2()
            // copyTo suspends until the channel in field e is exhausted, so the buffer is returned
            // only after the whole stream has been read.
            it.e.copyTo(buffer)
            buffer
        }
        /**
         * Reads foreign key information from a statement.
         *
         * @param c The statement to step through
         * @return The sorted list of foreign key rows
         */
        fun readForeignKeys(c: V2.c_2): List<R2.e_2> {
    // Each column position is looked up once before the loop, so reading each row only indexes by
    // position.
    val idIndex = p8.d_2.n(c, "id")
    val seqIndex = p8.d_2.n(c, "seq")
    // The values of the "from" and "to" columns become the third and fourth constructor arguments
    // of each row object.
    val tableIndex = p8.d_2.n(c, "from")
    val onDeleteIndex = p8.d_2.n(c, "to")
    val list = buildList {
        // The loop runs while c0() returns true, reading one row per pass. A statement with no
        // rows gives an empty list.
        while (c.c0()) {
            add(R2.e_2(c.getLong(idIndex).toInt(), c.getLong(seqIndex).toInt(), c.P(tableIndex), c.P(onDeleteIndex)))
        }
    }
    // sorted() needs R2.e_2 to be Comparable. The result follows that natural order, not the order
    // in which the rows were read.
    return list.sorted()
        }
        /**
         * Reads index information from the database.
         *
         * @param connection The database connection to query
         * @param name The index name
         * @param sortedNames Flag passed on to the created index info
         * @return The index info, or null if a needed column is missing
         */
        fun readIndexInfo(connection: V2.a_2, name: String, sortedNames: Boolean): R2.h_2? {
    // The index name is wrapped in backticks so that a name with spaces or a keyword is still read
    // as one identifier.
    val c = connection.e0("PRAGMA index_xinfo(`$name`)")
    // use closes the cursor on every exit: the normal return, the null return below, and any
    // exception.
    c.use { cursor ->
        val seqnoIndex = p8.d_2.n(cursor, "seqno")
        val cidIndex = p8.d_2.n(cursor, "cid")
        val nameIndex = p8.d_2.n(cursor, "name")
        val descIndex = p8.d_2.n(cursor, "desc")
        // If any of the four columns is missing (position -1), no row is read and the method
        // returns null.
        if (seqnoIndex != -1 && cidIndex != -1 && nameIndex != -1 && descIndex != -1) {
            val columnNamePairs = mutableMapOf<Int, String>()
            val sortOrderPairs = mutableMapOf<Int, String>()
            while (cursor.c0()) {
                // SQLite's index_xinfo reports a negative cid for entries that are not table
                // columns, such as the rowid or an expression. Those rows are left out of both
                // lists.
                if (cursor.getLong(cidIndex).toInt() < 0) {
                    continue
                }
                val seqno = cursor.getLong(seqnoIndex).toInt()
                val columnName = cursor.P(nameIndex)
                // Any desc value above zero gives "DESC". Zero gives "ASC".
                val sortOrder = if (cursor.getLong(descIndex) > 0L) "DESC" else "ASC"
                // Both maps are keyed by seqno, so if a seqno repeats, only the last row's values
                // are kept.
                columnNamePairs[seqno] = columnName
                sortOrderPairs[seqno] = sortOrder
            }
            // Sorting by seqno puts the names in index order whatever order the rows arrived in.
            // For example, rows (1, b) and (0, a) give [a, b].
            val columnNames = columnNamePairs.entries
                .sortedBy { it.key }
                .map { it.value }
                .toList()
            val sortOrders = sortOrderPairs.entries
                .sortedBy { it.key }
                .map { it.value }
                .toList()
            // columnNames and sortOrders line up by position, because both were built from the
            // same seqno keys.
            return R2.h_2(name, sortedNames, columnNames, sortOrders)
        }
        return null
    }
        }
        /**
         * Produces the same text printStackTrace writes, including causes and suppressed
         * exceptions, by printing it into an in-memory StringWriter.
         */
        fun Throwable.stackTraceToString(): String {
    val stringWriter = StringWriter()
    val printWriter = PrintWriter(stringWriter)
    printStackTrace(printWriter)
    // flush makes sure everything printed has reached the StringWriter before its contents are
    // read.
    printWriter.flush()
    return stringWriter.toString()
        }
        /** Formats a [Float] rounded to one digit after the decimal point. */
        fun Float.formatFloatRounded(): String {
    // NaN and the infinities are handled first, because the toInt step below would turn NaN into 0
    // and clamp the infinities.
    if (this.isNaN()) return "NaN"
    if (this.isInfinite()) return if (this < 0f) "-Infinity" else "Infinity"
    val safeDigits = max(1, 0)
    // safeDigits is 1 here, so factor is 10 and the value is scaled to tenths.
    val factor = 10f.pow(safeDigits)
    val scaled = this * factor
    val whole = scaled.toInt()
    // toInt drops the fraction toward zero, and the two comparisons then round half away from
    // zero. For example, 1.25 scales to 12.5 and becomes 13, giving 1.3. The value -1.25 gives
    // -13, so -1.3. The value 1.24 gives 12, so 1.2.
    val roundedValue = (if (scaled - whole >= 0.5f) whole + 1 else if (scaled - whole <= -0.5f) whole - 1 else whole) / factor
    // With safeDigits above zero, the Float's own toString is used, so 3f comes out as "3.0" and
    // not "3".
    return if (safeDigits > 0) roundedValue.toString() else roundedValue.toInt().toString()
        }
        /**
         * Shows the loading or error state, or the streak card, the section menu and
         * the book list of the current section.
         */
        @Composable
        fun StreakSection(
    modifier: Modifier,
    isLoading: Boolean,
    errorMessage: String?,
    currentSection: HomeSection,
    onCurrentBookClicked: (Any) -> Unit,
    onDisplayCurrentlyReadingMenuClicked: () -> Unit,
    onDisplayFinishedMenuClicked: () -> Unit,
    onDisplayGaveUpMenuClicked: () -> Unit,
    currentlyReadingBook: List<Any>,
    finishedBooks: List<Any>,
    gaveUpBooks: List<Any>,
    totalUserStreak: UserStreak
) {
    // MaterialTheme.colorScheme can only be read during composition, so the background colour is
    // taken here before it is passed to the modifier.
    val colorBackground = MaterialTheme.colorScheme.background

    // Loading is checked first, so while isLoading is true an errorMessage is not shown even if
    // one is set.
    when {
        isLoading -> {
            FullScreenLoading()
        }
        errorMessage != null -> {
            ErrorMessage(message = errorMessage)
        }
        else -> {
            // The background is applied before the caller's modifier, so any padding in modifier
            // falls inside the painted background.
            Column(
                modifier = Modifier
                    .background(colorBackground)
                    .then(modifier)
            ) {
                StreakCard(totalUserStreak)
                SectionMenu(
                    onDisplayCurrentlyReadingMenuClicked,
                    onDisplayFinishedMenuClicked,
                    onDisplayGaveUpMenuClicked,
                    currentSection
                )
                // The list is chosen by ordinal: 0 shows currently reading, 1 shows gave up, 2
                // shows finished, and any other ordinal throws. Reordering HomeSection's constants
                // therefore changes which list appears. Only the currently reading list receives
                // the click callback.
                when (currentSection.ordinal) {
                    0 -> CurrentlyReadingList(currentlyReadingBook, onCurrentBookClicked)
                    1 -> GaveUpBookList(gaveUpBooks)
                    2 -> FinishedBookList(finishedBooks)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
        }
        /**
         * Creates a BorderStroke with the specified width and color.
         *
         * @param width Border width
         * @param color Border color
         * @return Configured BorderStroke instance
         */
        fun borderStroke(width: Dp, color: Color): BorderStroke {
    return BorderStroke(width, SolidColor(color))
        }
        // Helper to pack two floats into a single Long
        fun packFloats(val1: Float, val2: Float): Long {
    // toRawBits keeps the exact bit pattern, including negative zero and NaN payloads.
    val i1 = val1.toRawBits().toLong()
    val i2 = val2.toRawBits().toLong()
    // val1 fills the high 32 bits. val2 is masked to the low 32 bits because toLong sign-extends,
    // and without the mask a negative val2 would set every high bit. For example, 1f and -1f pack
    // to 0x3F800000BF800000.
    return (i1 shl 32) or (i2 and 0xFFFFFFFFL)
        }
        fun createFont(
    resId: Int,
    weight: FontWeight = FontWeight.Normal
): Font = Font(resId, weight)
        /**
         * Adds [e] to the suppressed exceptions of this throwable. On SDK levels below 19 the
         * reflective method is used instead, and nothing happens if it is unavailable.
         */
        fun Throwable.addSuppressedException(e: Throwable) {
    // Suppressing a throwable into itself is skipped, because the standard addSuppressed throws
    // IllegalArgumentException for self-suppression.
    if (this !== e) {
        // The reflective path is taken only when this stored level is present and below 19. A null
        // level or any level of 19 or more calls addSuppressed directly.
        val sdkInt = i6.a_2.a
        if (sdkInt != null && sdkInt < 19) {
            val addSuppressed = h6.a_2.a
            if (addSuppressed != null) {
                addSuppressed.invoke(this, e)
                return
            }
        } else {
            addSuppressed(e)
        }
    }
        }
        /** Computes a scroll offset from the given position values; [topOffset] selects the direction. */
fun computeScrollDelta(size: Int, visibleSize: Int, itemIndex: Int, topOffset: Boolean): Int {
    // When the item index is within the visible size, the top direction returns 0 and the other
    // returns itemIndex - visibleSize. For example, visibleSize 5 and itemIndex 3 give 0 or -2.
    if (visibleSize >= itemIndex) {
        return if (topOffset) 0 else itemIndex - visibleSize
    }
    // In the non-top direction with visibleSize <= size, the result is size - visibleSize. For
    // example, size 10, visibleSize 4 and itemIndex 20 give 6. In the top direction, the same
    // inputs pass this test because 16 > 10, and they fall through to return 10.
    if (if (!topOffset) visibleSize <= size else itemIndex - visibleSize > size) {
        if (!topOffset) {
            return size - visibleSize
        }
    } else {
        // The remaining cases are: top direction with visibleSize > size gives itemIndex -
        // visibleSize; non-top direction with itemIndex - visibleSize <= size gives 0; top
        // direction otherwise gives size - visibleSize.
        if (if (topOffset) visibleSize > size else itemIndex - visibleSize <= size) {
            return if (!topOffset) 0 else itemIndex - visibleSize
        }
        if (topOffset) {
            return size - visibleSize
        }
    }
    // Reached in two cases: the top direction when itemIndex - visibleSize exceeds size, and the
    // non-top direction when visibleSize exceeds size and the gap also exceeds size.
    return size
        }
        fun addAlternativeFormats(
    builder: O7.b_2,
    otherFormats: Array<out (O7.b_2) -> Unit>,
    f: (O7.b_2) -> Unit
) {
    // One entry per alternative lambda, kept in the order the lambdas were given.
    val formats = ArrayList<Q7.f_2>(otherFormats.size)
    for (format in otherFormats) {
        // Each alternative runs against its own builder.s() result, and only the value read
        // afterwards from a().e is kept for it.
        val copy = builder.s()
        format(copy)
        formats.add(Q7.f_2(copy.a().e))
    }
    // The main lambda f runs last, on its own builder.s() result, after all alternatives have been
    // collected.
    val copy = builder.s()
    f(copy)
    val selfFormat = Q7.f_2(copy.a().e)
    // builder receives exactly one element: the main format paired with the list of alternatives.
    builder.a().a(Q7.b_2(selfFormat, formats))
        }
        fun addNamedElement(
    builder: O7.b_2,
    name: String,
    f: (O7.b_2) -> Unit
) {
    // parent is taken from builder before f runs. Whatever child.a().e holds after f is added to
    // parent as one element under name.
    val parent = builder.a()
    val child = builder.s()
    f(child)
    parent.a(Q7.p_2(name, Q7.f_2(child.a().e)))
        }
        /** Finds the nearest matching ancestor of [node] and asks it to show the bounds of [node]. */
        suspend fun visitAncestors(node: p1.m_2, boundsProvider: () -> Any?) {
    // node must also be a Q0.r_2. Any other type makes this cast throw ClassCastException.
    val start = node as Q0.r_2
    val isAttached = start.e.X_3
    // When the X_3 flag is false, the whole search is skipped and boundsProvider is never used.
    if (isAttached) {
        if (!isAttached) {
            m1.a_2.b("visitAncestors called on an unattached node")
        }
        // The search starts from start.e.O and not from start, so start itself is never a
        // candidate.
        var current: Q0.r_2? = start.e.O
        var layoutNode = p1.f_2.x(node)
        var found: u1.a_2? = null
        // The outer loop climbs layout nodes through v(). For each one, the inner loop follows O
        // links from current. After each climb, current restarts at the next layout node's p0.d.
        search@ while (layoutNode != null) {
            // A layout node's chain is walked only when bit 0x80000 is set in p0.e.N_3. Otherwise
            // the climb moves on without visiting it.
            if ((layoutNode.p0.e.N_3 and 0x80000) != 0) {
                while (current != null) {
                    if ((current.M and 0x80000) != 0) {
                        var candidate: Q0.r_2? = current
                        var stack: G0.e_2<Q0.r_2>? = null
                        // This is a depth-first search below current. The first u1.a_2 it meets
                        // ends every loop through break@search.
                        while (candidate != null) {
                            if (candidate is u1.a_2) {
                                found = candidate
                                break@search
                            }
                            // For a p1.n_2 with the bit set, children linked from Z through P are
                            // counted. A single matching child is followed directly. With two or
                            // more, the current candidate and every match go onto a stack that is
                            // created the first time it is needed, with room for 16.
                            if ((candidate.M and 0x80000) != 0 && candidate is p1.n_2) {
                                var child = candidate.Z
                                var n = 0
                                while (child != null) {
                                    if ((child.M and 0x80000) != 0) {
                                        n++
                                        if (n == 1) {
                                            candidate = child
                                        } else {
                                            val pending = stack ?: G0.e_2(arrayOfNulls<Q0.r_2>(16)).also { stack = it }
                                            if (candidate != null) {
                                                pending.b(candidate)
                                                candidate = null
                                            }
                                            pending.b(child)
                                        }
                                    }
                                    child = child.P
                                }
                                // With exactly one matching child the descent continues from that
                                // child. Otherwise the next candidate comes from p1.f_2.f(stack),
                                // and the descent ends when that gives null.
                                if (n == 1) {
                                    continue
                                }
                            }
                            candidate = p1.f_2.f(stack)
                        }
                    }
                    current = current.O
                }
            }
            layoutNode = layoutNode.v()
            current = layoutNode?.p0?.d
        }
        // If no ancestor matched, the function returns without passing anything on.
        val parent = found ?: return
        val coordinates = p1.f_2.w(node)
        // boundsProvider is wrapped in a lambda, so it runs only if and when parent.P calls it.
        parent.P(coordinates, { boundsProvider() })
    }
        }
        fun createFormatList(builder: O7.b_2): Q7.d_2 {
    val formats = builder.a().e
    return Q7.d_2(formats)
        }
        fun addStringValue(builder: O7.b_2, value: String) = builder.a().a(Q7.h_2(value))
        /**
     * Adds [collection] to this one: returns this when [collection] is empty, [collection] when this is null,
     * and otherwise a [LinkedHashSet] holding both (this one itself if it already is one).
     */
fun <T> Collection<T>?.unionCollections(collection: Collection<T>): Collection<T>? {
    if (collection.isEmpty()) return this
    if (this == null) return collection
    // A LinkedHashSet receiver is changed in place, so anyone holding that set sees the added
    // elements. Any other collection is copied first and left unchanged.
    if (this is LinkedHashSet<*>) {
        (this as LinkedHashSet<T>).addAll(collection)
        return this
    }
    // The copy drops duplicates and keeps the order in which elements were first seen. For
    // example, [1, 2] with [2, 3] gives [1, 2, 3].
    val result = LinkedHashSet(this)
    result.addAll(collection)
    return result
        }
        /**
     * Maps a variance by its ordinal: 0 to INV, 1 to IN, 2 to OUT.
     */
fun toKotlinVariance(variance: y7.Z_2): B7.i {
    // Any ordinal outside 0 to 2 throws NoWhenBranchMatchedException.
    return when (variance.ordinal) {
        0 -> B7.i.INV
        1 -> B7.i.IN
        2 -> B7.i.OUT
        else -> throw NoWhenBranchMatchedException()
    }
        }
        fun copyValueParameters(
    newValueParameters: ArrayList<y7.w>,
    oldValueParameters: List<H6.U_2>,
    newOwner: E6.u_2
): ArrayList<H6.U_2> {
    newValueParameters.size
    oldValueParameters.size
    // zip pairs entries by position and stops at the shorter list, so the result has as many
    // entries as the smaller of the two inputs.
    val pairs = newValueParameters.zip(oldValueParameters)
    val result = ArrayList<H6.U_2>(pairs.size)
    for ((newType, oldParameter) in pairs) {
        // Each copy takes newOwner as its owner and its type from the new list, sets its second
        // argument to null, and takes the rest from the old parameter. The U-derived argument is
        // recomputed for the new type only when the old U was non-null; otherwise it is null.
        result.add(
            H6.U_2(
                newOwner,
                null,
                oldParameter.Q,
                oldParameter.annotations,
                oldParameter.name,
                newType,
                oldParameter.H0(),
                oldParameter.S,
                oldParameter.T,
                if (oldParameter.U != null) o7.d_2.j(newOwner).g().f(newType) else null,
                oldParameter.m()
            )
        )
    }
    return result
        }
        fun createCompatHandler(
    looper: Looper
): Handler {
    // On API 28 and above, the handler comes from f2.a_2.a and the reflective path below is
    // skipped.
    if (Build.VERSION.SDK_INT >= 28) {
        return f2.a_2.a(looper)
    }
    // Below API 28, the hidden Handler(Looper, Callback, boolean) constructor is found by
    // reflection and called with a null callback and true for its async flag.
    try {
        val constructor = Handler::class.java.getDeclaredConstructor(
            Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
        )
        return constructor.newInstance(looper, null, true)
    } catch (e: IllegalAccessException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    } catch (ignored: InstantiationException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", ignored)
    } catch (ignored: NoSuchMethodException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", ignored)
    } catch (ignored: InvocationTargetException) {
        // A failure thrown inside the constructor is rethrown unwrapped when it is a
        // RuntimeException or an Error. A checked cause is wrapped in a RuntimeException.
        val cause = ignored.cause
        if (cause is RuntimeException) {
            throw cause
        }
        if (cause is Error) {
            throw cause
        }
        throw RuntimeException(cause)
    }
    // Reached only after a logged reflection failure. It gives an ordinary handler on the same
    // looper.
    return Handler(looper)
        }
        fun applyTranslationResponses(
    coreHolder: S0.c_2,
    responses: LongSparseArray<ViewTranslationResponse>
) {
    val size = responses.size()
    // The sparse array is walked by position, and each position's key is used to fetch its
    // response.
    for (i in 0 until size) {
        val key = responses.keyAt(i)
        // Every step that yields null skips to the next entry, so a response missing its value,
        // text, view, node or action does not stop the others.
        val response = responses.get(key) ?: continue
        val trValue1 = B1.f_2.l(response) ?: continue
        val translatedText = trValue1.text ?: continue
        // The Long key is narrowed to Int to look up the view in coreHolder.b().
        val view = coreHolder.b().b(key.toInt()) as q1.T0_2? ?: continue
        val semanticsNode = view.a ?: continue
        val action = semanticsNode.d.e.g(x1.j_2.k) as x1.a_2? ?: continue
        val onTranslate = action.b as ((A1.h_2) -> Boolean)? ?: continue
        // The translated CharSequence is turned into a String before it is handed on, and the
        // Boolean the action returns is ignored.
        onTranslate(A1.h_2(translatedText.toString()))
    }
        }
        /**
 * Unites the collections returned by each element into one set.
 *
 * @return the set, or `null` as soon as one element returns `null`.
 */
fun flattenToSet(scopes: Iterable<r7.o_2>): HashSet<Any?>? {
  // A HashSet is used, so duplicates across elements collapse and element order is not kept. An
  // empty input gives an empty set.
  val result = java.util.HashSet<Any?>()
  for (item in scopes) {
    // A single null from d() discards everything collected so far.
    val itemValue = item.d() as Iterable<Any?>? ?: return null
    result.addAll(itemValue)
  }

  return result
        }
        @Throws(IOException::class)
fun SSLSession.toHandshake(): h8.l_2 {
    val cipherSuiteString = cipherSuite ?: throw IllegalStateException("cipherSuite == null")
    // A session that negotiated the null cipher suite is rejected with an IOException and is not
    // turned into a handshake.
    if ("TLS_NULL_WITH_NULL_NULL" == cipherSuiteString || "SSL_NULL_WITH_NULL_NULL" == cipherSuiteString) {
        throw IOException("cipherSuite == $cipherSuiteString")
    }
    val cipherSuite = h8.h_2.b.c(cipherSuiteString)
    val tlsVersionString = protocol ?: throw IllegalStateException("tlsVersion == null")
    // "NONE" means no protocol was negotiated and fails with an IOException. A null protocol fails
    // earlier, with an IllegalStateException.
    if ("NONE" == tlsVersionString) throw IOException("tlsVersion == NONE")
    val tlsVersion = y.c_2.u(tlsVersionString)
    // peerCertificates throws SSLPeerUnverifiedException when the peer was not authenticated. That
    // case and a null array both become an empty list.
    val peerCertificatesCopy = try {
        peerCertificates?.let { i8.b_2.k(*it) } ?: emptyList()
    } catch (_: SSLPeerUnverifiedException) {
        emptyList()
    }
    // Local certificates need no try block, because getLocalCertificates returns null when there
    // are none and does not throw that exception.
    val localCertificatesCopy = localCertificates?.let { i8.b_2.k(*it) } ?: emptyList()
    // The peer list is passed as a lambda that returns the copy already read, so the session
    // getter is not called again through it.
    return h8.l_2(tlsVersion, cipherSuite, localCertificatesCopy) { peerCertificatesCopy }
        }
        /**
 * Material Design Analytics icon, built once and cached.
 */
fun getAnalyticsIcon(): ImageVector {
    if (analyticsIconCache != null) return analyticsIconCache!!
    analyticsIconCache = ImageVector.Builder(
        name = "Filled.Analytics",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // The outer rounded square spans 3 to 21 on both axes. Each later moveTo starts a bar, and
        // the bars are 5, 3, 2 and 10 units high at x 7, 11, 11 and 15. The bars wind opposite to
        // the outline, so with the default fill rule they show as gaps.
        path(fill = SolidColor(Color.Black)) {
            moveTo(19f, 3f)
            lineTo(5f, 3f)
            curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
            verticalLineToRelative(14f)
            curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
            horizontalLineToRelative(14f)
            curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            lineTo(21f, 5f)
            curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
            close()

            moveTo(9f, 17f)
            lineTo(7f, 17f)
            verticalLineToRelative(-5f)
            horizontalLineToRelative(2f)
            verticalLineToRelative(5f)
            close()

            moveTo(13f, 17f)
            horizontalLineToRelative(-2f)
            verticalLineToRelative(-3f)
            horizontalLineToRelative(2f)
            verticalLineToRelative(3f)
            close()

            moveTo(13f, 12f)
            horizontalLineToRelative(-2f)
            verticalLineToRelative(-2f)
            horizontalLineToRelative(2f)
            verticalLineToRelative(2f)
            close()

            moveTo(17f, 17f)
            horizontalLineToRelative(-2f)
            lineTo(15f, 7f)
            horizontalLineToRelative(2f)
            verticalLineToRelative(10f)
            close()
        }
    }.build()
    return analyticsIconCache!!
        }
        /**
 * Material Design Groups icon, built once and cached.
 */
fun getGroupsIcon(): ImageVector {
    if (groupsIconCache != null) return groupsIconCache!!
    
    groupsIconCache = ImageVector.Builder(
        name = "Filled.Groups",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // There are five subpaths: the middle body from y 12.75 to 18, a head of radius 2 centred
        // at (4, 11), the left body, a head of radius 2 centred at (20, 11), the right body, and a
        // head of radius 3 centred at (12, 9). All the bodies end at y 18.
        path(fill = SolidColor(Color.Black)) {
            moveTo(12f, 12.75f)
            curveToRelative(1.63f, 0f, 3.07f, 0.39f, 4.24f, 0.9f)
            curveToRelative(1.08f, 0.48f, 1.76f, 1.56f, 1.76f, 2.73f)
            lineTo(18f, 18f)
            horizontalLineTo(6f)
            lineToRelative(0f, -1.61f)
            curveToRelative(0f, -1.18f, 0.68f, -2.26f, 1.76f, -2.73f)
            curveTo(8.93f, 13.14f, 10.37f, 12.75f, 12f, 12.75f)
            close()
            moveTo(4f, 13f)
            curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
            reflectiveCurveToRelative(-2f, 0.9f, -2f, 2f)
            curveTo(2f, 12.1f, 2.9f, 13f, 4f, 13f)
            close()
            moveTo(5.13f, 14.1f)
            curveTo(4.76f, 14.04f, 4.39f, 14f, 4f, 14f)
            curveToRelative(-0.99f, 0f, -1.93f, 0.21f, -2.78f, 0.58f)
            curveTo(0.48f, 14.9f, 0f, 15.62f, 0f, 16.43f)
            verticalLineTo(18f)
            lineToRelative(4.5f, 0f)
            verticalLineToRelative(-1.61f)
            curveTo(4.5f, 15.56f, 4.73f, 14.78f, 5.13f, 14.1f)
            close()
            moveTo(20f, 13f)
            curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
            reflectiveCurveToRelative(-2f, 0.9f, -2f, 2f)
            curveTo(18f, 12.1f, 18.9f, 13f, 20f, 13f)
            close()
            moveTo(24f, 16.43f)
            curveToRelative(0f, -0.81f, -0.48f, -1.53f, -1.22f, -1.85f)
            curveTo(21.93f, 14.21f, 20.99f, 14f, 20f, 14f)
            curveToRelative(-0.39f, 0f, -0.76f, 0.04f, -1.13f, 0.1f)
            curveToRelative(0.4f, 0.68f, 0.63f, 1.46f, 0.63f, 2.29f)
            verticalLineTo(18f)
            lineToRelative(4.5f, 0f)
            verticalLineTo(16.43f)
            close()
            moveTo(12f, 6f)
            curveToRelative(1.66f, 0f, 3f, 1.34f, 3f, 3f)
            curveToRelative(0f, 1.66f, -1.34f, 3f, -3f, 3f)
            reflectiveCurveToRelative(-3f, -1.34f, -3f, -3f)
            curveTo(9f, 7.34f, 10.34f, 6f, 12f, 6f)
            close()
        }
    }.build()
    
    return groupsIconCache!!
        }
        /**
         * Walks up the supertypes to the first class or enum class and returns its static scope
         * when it is of the wanted kind, otherwise repeats the search from that class.
         */
        fun findContainingPackageFragment(descriptor: E6.e_2): V6.D_2? {
    var superClass: E6.e_2? = null
    // Supertypes are checked in the order returned here. Any type passing B6.i.x is skipped, and
    // the first class or enum class found wins.
    for (supertype in descriptor.l().s0().b()) {
        val type = supertype as y7.w
        if (B6.i.x(type)) {
            continue
        }
        val classifier = type.s0().a()
        if (k7.d_2.m(classifier, E6.f_2.CLASS) || k7.d_2.m(classifier, E6.f_2.ENUM_CLASS)) {
            superClass = classifier as E6.e_2
            break
        }
    }
    // If no supertype is a class or an enum class, the search ends with null.
    if (superClass == null) {
        return null
    }
    val scope = superClass.K()
    // If K() does not give a V6.D_2, the search repeats from superClass, one level up per call,
    // until a match is found or a class has no qualifying supertype.
    return scope as? V6.D_2 ?: findContainingPackageFragment(superClass)
        }
    }

    /**
     * Reads an activity result: for contract type 0 the returned data URI when the result is OK,
     * otherwise whether any permission in the result was granted.
     */
    fun parseResult(intent: Intent?, resultCode: Int): Any? {
        when (contractType) {
            0 -> {
                // Only resultCode -1 (RESULT_OK) keeps the intent. Any other code, or a null
                // intent, gives a null result.
                val resultIntent = if (resultCode != -1) null else intent
                return resultIntent?.data
            }
            else -> {
                if (intent != null && resultCode == -1) {
                    // This is the grant-result array used by the AndroidX permission contracts,
                    // where 0 stands for PERMISSION_GRANTED.
                    val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                    var granted = false
                    if (grantResults != null) {
                        for (result in grantResults) {
                            // One granted entry is enough. For example, [-1, 0] gives true, while
                            // [-1, -1] or a missing array gives false.
                            if (result == 0) {
                                granted = true
                                break
                            }
                        }
                    }
                    return granted
                }
                // A null intent or a result code other than OK counts as not granted.
                return false
            }
        }
    }
}
