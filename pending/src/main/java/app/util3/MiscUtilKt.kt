package app.util3

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.savedstate.compose.LocalSavedStateRegistryOwner
import app.book.model.Book
import app.book.model.BookFormat
import app.book.model.BookProgress
import app.book.model.Comment
import app.book.model.CreditsBO
import app.book.model.ReadStatus
import app.book.model.UserBookRating
import app.bookdb.BookDB
import app.bookdb.BookProgressDB
import app.bookdb.CreditsDB
import app.bookdb.UserBookRatingDB
import app.legal.ReportBundle
import app.models.api.BookItemApi
import app.models.api.CommentItemApi
import app.models.api.CreditsItemApi
import app.models.api.ReviewItemApi
import app.models.api.SearchBookItemApi
import app.resources.StringResource
import app.resources.Strings
import app.resources.getString
import app.settings.SettingsViewModel
import app.ui.components.AddBookManuallyButtonContent
import app.ui.components.AnimationType
import app.ui.components.BookCard
import app.ui.components.BookCarouselItem
import app.ui.components.BooksCarousel
import app.ui.components.LoadingAnimation
import app.ui.components.NextStepContent
import app.ui.components.SearchByISBNButton
import app.ui.components.SearchTextField
import app.ui.components.createWebView
import app.ui.components.rememberBooksCarouselState
import app.ui.components.updateWebView
import app.ui.theme.Typography
import com.ralnotro.sobuu.MainActivity
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

var sharedState: SharedState? = null

var fontCacheReady: Boolean = false

/**
 * Cache for the ArrowDropUp getter; null means the vector has not been built yet, and after the
 * first read it holds the same instance for every later call.
 */
var arrowDropUpIcon: ImageVector? = null
var arrowDropDownIcon: ImageVector? = null

/**
 * Each edge is rounded on its own with Math.round, which rounds halves toward positive infinity,
 * so left 2.5 becomes 3 and left -2.5 becomes -2; the resulting width can differ by one from the
 * rounded float width.
 */
fun Rect.toIntRect(): IntRect =
    IntRect(
        Math.round(left),
        Math.round(top),
        Math.round(right),
        Math.round(bottom)
    )

fun O7.e_2.registerDefaults() {
    p(Q7.c_2(O7.E_2()))
}

/**
 * Pairs with failure below: a value built there is a Y5.m_2, and for it the stored e is thrown,
 * while any other receiver, null included, returns normally.
 */
fun Any?.throwIfFailure() {
    if (this is Y5.m_2) throw this.e
}


/**
 * Passing false for initialize keeps the class's static initializers from running during the
 * lookup. Only ClassNotFoundException becomes null; linkage errors still propagate.
 */
fun getClassOrNull(loader: ClassLoader, fqName: String): Class<*>? =
    try {
        Class.forName(fqName, false, loader)
    } catch (e: ClassNotFoundException) {
        null
    }

// Depth-first walk over the semantics tree, reporting every visible node that can scroll vertically
fun forEachScrollable(node: x1.o_2, depth: Int, onCandidate: w1.i) {
    // An explicit stack, started with room for 16 entries, replaces recursion across siblings;
    // recursion is used only when descending into a scrollable node.
    val stack = G0.e_2(arrayOfNulls<x1.o_2>(16))
    // The root's own children seed the stack; the root itself is never tested as a candidate.
    var children = node.g(false, false)
    while (true) {
        // Each pass of the outer loop pushes the children gathered by the previous step, then the
        // inner loop pops entries until one has children to expand.
        stack.d(stack.M, children)
        while (true) {
            // An empty stack means every reachable node has been handled, which is the only exit
            // from the walk.
            if (stack.M == 0) {
                return
            }
            val child = stack.k(stack.M - 1) as x1.o_2
            val config = child.d
            val properties = config.e
            // Nodes rejected by either check are skipped together with their whole subtree,
            // because their children are never pushed.
            if (q1.M_2.p(child) || properties.c(x1.r_2.i)) {
                continue
            }
            // A node that passed the checks above must be attached to layout; a missing
            // coordinator is treated as an error rather than skipped.
            val coordinator = child.c()
                ?: throw A.g_2.g("Expected semantics node to have a coordinator.")
            val bounds = n1.e0_2.f(coordinator).toIntRect()
            // Empty or inverted bounds are skipped with their subtree, for example left 10 and
            // right 10 after rounding.
            if (bounds.left >= bounds.right || bounds.top >= bounds.bottom) {
                continue
            }
            // A node counts as scrollable only if it exposes both properties and the value read
            // from the range is positive, so a list with nothing to scroll is passed over and its
            // children are searched instead.
            val scrollByOffset = properties.g(x1.j_2.e) as Function2<*, *, *>?
            val scrollRange = properties.g(x1.r_2.t) as x1.i?
            if (scrollByOffset != null && scrollRange != null &&
                ((scrollRange.b as () -> Any?).invoke() as Number).toFloat() > 0.0f
            ) {
                // Depth counts scrollable ancestors, not tree levels: a scrollable inside another
                // scrollable reported at depth 1 is reported at depth 2.
                val childDepth = depth + 1
                onCandidate.invoke(w1.j_2(child, childDepth, bounds, coordinator))
                // The candidate's subtree is searched only through this recursive call and is not
                // pushed onto the stack, so nested scrollables are reported once, each with the
                // deeper depth.
                forEachScrollable(child, childDepth, onCandidate)
                continue
            }
            // Non-scrollable nodes are expanded by breaking out to the outer loop, which pushes
            // these children.
            children = child.g(false, false)
            break
        }
    }
}

