/*
 * Collects helpers and a few Compose screens in the companion object of an abstract class. The
 * helpers cover MIME lookup from a URI, camera capability and flash checks, host canonicalization
 * backed by a hand-written IPv6 parser, text-selection geometry on packed 64-bit values, numeric
 * and string utilities, a privacy settings screen and a cached vector icon. Most helpers stand
 * alone; the shared state is the lazily created instance used by the version check and the icon
 * cache filled on first use. canonicalizeHost hands any host containing a colon to decodeIpv6,
 * rangeBetween builds on rangeForRect, and offsetForPosition relies on lineForPosition, which
 * reads a position with x in the high 32 bits and y in the low 32 bits, the layout packOffset
 * produces.
 */
package app.ui.screens

import android.content.Context
import android.graphics.PointF
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.os.Trace
import android.webkit.MimeTypeMap
import android.webkit.WebView
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.R
import app.errors.AppError
import app.errors.EmailNotVerifiedError
import app.errors.EmptyFieldError
import app.errors.InvalidEmailError
import app.errors.NetworkError
import app.errors.PasswordTooShortError
import app.errors.PasswordsMismatchError
import app.errors.TimeoutError
import app.errors.UserAlreadyExistsError
import app.errors.WrongCredentialsError
import app.logging.AppLogger
import app.db.openhelper.UpdateUtils
import app.resources.getString
import app.resources.resolve
import app.ui.auth.LegalLink
import app.ui.auth.LoginMode
import app.ui.book.ShowBookDetails
import app.ui.components.ActionButton
import app.ui.components.BackButton
import app.ui.components.selectableItem
import app.ui.dialogs.FinishBookDialogContent
import app.ui.email.EmailFormContent
import app.ui.email.EmailTopBar
import app.ui.email.EmailViewModel
import app.ui.loading.LoadingScreen
import app.ui.profile.ProfileFieldRow
import app.ui.settings.SettingsContent
import app.ui.settings.SettingsViewModel
import app.ui.theme.AppTheme
import app.ui.theme.AppTypography
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import java.io.File
import java.net.IDN
import java.net.InetAddress
import java.nio.BufferUnderflowException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern
import org.acra.file.Directory
import org.koin.androidx.compose.koinViewModel

/**
 * Subclasses supply only currentVersion; everything else is reached through the companion, whose
 * static helpers need no instance except isMinimumCompatibleVersion, which creates one on demand.
 */
abstract class AppScreens {

    /**
     * Read by isMinimumCompatibleVersion on the shared instance; its fields e and L are compared
     * in that order against the requested version.
     */
    abstract fun currentVersion(): N.a_2