/**
 * Shows one legal page full screen in a WebView over the theme background; the page is chosen from
 * the ReportBundle value.
 */
@Composable
fun LegalLinks(kind: ReportBundle) {
    val backgroundColor = MaterialTheme.colorScheme.background
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor, RectangleShape)
    ) {
        // The when covers all three ReportBundle values without an else branch, so adding a value
        // to the enum stops this from compiling until a path is given.
        val path = when (kind) {
            ReportBundle.TERMS -> "app-terms"
            ReportBundle.PRIVACY -> "app-privacy"
            ReportBundle.LICENSES -> "app-licenses"
        }
        val url = "https://app.example/" + path
        // The factory builds the WebView once per composition; update runs on later recompositions
        // with the same address.
        AndroidView(
            factory = { context -> createWebView(context, url) },
            update = { view -> updateWebView(view, url) }
        )
    }
}

/**
 * Makes the back stack entry the view model store, lifecycle and saved-state owner for the
 * content, so view models and saved state are scoped to this destination and are released when the
 * entry is popped.
 */
@Composable
fun NavBackStackEntry.ProvideLocalProviders(
    saveableStateHolder: SaveableStateHolder,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalViewModelStoreOwner provides this,
        LocalLifecycleOwner provides this,
        LocalSavedStateRegistryOwner provides this
    ) {
        ViewModelHost(saveableStateHolder, content)
    }
}

/**
 * The default view model is resolved through Koin when the caller passes none.
 */
@Composable
fun NextStepScreen(
    navigateToNext: (String) -> Unit,
    viewModel: SettingsViewModel = koinViewModel()
) {
    // collectAsState recomposes the screen whenever the view model's state emits a new value.
    val state = viewModel.state.collectAsState().value
    val configuration = LocalConfiguration.current
    val insets = WindowInsets.safeDrawing
    val backgroundColor = MaterialTheme.colorScheme.background
    // safeDrawing insets keep the content clear of system bars, cutouts and the keyboard area.
    Scaffold(
        modifier = Modifier
            .background(backgroundColor, RectangleShape)
            .windowInsetsPadding(insets)
    ) {
        NextStepContent(configuration, navigateToNext, state, viewModel)
    }
}

/**
 * Each Long carries two float bit patterns, high 32 bits first, low 32 bits second; packedA gives
 * left and top, packedB gives width and height. For left 10, top 20, width 5 and height 8 the
 * result is Rect(10, 20, 15, 28).
 */
fun toRectFromPacked(packedA: Long, packedB: Long): Rect =
    Rect(
        left = Float.intBitsToFloat((packedA shr 32).toInt()),
        top = Float.intBitsToFloat((packedA and 0xFFFFFFFFL).toInt()),
        right = Float.intBitsToFloat((packedA shr 32).toInt()) +
                Float.intBitsToFloat((packedB shr 32).toInt()),
        bottom = Float.intBitsToFloat((packedA and 0xFFFFFFFFL).toInt()) +
                Float.intBitsToFloat((packedB and 0xFFFFFFFFL).toInt())
    )

/**
 * Must run inside an owner such as the one set by ProvideLocalProviders, because viewModel looks
 * up the current LocalViewModelStoreOwner; the view model instance survives recomposition while
 * the holder is reassigned on every pass.
 */
@Composable
fun ViewModelHost(
    saveableStateHolder: SaveableStateHolder,
    content: @Composable () -> Unit
) {
    val viewModel = viewModel<H2.a_2> { H2.a_2(createSavedStateHandle()) }
    viewModel.d = A.A0_2(saveableStateHolder)
    // viewModel.c keys the saved UI state, so content state is restored under that key when the
    // destination returns.
    saveableStateHolder.SaveableStateProvider(viewModel.c, content)
}

/**
 * Int.MAX_VALUE is how Compose marks an unbounded maximum; only the axis matching the orientation
 * is checked, so a vertical scroller with an infinite width passes.
 */
fun checkScrollConstraints(constraints: Constraints, orientation: Orientation) {
    if (orientation == Orientation.Vertical) {
        if (constraints.maxHeight == Int.MAX_VALUE) {
            h0.b_2.c(
                "Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
            )
        }
    } else {
        if (constraints.maxWidth == Int.MAX_VALUE) {
            h0.b_2.c(
                "Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
            )
        }
    }
}

/**
 * Null is ignored and an IOException from close is swallowed; any other exception still
 * propagates.
 */
fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: IOException) {
        }
    }
}


/**
 * The raw resource stream is closed in the finally block even when the copy throws; a missing
 * resource id fails inside openRawResource and is not caught here.
 */
fun copyToFile(targetFile: File, resources: Resources, id: Int): Boolean {
    var inStream: InputStream? = null
    try {
        inStream = resources.openRawResource(id)
        return copyStreamToFile(targetFile, inStream)
    } finally {
        closeQuietly(inStream)
    }
}

/**
 * The caller owns inputStream and must close it; only the output stream is closed here.
 */
fun copyStreamToFile(targetFile: File, inputStream: InputStream): Boolean {
    // StrictMode is relaxed for this thread so disk writes on the main thread do not raise a
    // violation, and the old policy is restored in finally on every exit path.
    val oldPolicy = StrictMode.allowThreadDiskWrites()
    var out: FileOutputStream? = null
    try {
        // Passing false truncates any existing file instead of appending to it.
        out = FileOutputStream(targetFile, false)
        val buf = ByteArray(1024)
        var len: Int
        while (true) {
            len = inputStream.read(buf)
            // A read of -1 marks end of stream and is the only successful exit, so an empty stream
            // still yields an existing, empty file and true.
            if (len == -1) return true
            out.write(buf, 0, len)
        }
    } catch (e: IOException) {
        Log.e(
            "TypefaceCompatUtil",
            "Error copying resource contents to temp file: ${e.message}"
        )
        // Read or write failures are logged and reported as false instead of being thrown.
        return false
    } finally {
        closeQuietly(out)
        StrictMode.setThreadPolicy(oldPolicy)
    }
}

/**
 * Chooses the scope by how many scopes come back: zero gives the shared r7.n_2.b, one is returned
 * directly, and more are combined with the message. Only the combined case is wrapped in r7.k_2.
 */
fun createTypeIntersectionScope(message: String, types: Collection<y7.w>): r7.o_2 {
    val scopes = f.a_2.A(types.map { it.N() })
    val scope = when (scopes.e) {
        0 -> r7.n_2.b
        1 -> scopes[0] as r7.o_2
        else -> r7.a_2(message, scopes.toTypedArray())
    }
    if (scopes.e <= 1) {
        return scope
    }
    return r7.k_2(scope)
}

/**
 * Builds the value that throwIfFailure recognises and rethrows.
 */
fun failure(exception: Throwable): Y5.m_2 =
    Y5.m_2(exception)

/**
 * Owners with a default factory, such as back stack entries, supply their own extras, which carry
 * the saved-state information createSavedStateHandle reads; any other owner gets
 * CreationExtras.Empty.
 */
fun ViewModelStoreOwner.creationExtras(): CreationExtras =
    if (this is HasDefaultViewModelProviderFactory) {
        defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }

fun Long.formatEpochDate(
    pattern: String,
    locale: Locale,
    cache: MutableMap<String, Any>
): String {
    // The key joins pattern and language tag, for example "P:dd MMMen-US", so each locale gets its
    // own formatter and one cache can be shared.
    val key = "P:$pattern${locale.toLanguageTag()}"
    // The formatter is built only on the first request for a key; the map is typed Any, so the
    // stored value is cast back below.
    return cache.getOrPut(key) {
        DateTimeFormatter.ofPattern(pattern, locale)
            .withDecimalStyle(DecimalStyle.of(locale))
    }.let {
        // The millisecond timestamp is turned into a calendar date in the zone C0.e_2.d before
        // formatting, so time-of-day fields in the pattern have nothing to print.
        java.time.Instant.ofEpochMilli(this)
            .atZone(C0.e_2.d)
            .toLocalDate()
            .format(it as DateTimeFormatter)
    }
}

/**
 * Only the start of the string has to match type/subtype; everything after it must be consumed by
 * parameter matches or parsing fails.
 */
fun String.parseMediaType(): h8.q_2 {
    val typeSubtype = h8.q_2.e.matcher(this)
    if (!typeSubtype.lookingAt()) {
        throw IllegalArgumentException("No subtype found for: \"$this\"")
    }
    // Locale.US keeps lowercasing independent of the device locale, such as Turkish dotted-i
    // rules.
    val type = typeSubtype.group(1).lowercase(Locale.US)
    val subtype = typeSubtype.group(2).lowercase(Locale.US)
    // Names and values are stored in alternating slots, so entry 2n is a name and entry 2n+1 its
    // value.
    val parameters = ArrayList<String?>()
    val parameter = h8.q_2.f.matcher(this)
    var s = typeSubtype.end()
    while (s < this.length) {
        // Restricting the region makes lookingAt anchor at the current position instead of the
        // start of the string.
        parameter.region(s, this.length)
        if (!parameter.lookingAt()) {
            throw IllegalArgumentException(
                "Parameter is not formatted correctly: \"${this.substring(s)}\" for: \"$this\""
            )
        }
        val name = parameter.group(1)
        // A match without a name still advances the position, so such segments are consumed and
        // skipped rather than rejected.
        if (name == null) {
            s = parameter.end()
            continue
        }
        val token = parameter.group(2)
        val value = if (token == null) {
            parameter.group(3)
        } else if (token.startsWith("'") && token.endsWith("'") && token.length > 2) {
            token.substring(1, token.length - 1)
        } else {
            token
        }
        parameters.add(name)
        parameters.add(value)
        s = parameter.end()
    }
    return h8.q_2(this, type, subtype, parameters.toTypedArray())
}

/**
 * Built once and cached in arrowDropUpIcon; the path is a triangle from (7,14) up to the apex
 * (12,9) and back down to (17,14) in a 24 by 24 viewport.
 */
val ArrowDropUp: ImageVector
    get() {
        var result = arrowDropUpIcon
        if (result != null) {
            return result
        }
        result = ImageVector.Builder(
            name = "Filled.ArrowDropUp",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color.Black)
            ) {
                moveTo(7.0f, 14.0f)
                lineToRelative(5.0f, -5.0f)
                lineToRelative(5.0f, 5.0f)
                close()
            }
        }.build()
        arrowDropUpIcon = result
        return result
    }

/**
 * The completer and the future refer to each other before the resolver runs. Field a first holds
 * the resolver's class and is replaced only by a non-null value returned from resolver.a. An
 * Exception from the resolver is passed to future.L.i instead of propagating, so the future is
 * still returned.
 */
fun executeTask(resolver: S1.j_2): S1.l_2 {
    val completer = S1.i()
    completer.c = S1.m_2()
    val future = S1.l_2(completer)
    completer.b = future
    completer.a = resolver.javaClass
    try {
        val tag = resolver.a(completer)
        if (tag != null) {
            completer.a = tag
        }
    } catch (e: Exception) {
        future.L.i(e)
    }
    return future
}

/**
 * An activity that is a KoinComponent uses its own Koin instance's root scope; otherwise the
 * globally started Koin is used.
 */