    companion object {
        /**
         * Written at most once inside the synchronized block of isMinimumCompatibleVersion; being
         * volatile lets the unsynchronized first read see a fully published value.
         */
        @Volatile
        @JvmField
        var instance: AppScreens? = null

        @JvmField
        var cachedComponent: K6.a_2? = null

        /**
         * Filled by arrowForwardIos on its first call, so every later call returns the same
         * ImageVector object.
         */
        @JvmField
        var arrowForwardIosCache: ImageVector? = null

        @JvmField
        var iconCache: ImageVector? = null

        @JvmStatic
        fun getMimeType(uri: Uri): String {
            // The extension is taken from the whole URI string, so a URI without a recognizable
            // extension leads to the octet-stream fallback below.
            val fileExtensionFromUrl: String? = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            var mimeTypeFromExtension: String?
            if (fileExtensionFromUrl != null) {
                val singleton = MimeTypeMap.getSingleton()
                // The extension is lowercased with Locale.ROOT before lookup, so "report.PDF"
                // resolves the same as "report.pdf" whatever the device locale.
                mimeTypeFromExtension = singleton.getMimeTypeFromExtension(fileExtensionFromUrl.lowercase(Locale.ROOT))
                // The json fallback compares the original, not the lowercased, extension, so it
                // applies only to exactly "json", not to "JSON".
                if (mimeTypeFromExtension == null && "json" == fileExtensionFromUrl) {
                    mimeTypeFromExtension = "application/json"
                }
            } else {
                mimeTypeFromExtension = null
            }
            if (mimeTypeFromExtension == null) {
                // Any extension the platform table does not know ends here, so callers always get
                // a non-null type.
                return "application/octet-stream"
            }
            return mimeTypeFromExtension
        }

        @JvmStatic
        @Throws(y.U_2::class)
        fun isBackwardCompatible(cameraId: String, cameraManager: s.r_2): Boolean {
            // Under the Robolectric test runner the check is skipped and every camera counts as
            // backward compatible.
            if ("robolectric" == Build.FINGERPRINT) {
                return true
            }
            val capabilities: IntArray?
            try {
                // The capability array is read under REQUEST_AVAILABLE_CAPABILITIES from the
                // lookup chain on cameraManager and may be null when the key is absent.
                capabilities = cameraManager.b(cameraId).a(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
            } catch (e: s.a_2) {
                // A lookup failure of type s.a_2 is rethrown wrapped in y.U_2, which is the
                // exception the method declares.
                throw y.U_2(y.r_2(e))
            }
            // A null array and an array without the backward-compatible flag both give false; the
            // scan stops at the first match.
            if (capabilities != null) {
                for (capability in capabilities) {
                    if (capability == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun isFlashAvailable(characteristics: I.m_2): Boolean {
            var flashAvailable: Boolean?
            try {
                // Reads FLASH_INFO_AVAILABLE as a nullable Boolean; some devices throw
                // BufferUnderflowException from this read instead of returning a value.
                flashAvailable = (characteristics.L as s.j_2).a(CameraCharacteristics.FLASH_INFO_AVAILABLE) as Boolean?
            } catch (e: BufferUnderflowException) {
                // Whether the quirk is registered only decides the log level and message; either
                // way flash is then treated as unavailable.
                if (u.a_2.a.k(FlashAvailabilityBufferUnderflowQuirk::class.java) != null) {
                    x0.j_2.a(
                        "FlashAvailability",
                        String.format(
                            "Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].",
                            Build.MANUFACTURER, Build.MODEL, Integer.valueOf(Build.VERSION.SDK_INT)
                        )
                    )
                } else {
                    x0.j_2.c(
                        "FlashAvailability",
                        String.format(
                            "Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not available.",
                            Build.MANUFACTURER, Build.MODEL, Integer.valueOf(Build.VERSION.SDK_INT)
                        ),
                        e
                    )
                }
                // Setting false here, rather than leaving null, keeps the missing-key warning
                // below from also firing after an exception.
                flashAvailable = false
            }
            // A null result means the key was absent; it is logged and mapped to false by the
            // elvis operator below.
            if (flashAvailable == null) {
                x0.j_2.f(
                    "FlashAvailability",
                    "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available."
                )
            }
            return flashAvailable ?: false
        }

        @JvmStatic
        fun isMinimumCompatibleVersion(version: N.a_2): Boolean {
            // Double-checked lazy creation: the unsynchronized read avoids locking once instance
            // is set, and the second null check inside the lock stops two threads from both
            // creating it.
            var current = instance
            if (current == null) {
                synchronized(AppScreens::class.java) {
                    if (instance == null) {
                        instance = try {
                            // If creating N.d_2 fails with NoClassDefFoundError, N.c_2 is used
                            // instead, so instance is never left null after this block.
                            N.d_2()
                        } catch (e: NoClassDefFoundError) {
                            x0.j_2.a("ExtenderVersion", "No versioning extender found. Falling back to default.")
                            N.c_2()
                        }
                    }
                }
                current = instance
            }
            val currentVersion = current!!.currentVersion()
            val major = version.e
            val minor = version.L
            val currentMajor = currentVersion.e
            // Compares e first and L only when e is equal; for example a current (1, 4) against a
            // required (1, 2) gives compare(4, 2) = 1, so true, while current (1, 4) against (2,
            // 0) gives compare(1, 2) = -1, so false. Equal versions pass.
            return (if (currentMajor == major) Integer.compare(currentVersion.L, minor) else Integer.compare(currentMajor, major)) >= 0
        }

        // Dash, start, end, connector and other punctuation, initial and final quotes
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        @JvmStatic
        fun isPunctuationCodePoint(codePoint: Int): Boolean {
            // Same type test as isPunctuation, kept as a separate entry point.
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        /**
         * True only for 'A' through 'Z', since '[' is the character right after 'Z'; the index
         * must be within the string or String.get throws.
         */
        @JvmStatic
        fun isUpperAsciiAt(index: Int, text: String): Boolean {
            val charAt = text[index]
            return 'A' <= charAt && charAt < '['
        }

        @JvmStatic
        fun isWhitespaceOrNbsp(codePoint: Int): Boolean {
            // Adds code point 160, the no-break space, which Character.isWhitespace does not count
            // as whitespace.
            return Character.isWhitespace(codePoint) || codePoint == 160
        }

        // Whitespace that is neither a line or paragraph separator nor a line feed
        @JvmStatic
        fun isInlineWhitespace(codePoint: Int): Boolean {
            // Starts from the wider whitespace-or-no-break-space test and then drops the separator
            // types and code point 10.
            if (isWhitespaceOrNbsp(codePoint)) {
                val type = Character.getType(codePoint)
                if (type != 14 && type != 13 && codePoint != 10) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            // Weights stop by fraction and start by the rest: lerp(10, 20, 0.25) = 0.25 * 20 +
            // 0.75 * 10 = 12.5. A fraction outside 0..1 extrapolates rather than clamps.
            return fraction * stop + (1 - fraction) * start
        }

        @JvmStatic
        fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
            // Rounds the scaled difference before adding: lerpInt(0.5, 3, 8) = 3 + round(2.5) = 3
            // + 3 = 6, so halves round up.
            return start + Math.round((stop - start).toDouble() * fraction).toInt()
        }

        @Composable
        @JvmStatic
        fun rememberImagePainter(model: s3.g_2): f3.i {
            val transform = f3.i.g0
            val contentScale = n1.i.b
            val imageLoader = e3.w.a(LocalContext.current)
            val previewHandler: f3.a_2 = f3.q_2.a.current
            // The finally block pairs endSection with this beginSection even if building the
            // request throws.
            Trace.beginSection("rememberAsyncImagePainter")
            try {
                val request = g3.f_2.c(model)
                g3.f_2.f(request)
                val input = f3.b_2(imageLoader, request, previewHandler)
                // The painter object is remembered across recompositions, while the assignments
                // below run on every recomposition so it always carries the current scope, scaling
                // and input.
                val painter = remember { f3.i(input) }
                painter.V = rememberCoroutineScope()
                painter.W = transform
                painter.X = null
                painter.Y = contentScale
                painter.Z = 1
                painter.a0 = g3.f_2.a()
                // m is handed the freshly built input after all fields are set, so it sees the
                // current configuration.
                painter.m(input)
                return painter
            } finally {
                Trace.endSection()
            }
        }

        @JvmStatic
        fun setOperationObject(operations: F0.K_2, index: Int, value: Any?) {
            // The slot is index positions past a base computed as i minus c of the last entry in
            // d, so e must be at least 1; for example i = 10 and c = 3 give base 7, and index 1
            // writes slot 8.
            operations.h[operations.i - operations.d[operations.e - 1].c + index] = value
        }

        @JvmStatic
        fun setOperationObjects(operations: F0.K_2, firstIndex: Int, firstValue: Any?, secondIndex: Int, secondValue: Any?) {
            // Computes the same base as setOperationObject once and writes both values relative to
            // it.
            val base = operations.i - operations.d[operations.e - 1].c
            val objects = operations.h
            objects[firstIndex + base] = firstValue
            objects[base + secondIndex] = secondValue
        }

        @JvmStatic
        fun signature(classDescriptor: E6.e_2, jvmDescriptor: String): String {
            // When the lookup yields a class id, its internal name is used; otherwise the name
            // comes from y.c_2.q on the descriptor.
            val classId = D6.d_2.f(o7.d_2.g(classDescriptor).a)
            val internalName: String = if (classId != null) {
                p7.b_2.e(classId)
            } else {
                y.c_2.q(classDescriptor, a7.g_2.d)
            }
            // The result joins the internal name and the JVM descriptor with a dot.
            return "$internalName.$jvmDescriptor"
        }

        @JvmStatic
        fun canonicalizeHost(host: String): String? {
            var index = 0
            var longestRunOffset = -1
            // Any colon marks the host as an IPv6 literal, with or without the surrounding
            // brackets; other hosts go through IDN conversion below.
            if (host.contains(":")) {
                val address: InetAddress? = if (host.startsWith("[") && host.endsWith("]")) {
                    decodeIpv6(host, 1, host.length - 1)
                } else {
                    decodeIpv6(host, 0, host.length)
                }
                if (address != null) {
                    val bytes = address.address
                    // A 16-byte result is printed in compressed form; a 4-byte result comes from
                    // an IPv4-mapped address, which InetAddress.getByAddress returns as an IPv4
                    // address.
                    if (bytes.size == 16) {
                        var longestRunLength = 0
                        var runStart = 0
                        var runEnd: Int
                        // find the longest run of zero groups, collapsed to "::"
                        while (runStart < bytes.size) {
                            runEnd = runStart
                            // runEnd moves two bytes, one group, at a time; as runStart is always
                            // even, runEnd + 1 stays at most 15.
                            while (runEnd < 16 && bytes[runEnd].toInt() == 0 && bytes[runEnd + 1].toInt() == 0) {
                                runEnd += 2
                            }
                            val runLength = runEnd - runStart
                            // Only runs of at least two groups (4 bytes) qualify, and the strict
                            // comparison keeps the earliest of equal runs: in 2001:db8:0:0:1:0:0:1
                            // both zero runs are 4 bytes, so the one at offset 4 is chosen.
                            if (runLength > longestRunLength && runLength >= 4) {
                                longestRunOffset = runStart
                                longestRunLength = runLength
                            }
                            runStart = runEnd + 2
                        }
                        val buffer = x8.h_2()
                        while (index < bytes.size) {
                            // At the chosen run the whole run is skipped in one step; when that
                            // lands on 16 the run ended the address, so one more call closes the
                            // output.
                            if (index == longestRunOffset) {
                                buffer.r0(58)
                                index += longestRunLength
                                if (index == 16) {
                                    buffer.r0(58)
                                }
                                continue
                            }
                            if (index > 0) {
                                buffer.r0(58)
                            }
                            // Each group is written as the two bytes joined big-endian into one
                            // 16-bit value.
                            buffer.s0(((bytes[index].toInt() and 0xff) shl 8) or (bytes[index + 1].toInt() and 0xff))
                            index += 2
                        }
                        return buffer.n0()
                    }
                    if (bytes.size != 4) {
                        throw AssertionError("Invalid IPv6 address: '$host'")
                    }
                    // An IPv4-mapped literal is printed in dotted form by the platform.
                    return address.hostAddress
                }
            } else {
                try {
                    // Converts internationalized labels to ASCII before lowercasing with
                    // Locale.US; IDN.toASCII throws IllegalArgumentException for invalid names,
                    // which the catch turns into null.
                    val ascii = IDN.toASCII(host).lowercase(Locale.US)
                    if (ascii.length != 0) {
                        for (charAt in ascii) {
                            // Control characters, non-ASCII codes and the listed URL delimiters
                            // make the whole host invalid, so null is returned at the first such
                            // character.
                            if (charAt.code <= 31 || charAt.code >= 127 || " #%/:?@[\\]".indexOf(charAt) != -1) {
                                return null
                            }
                        }
                        return ascii
                    }
                } catch (e: IllegalArgumentException) {
                    // not a valid internationalized host name
                }
            }
            // Reached when an IPv6 literal fails to parse, an ASCII host is empty, or IDN
            // conversion throws.
            return null
        }

        @JvmStatic
        fun <T> toUnmodifiableList(list: List<T>): List<T> {
            val size = list.size
            if (size != 0) {
                if (size != 1) {
                    // Copies before wrapping, so later changes to the caller's list do not show
                    // through the returned one.
                    return Collections.unmodifiableList(ArrayList(list))
                }
                // A single element uses the singleton list and two or more use a copied, wrapped
                // list.
                return Collections.singletonList(list.first())
            }
            return emptyList()
        }

        @JvmStatic
        fun <K, V> toUnmodifiableMap(map: Map<K, V>): Map<K, V> {
            val size = map.size
            if (size != 0) {
                if (size != 1) {
                    // LinkedHashMap keeps the source's iteration order in the copy.
                    return Collections.unmodifiableMap(LinkedHashMap(map))
                }
                val entry = map.entries.first()
                return Collections.singletonMap(entry.key, entry.value)
            }
            return emptyMap()
        }

        @JvmStatic
        fun asciiLowercase(text: String): String {
            val builder = StringBuilder(text.length)
            val length = text.length
            for (i in 0 until length) {
                var charAt = text[i]
                // Only 'A' through 'Z' change, so unlike String.lowercase this ignores the locale
                // and leaves every non-ASCII letter as it is.
                if ('A' <= charAt && charAt < '[') {
                    charAt = Character.toLowerCase(charAt)
                }
                builder.append(charAt)
            }
            return builder.toString()
        }

        @Composable
        @JvmStatic
        fun ShowPrivacySettings(
            navigateToNext: () -> Unit,
            crashReportEnabled: Boolean,
            crashReportValueChanged: (Boolean) -> Unit,
            analyticsEnabled: Boolean,
            analyticsValueChanged: (Boolean) -> Unit
        ) {
            val context = LocalContext.current
            val backgroundColor = MaterialTheme.colorScheme.primary
            val textColor = MaterialTheme.colorScheme.secondary
            // SpaceAround spreads the title block, the two toggles, the hint and the button evenly
            // down the screen.
            Column(
                modifier = Modifier
                    .fillMaxSize(1f)
                    .background(backgroundColor)
                    .padding(horizontal = 50.dp),
                verticalArrangement = Arrangement.SpaceAround
            ) {
                Column {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp),
                        text = UpdateUtils.privacyTitle.getString(context),
                        textAlign = TextAlign.Center,
                        style = AppTypography.titleLarge.copy(color = textColor)
                    )

                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp),
                        text = UpdateUtils.privacyDescription.getString(context),
                        textAlign = TextAlign.Center,
                        style = AppTypography.bodyMedium.copy(color = textColor)
                    )
                }

                Column {
                    // The toggles show the values passed in and report changes through the
                    // callbacks; the screen keeps no state of its own, so the caller must feed new
                    // values back for a switch to move.
                    ProfileFieldRow(
                        text = UpdateUtils.crashReportsTitle.getString(context),
                        description = UpdateUtils.crashReportsDescription.getString(context),
                        defaultValue = crashReportEnabled,
                        onValueChange = crashReportValueChanged
                    )

                    ProfileFieldRow(
                        text = UpdateUtils.analyticsTitle.getString(context),
                        description = UpdateUtils.analyticsDescription.getString(context),
                        defaultValue = analyticsEnabled,
                        onValueChange = analyticsValueChanged
                    )
                }

                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = UpdateUtils.privacySettingsHint.getString(context),
                    textAlign = TextAlign.Center,
                    style = AppTypography.labelMedium.copy(color = textColor)
                )

                // Always enabled, so the user can continue without changing either setting.
                ActionButton(
                    modifier = Modifier
                        .padding(horizontal = 150.dp, vertical = 10.dp),
                    onClick = navigateToNext,
                    enabled = true,
                    text = UpdateUtils.privacyContinueButton.getString(context)
                )
            }
        }

        @Composable
        @JvmStatic
        fun ObservePermissionState(
            permissionState: M3.a_2,
            lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME
        ) {
            // Keyed only on permissionState, so changing lifecycleEvent alone keeps the observer
            // built with the old event.
            val observer = remember(permissionState) { M3.f_2(0, lifecycleEvent, permissionState) }
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            // The observer is removed when the composable leaves or when the lifecycle or observer
            // changes, before a new one is added.
            DisposableEffect(lifecycle, observer) {
                lifecycle.addObserver(observer)
                onDispose { lifecycle.removeObserver(observer) }
            }
        }

        @JvmStatic
        fun offsetForPosition(selectionLayout: r0.X_2, position: Long, viewConfiguration: q1.Z0_2?): Int {
            // Each missing piece, layout result, coordinates or a line under the position, leads
            // to -1.
            val layoutResult = selectionLayout.d()
            if (layoutResult != null) {
                val paragraph = layoutResult.a.b
                val coordinates = selectionLayout.c()
                if (coordinates != null) {
                    val localPosition = coordinates.O(position)
                    val line = lineForPosition(paragraph, localPosition, viewConfiguration)
                    if (line != -1) {
                        val top = paragraph.f(line)
                        // The vertical coordinate used is the line's middle, (b(line) + f(line)) /
                        // 2, so a touch anywhere within the line's band picks an offset on that
                        // line.
                        return paragraph.g(W0.b_2.a((paragraph.b(line) + top) / 2.0f, 1, localPosition))
                    }
                }
            }
            return -1
        }

        @JvmStatic
        fun rangeBetween(selectionLayout: r0.X_2, startRect: W0.c_2, endRect: W0.c_2, granularity: Int): Long {
            val startRange = rangeForRect(selectionLayout, startRect, granularity)
            // If either rectangle yields the sentinel A1.V_2.b_3, that sentinel is returned
            // without combining.
            if (A1.V_2.b(startRange)) {
                return A1.V_2.b_3
            }
            val endRange = rangeForRect(selectionLayout, endRect, granularity)
            if (A1.V_2.b(endRange)) {
                return A1.V_2.b_3
            }
            // The start is taken from the high 32 bits of the first range and the end from the low
            // 32 bits of the second, and both are packed again by A1.u_2.b.
            val start = (startRange shr 32).toInt()
            val min = Math.min(start, start)
            val end = (endRange and 0xffffffffL).toInt()
            return A1.u_2.b(min, Math.max(end, end))
        }

        // True where the text direction changes at the given offset
        @JvmStatic
        fun hasDirectionChangeAt(layoutResult: A1.T_2, offset: Int): Boolean {
            val paragraph = layoutResult.b
            val line = paragraph.d(offset)
            // Away from the line's edges the offset is compared with offset - 1; at an edge
            // g(offset) is used instead, so offset - 1 is not read across a line boundary.
            if (if (offset != layoutResult.f(line) && offset != paragraph.c(line, false)) {
                    layoutResult.a(offset) != layoutResult.a(offset - 1)
                } else {
                    layoutResult.g(offset) != layoutResult.a(offset)
                }
            ) {
                return true
            }
            return false
        }

        @JvmStatic
        fun logTaskEvent(task: k8.a_2, queue: k8.c_2, message: String) {
            // Pads the message to 22 columns so entries line up: queue "Q1", message "scheduled"
            // and task "t" give "Q1 scheduled" followed by 13 spaces, then ": t", logged at FINE
            // level.
            k8.d_2.i.fine(queue.b + " " + String.format("%-22s", message) + ": " + task.a)
        }

        @JvmStatic
        fun packOffset(point: PointF): Long {
            val x = point.x
            val y = point.y
            // x's raw float bits go in the high 32 bits and y's in the low 32; masking y stops
            // sign extension of its bits from overwriting x.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun capitalizeAscii(text: String): String {
            if (text.length == 0) {
                return text
            }
            var result = text
            val charAt = result[0]
            // Only 'a' through 'z' are uppercased, '{' being the character right after 'z':
            // "hello" becomes "Hello", while "élan" and "1st" come back unchanged.
            if ('a' <= charAt && charAt < '{') {
                val length = result.length
                result = StringBuilder(length).append(Character.toUpperCase(charAt)).append(result, 1, result.length).toString()
            }
            return result
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // toIndex equal to size is allowed, as an exclusive end index.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun decodeIpv6(input: String, pos: Int, limit: Int): InetAddress? {
            var i = pos
            val address = ByteArray(16)
            // b is the next byte to fill, compress the byte position recorded for "::", and
            // groupOffset where the current group's digits begin.
            var b = 0
            var compress = -1
            var groupOffset = -1
            parse@ while (i < limit) {
                // More text after eight full groups means too many groups.
                if (b == 16) {
                    return null
                }
                val afterColons = i + 2
                if (afterColons <= limit && input.startsWith("::", i)) {
                    // A second "::" is rejected.
                    if (compress != -1) {
                        return null
                    }
                    b += 2
                    compress = b
                    // A trailing "::" ends parsing; the gap is zero-filled after the loop.
                    if (afterColons == limit) {
                        break
                    }
                    groupOffset = afterColons
                } else {
                    // Every group except the first must be preceded by a single colon; a dot
                    // instead starts the IPv4 tail.
                    if (b != 0) {
                        if (!input.startsWith(":", i)) {
                            if (input.startsWith(".", i)) {
                                // embedded IPv4 address in the last four bytes
                                var addressOffset = b - 2
                                val start = addressOffset
                                var end: Int
                                while (groupOffset < limit) {
                                    if (addressOffset == 16) {
                                        return null
                                    }
                                    if (addressOffset != start) {
                                        if (input[groupOffset] != '.') {
                                            return null
                                        }
                                        groupOffset++
                                    }
                                    var value = 0
                                    end = groupOffset
                                    while (end < limit) {
                                        val charAt = input[end]
                                        if (charAt < '0' || charAt > '9') {
                                            break
                                        }
                                        // A leading zero followed by more digits, as in "01", is
                                        // rejected, as is any octet above 255.
                                        if (value == 0 && groupOffset != end) {
                                            return null
                                        }
                                        value = value * 10 + (charAt - '0')
                                        if (value > 255) {
                                            return null
                                        }
                                        end++
                                    }
                                    if (end - groupOffset == 0) {
                                        return null
                                    }
                                    address[addressOffset] = value.toByte()
                                    addressOffset++
                                    groupOffset = end
                                }
                                // Exactly four octets must have been read, filling two groups'
                                // worth of bytes; otherwise the address is invalid.
                                if (addressOffset == b + 2) {
                                    b += 2
                                    break@parse
                                }
                            }
                            return null
                        }
                        i++
                    }
                    groupOffset = i
                }
                var value = 0
                i = groupOffset
                while (i < limit) {
                    val digit = i8.b_2.q(input[i])
                    if (digit == -1) {
                        break
                    }
                    value = (value shl 4) + digit
                    i++
                }
                val groupLength = i - groupOffset
                // A group needs one to four hex digits; "12345" or an empty group gives null.
                if (groupLength == 0 || groupLength > 4) {
                    return null
                }
                val next = b + 1
                // The value is stored big-endian, high byte first, in the two bytes of the group.
                address[b] = (0xff and (value ushr 8)).toByte()
                b += 2
                address[next] = (value and 0xff).toByte()
            }
            // With fewer than 16 bytes, the groups after "::" are moved to the end and the gap
            // zeroed. For "1::2": bytes 0..1 hold 1, "::" sets b and compress to 4, 2 goes in
            // bytes 4..5, b ends at 6; two bytes move to 14..15 and 4..13 are zeroed, giving 1 and
            // 2 in the first and last groups.
            if (b != 16) {
                if (compress == -1) {
                    return null
                }
                val moved = b - compress
                System.arraycopy(address, compress, address, 16 - moved, moved)
                Arrays.fill(address, compress, 16 - b + compress, 0.toByte())
            }
            // All 16 bytes are given, so getByAddress does no name lookup.
            return InetAddress.getByAddress(address)
        }

        // Cube root approximation refined by two Newton steps
        @JvmStatic
        fun fastCbrt(value: Float): Float {
            // The first estimate comes from integer arithmetic on the float's bit pattern.
            val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            // Each step applies x - (x - v / x²) / 3; for v = 8 and x = 2.1 this gives 2.1 - (2.1
            // - 1.814) / 3 ≈ 2.005, close to the true root 2.
            val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
            return refined - (refined - value / (refined * refined)) * 0.33333334f
        }

        @JvmStatic
        fun format(resource: Q5.a_2, vararg args: Any): R5.a_2 {
            // The varargs are copied into a List and paired with the resource.
            return R5.a_2(resource, args.toList())
        }

        @JvmStatic
        fun formatDuration(ns: Long): String {
            // Picks a unit by magnitude and rounds half away from zero, then right-aligns in six
            // characters: 1,234,567 ns gives (1,234,567 + 500,000) / 1,000,000 = 1, so "  1 ms",
            // and -1,500 ns gives (-1,500 - 500) / 1,000 = -2, so " -2 µs".
            return String.format(
                "%6s",
                if (ns <= -999500000L) "${(ns - 500000000) / 1000000000} s "
                else if (ns <= -999500L) "${(ns - 500000) / 1000000} ms"
                else if (ns <= 0L) "${(ns - 500) / 1000} \u00b5s"
                else if (ns < 999500L) "${(ns + 500) / 1000} \u00b5s"
                else if (ns < 999500000L) "${(ns + 500000) / 1000000} ms"
                else "${(ns + 500000000) / 1000000000} s "
            )
        }

        @JvmStatic
        fun createMeasuredItem(
            measureScope: m0.x_2,
            index: Int,
            constraints: Long,
            itemProvider: n0.r_2,
            visualOffset: Long,
            orientation: e0.j0_2,
            horizontalAlignment: Q0.e_2?,
            verticalAlignment: Q0.j_2?,
            layoutDirection: N1.m_2,
            reverseLayout: Boolean,
            mainAxisSpacing: Int
        ): n0.i {
            // The key for the index is fetched before the item is measured, and both go into the
            // item together with the layout settings as passed.
            val key = itemProvider.b(index)
            val placeables = measureScope.b(index, constraints)
            return n0.i(
                index,
                mainAxisSpacing,
                placeables,
                visualOffset,
                key,
                orientation,
                horizontalAlignment,
                verticalAlignment,
                layoutDirection,
                reverseLayout
            )
        }

        @JvmStatic
        fun arrowForwardIos(): ImageVector {
            // Returns the cached icon after the first build, so the path below runs once per
            // process.
            val cached = arrowForwardIosCache
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder(
                name = "AutoMirrored.Filled.ArrowForwardIos",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = true
            )
            val fill = SolidColor(Color.Black)
            val nodes = ArrayList<PathNode>(32)
            // The path traces a right-pointing chevron: from (6.23, 20.23) to (8, 22), to the tip
            // at (18, 12), up to (8, 2), to (6.23, 3.77), then back in to (14.46, 12) before
            // closing.
            nodes.add(PathNode.MoveTo(6.23f, 20.23f))
            nodes.add(PathNode.RelativeLineTo(1.77f, 1.77f))
            nodes.add(PathNode.RelativeLineTo(10.0f, -10.0f))
            nodes.add(PathNode.RelativeLineTo(-10.0f, -10.0f))
            nodes.add(PathNode.RelativeLineTo(-1.77f, 1.77f))
            nodes.add(PathNode.RelativeLineTo(8.23f, 8.23f))
            nodes.add(PathNode.Close)
            builder.addPath(pathData = nodes, fill = fill)
            val icon = builder.build()
            arrowForwardIosCache = icon
            return icon
        }

        @JvmStatic
        fun lineForPosition(paragraph: A1.z_2, position: Long, viewConfiguration: q1.Z0_2?): Int {
            // With no view configuration the slop is 0, so only points strictly inside the line
            // band and the width d count.
            val slop: Float = if (viewConfiguration != null) {
                viewConfiguration.g()
            } else {
                0.0f
            }
            // Reads y from the low 32 bits and x from the high 32 bits, the layout packOffset
            // produces.
            val yBits = (0xffffffffL and position).toInt()
            val line = paragraph.e(Float.fromBits(yBits))
            // The line is accepted if y lies within slop of its f and b bounds; with slop 8 and a
            // line band from 100 to 120, y = 125 passes and y = 130 returns -1.
            if (!(Float.fromBits(yBits) < paragraph.f(line) - slop) && !(Float.fromBits(yBits) > paragraph.b(line) + slop)) {
                val xBits = (position shr 32).toInt()
                // x must also fall within slop of 0 and of the width d, so touches beside the text
                // are rejected.
                if (!(Float.fromBits(xBits) < -slop) && !(Float.fromBits(xBits) > paragraph.d + slop)) {
                    return line
                }
            }
            return -1
        }

        @JvmStatic
        fun rangeForRect(selectionLayout: r0.X_2, rect: W0.c_2, granularity: Int): Long {
            val inclusionStrategy: A1.Q_2 = A1.q_2.M
            val layoutResult = selectionLayout.d()
            val paragraph: A1.z_2? = if (layoutResult != null) {
                layoutResult.a.b
            } else {
                null
            }
            val coordinates = selectionLayout.c()
            if (paragraph != null && coordinates != null) {
                // The rectangle is moved by coordinates.O(0L) before being matched against the
                // text at the given granularity, using the fixed inclusion strategy above.
                return paragraph.h(rect.h(coordinates.O(0L)), granularity, inclusionStrategy)
            }
            // Without a layout result or coordinates the sentinel A1.V_2.b_3 is returned, which
            // rangeBetween checks for.
            return A1.V_2.b_3
        }

        @JvmStatic
        fun errorMessage(error: AppError): String {
            // Types are tested in this order and the first match wins; any error not listed gets
            // the generic message.
            if (error is InvalidEmailError) {
                return UpdateUtils.invalidEmailMessage.resolve()
            }
            if (error is EmptyFieldError) {
                return UpdateUtils.emptyFieldMessage.resolve()
            }
            if (error is WrongCredentialsError) {
                return UpdateUtils.wrongCredentialsMessage.resolve()
            }
            if (error is UserAlreadyExistsError) {
                return UpdateUtils.userAlreadyExistsMessage.resolve()
            }
            if (error is PasswordTooShortError) {
                return UpdateUtils.passwordTooShortMessage.resolve()
            }
            if (error is PasswordsMismatchError) {
                return UpdateUtils.passwordsMismatchMessage.resolve()
            }
            if (error is NetworkError) {
                return UpdateUtils.networkErrorMessage.resolve()
            }
            if (error is TimeoutError) {
                return UpdateUtils.timeoutMessage.resolve()
            }
            if (error is EmailNotVerifiedError) {
                return UpdateUtils.emailNotVerifiedMessage.resolve()
            }
            return UpdateUtils.genericErrorMessage.resolve()
        }

        @JvmStatic
        fun contentUriFor(context: Context, file: File): Uri {
            val directory = Directory.ROOT
            val path = file.path
            // The authority is the app's package name plus ".acra", and the first path segment is
            // the lowercased directory name, "root".
            val builder = Uri.Builder().scheme("content").authority(context.packageName + ".acra")
            val pathBuilder = builder.appendPath(directory.name.lowercase(Locale.ROOT))
            for (segment in path.split(File.separator)) {
                if (segment.length > 0) {
                    pathBuilder.appendPath(segment)
                }
            }
            return pathBuilder.build()
        }
    }
}