@OptIn(KoinInternalApi::class)
fun MainActivity.koinScope(): Scope =
    if ((this as Any) is KoinComponent) {
        (this as KoinComponent).getKoin().scopeRegistry.rootScope
    } else {
        GlobalContext.get().scopeRegistry.rootScope
    }

/**
 * layoutInfo.g() packs two ints; vertical orientation takes the low 32 bits and horizontal takes
 * the high 32 bits. For (300 shl 32) or 800, vertical gives 800 and horizontal gives 300.
 */
fun getMainAxisSize(layoutInfo: k0.n_2): Int =
    (if (layoutInfo.o == Orientation.Vertical) {
        layoutInfo.g() and 0xffffffffL
    } else {
        layoutInfo.g() shr 32
    }).toInt()

/**
 * Tries the cases in order and returns the first hit, or null when none applies.
 */
fun findPackagePartSource(
    container: u7.x_2,
    property: Boolean,
    field: Boolean,
    isConst: Boolean?,
    includeInterfaceCompanion: Boolean,
    classFinder: J6.b_2,
    metadataVersion: e7.e_2
): J6.c_2? {
    val source = container.c
    val interfaceKind = c7.j_2.INTERFACE
    if (property) {
        // A property lookup cannot go on without isConst, so a null value is rejected immediately.
        if (isConst == null) {
            throw IllegalStateException("isConst should not be null for property (container=$container)")
        }
        // For an interface container, the lookup targets the nested class named DefaultImpls.
        if (container is u7.v_2 && container.g == interfaceKind) {
            return B.e_2.p(classFinder, container.f.d(h7.e_2.e("DefaultImpls")), metadataVersion)
        }
        if (isConst && container is u7.w) {
            val facadeName = (source as? a7.h_2)?.L
            if (facadeName != null) {
                // The facade name uses slashes, so a/b/C becomes a.b.C before being split into
                // package and class parts.
                val fqName = h7.c_2(facadeName.d().replace('/', '.'))
                return B.e_2.p(classFinder, h7.b_2(fqName.b(), fqName.a.f()), metadataVersion)
            }
        }
    }
    // A companion's field is resolved through its outer class; includeInterfaceCompanion also
    // admits interface and annotation outer classes.
    if (field && container is u7.v_2 && container.g == c7.j_2.COMPANION_OBJECT) {
        val outerClass = container.e
        if (outerClass != null) {
            val kind = outerClass.g
            if (kind == c7.j_2.CLASS || kind == c7.j_2.ENUM_CLASS ||
                includeInterfaceCompanion && (kind == interfaceKind || kind == c7.j_2.ANNOTATION_CLASS)
            ) {
                return (outerClass.c as? a7.p_2)?.e
            }
        }
    }
    if (container is u7.w && source is a7.h_2) {
        // A source's own M wins, and a lookup is made only when it is null.
        return source.M ?: B.e_2.p(classFinder, source.a(), metadataVersion)
    }
    return null
}

/**
 * The pid and tid prefix keeps threads and processes apart, for example ".font1234-5678-0".
 * createNewFile fails when the file already exists, so suffixes 0 to 99 are tried. Null comes back
 * if there is no cache directory or all 100 attempts fail.
 */
fun getTempFile(context: Context): File? {
    val cacheDir = context.cacheDir ?: return null
    val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
    for (i in 0 until 100) {
        val file = File(cacheDir, prefix + i)
        try {
            if (file.createNewFile()) {
                return file
            }
        } catch (e: IOException) {
        }
    }
    return null
}

/**
 * Closing the descriptor and stream through use does not invalidate the mapping, which stays valid
 * independently of its channel. Null is returned for a null descriptor or any IOException.
 */
fun mapFontUri(context: Context, uri: Uri): MappedByteBuffer? {
    val resolver: ContentResolver = context.contentResolver
    try {
        resolver.openFileDescriptor(uri, "r", null).use { pfd ->
            if (pfd == null) {
                return null
            }
            FileInputStream(pfd.fileDescriptor).use { fis ->
                val channel: FileChannel = fis.channel
                val size = channel.size()
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
            }
        }
    } catch (e: IOException) {
        return null
    }
}

fun readTableInfo(connection: V2.a_2, tableName: String): R2.i {
    val columns: Map<String, R2.f_2> = connection.e0("PRAGMA table_info(`$tableName`)").use { statement ->
        if (!statement.c0()) {
            return@use emptyMap()
        }
        val nameIndex = p8.d_2.n(statement, "name")
        val typeIndex = p8.d_2.n(statement, "type")
        val notNullIndex = p8.d_2.n(statement, "notnull")
        val pkIndex = p8.d_2.n(statement, "pk")
        val defaultValueIndex = p8.d_2.n(statement, "dflt_value")
        buildMap {
            do {
                val name = statement.P(nameIndex)
                val type = statement.P(typeIndex)
                val notNull = statement.getLong(notNullIndex) != 0L
                // SQLite reports the column's 1-based position in the primary key, or 0 when it is
                // not part of it.
                val primaryKeyPosition = statement.getLong(pkIndex).toInt()
                val defaultValue = if (statement.isNull(defaultValueIndex)) null else statement.P(defaultValueIndex)
                put(name, R2.f_2(primaryKeyPosition, 2, name, type, defaultValue, notNull))
            } while (statement.c0())
        }
    }

    val foreignKeys: Set<R2.g_2> = connection.e0("PRAGMA foreign_key_list(`$tableName`)").use { statement ->
        val idIndex = p8.d_2.n(statement, "id")
        val seqIndex = p8.d_2.n(statement, "seq")
        val tableIndex = p8.d_2.n(statement, "table")
        val onDeleteIndex = p8.d_2.n(statement, "on_delete")
        val onUpdateIndex = p8.d_2.n(statement, "on_update")
        // The mappings consume every row first; reset rewinds the statement so the loop below can
        // read the rows again.
        val mappings: Iterable<R2.e_2> = f.a_2.E(statement)
        statement.reset()
        buildSet {
            while (statement.c0()) {
                // Only the first row of each foreign key starts a new entry
                if (statement.getLong(seqIndex) != 0L) {
                    continue
                }
                // A composite key appears as several rows sharing an id; the row with seq 0
                // creates the entry, and the mappings with the same id supply all column pairs,
                // for example two pairs for a two-column key.
                val id = statement.getLong(idIndex).toInt()
                val columnNames = ArrayList<String>()
                val referenceColumnNames = ArrayList<String>()
                mappings.filter { it.e == id }.forEach {
                    columnNames.add(it.M)
                    referenceColumnNames.add(it.N)
                }
                add(
                    R2.g_2(
                        statement.P(tableIndex),
                        statement.P(onDeleteIndex),
                        statement.P(onUpdateIndex),
                        columnNames,
                        referenceColumnNames
                    )
                )
            }
        }
    }

    val indices: Set<R2.h_2>? = connection.e0("PRAGMA index_list(`$tableName`)").use { statement ->
        val nameIndex = p8.d_2.n(statement, "name")
        val originIndex = p8.d_2.n(statement, "origin")
        val uniqueIndex = p8.d_2.n(statement, "unique")
        // A missing expected column makes the whole index set null rather than empty.
        if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
            return@use null
        }
        buildSet {
            while (statement.c0()) {
                // Origin "c" marks indexes created with CREATE INDEX; indexes that SQLite makes
                // for UNIQUE and PRIMARY KEY constraints are left out.
                if ("c" != statement.P(originIndex)) {
                    continue
                }
                // If any single index cannot be read, the whole set becomes null, not a partial
                // set.
                val index = f.a_2.F(connection, statement.P(nameIndex), statement.getLong(uniqueIndex) == 1L)
                    ?: return@use null
                add(index)
            }
        }
    }

    return R2.i(tableName, columns, foreignKeys, indices)
}

/**
 * True is returned at once unless the first condition holds. In that case only a type parameter
 * can still yield true, by recursing on the type from R8.d_2.G, and anything else returns false.
 */
fun requiresMangling(type: y7.w): Boolean {
    val descriptor = type.s0().a()
    if (descriptor == null ||
        (!k7.f_2.b(descriptor) || !k7.f_2.f(descriptor) || o7.d_2.g(descriptor as E6.e_2) == B6.p_2.h) &&
        !k7.f_2.h(type)
    ) {
        val typeParameter = type.s0().a() as? E6.U_2
        if (typeParameter == null || !requiresMangling(R8.d_2.G(typeParameter))) {
            return false
        }
    }
    return true
}

