/*
 * Gathers app-wide helpers in one object: text and input-method shims that use the platform API on
 * newer SDK levels and compute the same result by hand on older ones, precondition checks, Compose
 * screens, pointer-gesture routines, and string builders for identifiers and type bounds. Most
 * members stand alone, but some chain together: setInitialSurroundingText feeds
 * setSurroundingText, spacePaddedDigits builds on digitsParser, joinNames on escapeIdentifier,
 * foldFlexibleBounds on isSameFlexibleBound, and hasIncompatibleParameterKinds on
 * mapParameterType. runOnMainThread and checkMainThread rest on isMainThread and checkState. The
 * only mutable state is the icon cache field that editIcon fills on its first read.
 */
package app.support

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.activity.BackEventCompat
import androidx.activity.compose.PredictiveBackHandler
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.text.PrecomputedTextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.book.model.Book
import app.book.model.BookProgress
import app.errors.AppError
import app.errors.RemoteError
import app.log.AppLog
import app.login.LoginShortcutButton
import app.compose.SwitchedArgAction
import app.reading.BookActionDialog
import app.reading.BookReviewDialog
import app.reading.ProgressDialog
import app.reading.ReaderAction
import reader.ui.ReaderContent
import app.reading.ReaderTopBar
import reader.ui.ReaderViewModel
import reader.ui.ReadingState
import app.resources.AppResources
import app.support.mime.ExtensionMimeTypes
import app.support.state.SharedStateViewModel
import app.support.state.sharedStateFactory
import app.ui.dialogs.ErrorDialogConfirmButton
import app.ui.dialogs.ErrorDialogDismissButton
import app.ui.dialogs.ErrorDialogIcon
import app.ui.dialogs.ErrorDialogTitle
import app.ui.theme.AppTypography
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.format
import java.text.DecimalFormat
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel

object ComposeUtils {
    var cachedIcon: ImageVector? = null
    /**
     * Holds the vector built on the first read of editIcon; every later read returns this same
     * instance.
     */
    var placeholderIcon: ImageVector? = null

    /**
     * ViewModelProvider returns the instance already stored in the owner's ViewModelStore, or
     * creates one through sharedStateFactory, so repeated calls with the same owner share a single
     * SharedStateViewModel.
     */
    fun getSharedStateViewModel(owner: ViewModelStoreOwner): SharedStateViewModel {
        return ViewModelProvider.create(owner, sharedStateFactory, CreationExtras.Empty)[SharedStateViewModel::class]
    }

    /**
     * Returns null for blank input or a last path segment with no extension; otherwise checks the
     * app's own ExtensionMimeTypes table first and falls back to the platform MimeTypeMap.
     */
    fun getMimeTypeFromUrl(url: String): String? {
        if (url.isBlank()) {
            return null
        }
        // The fragment is removed before the query so a '?' inside a fragment cannot cut the path;
        // for example "docs/File.PDF?x=1#top" becomes "docs/File.PDF?x=1", then "docs/File.PDF",
        // then "File.PDF", then "PDF". A segment with no dot gives the "" default rather than the
        // whole name.
        val extension = url
            .substringBeforeLast('#')
            .substringBeforeLast('?')
            .substringAfterLast('/')
            .substringAfterLast('.', "")
        if (extension.isBlank()) {
            return null
        }
        // Both lookups use the lowercased extension, so "PDF" and "pdf" resolve to the same type.
        val lowerExtension = extension.lowercase()
        return ExtensionMimeTypes.map[lowerExtension]
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExtension)
    }

    /**
     * Builds the parameters that text precomputation needs so precomputed text matches what the
     * view will lay out; from API 28 the view supplies them directly, and below that they are
     * assembled from the view's paint, direction, break strategy and hyphenation.
     */
    fun getTextMetricsParams(textView: AppCompatTextView): PrecomputedTextCompat.Params {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 28) {
            return PrecomputedTextCompat.Params(textView.textMetricsParams)
        }
        // A TextPaint copy is taken so the returned params do not share the view's live paint
        // object.
        val paint = TextPaint(textView.paint)
        // FIRSTSTRONG_LTR is the default, and it stays in place for
        // TEXT_DIRECTION_FIRST_STRONG_LTR and for an unmatched direction in an LTR layout.
        var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
        val breakStrategy = textView.breakStrategy
        val hyphenationFrequency = textView.hyphenationFrequency
        // Masked fields are always treated as left-to-right, whatever the view's direction
        // settings say.
        if (textView.transformationMethod is PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR
        } else if (sdk >= 28 && (textView.inputType and 0xf) == 3) {
            // Number fields follow the direction of the locale's digits
            val directionality = Character.getDirectionality(
                DecimalFormatSymbols.getInstance(textView.textLocale).digitStrings[0].codePointAt(0)
            )
            // Only the two right-to-left directionality classes of the locale's first digit select
            // RTL; any other class, including European digits, selects LTR.
            heuristic = if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT &&
                directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
            ) {
                TextDirectionHeuristics.LTR
            } else {
                TextDirectionHeuristics.RTL
            }
        } else {
            // Read only in the fallback branch, for a text direction such as inherit that the when
            // does not list, where an RTL layout switches the default to FIRSTSTRONG_RTL.
            val isRtl = textView.layoutDirection == View.LAYOUT_DIRECTION_RTL
            when (textView.textDirection) {
                View.TEXT_DIRECTION_ANY_RTL -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
                View.TEXT_DIRECTION_LTR -> heuristic = TextDirectionHeuristics.LTR
                View.TEXT_DIRECTION_RTL -> heuristic = TextDirectionHeuristics.RTL
                View.TEXT_DIRECTION_LOCALE -> heuristic = TextDirectionHeuristics.LOCALE
                View.TEXT_DIRECTION_FIRST_STRONG_LTR -> {}
                View.TEXT_DIRECTION_FIRST_STRONG_RTL -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                else -> if (isRtl) {
                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                }
            }
        }
        return PrecomputedTextCompat.Params.Builder(paint)
            .setTextDirection(heuristic)
            .setBreakStrategy(breakStrategy)
            .setHyphenationFrequency(hyphenationFrequency)
            .build()
    }

    /**
     * Compares Thread objects by identity, so the result depends only on which thread calls it.
     */
    fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread === Thread.currentThread()
    }

    /**
     * Returns true only when every change in the event has i equal to 2, and it also returns true
     * for an event with no changes.
     */
    fun allPointersReleased(event: j1.k_2): Boolean {
        val changes = event.a
        for (index in 0 until changes.size) {
            if ((changes[index] as j1.s_2).i != 2) {
                return false
            }
        }
        return true
    }

    /**
     * Adapts a list-based save/restore pair to Saver<Original, Any>; the restore cast is
     * unchecked, so restore must accept exactly the list that save produced.
     */
    @Suppress("UNCHECKED_CAST")
    fun <Original, Saveable> saverOf(
        save: SaverScope.(value: Original) -> List<Saveable>,
        restore: (list: List<Saveable>) -> Original?
    ): Saver<Original, Any> {
        return Saver(
            save = { value -> save(value) },
            restore = restore as (Any) -> Original?
        )
    }

    /**
     * Every path ends in the same y.c_2.G call with a7.s_2.k and mode H7.d_2.e; the branches only
     * decide whether the parameter's type is first passed through R8.d_2.K or mapped as it stands.
     */
    fun mapParameterType(f: E6.u_2, parameter: H6.U_2): a7.l_2 {
        // The first special case applies only to a function whose name is "remove".
        val isRemove = (f as H6.n_2).getName().b() == "remove"
        val mode = H7.d_2.e
        // All four conditions must hold before the overridden declaration is examined; otherwise
        // control falls through to the general checks below.
        if (isRemove && app.util2.P().size == 1 && o7.d_2.k(f).i_3() !is T6.c_2 && !B6.i.z(f)) {
            val parameters = f.a_4().P()
            val type: y7.w = (parameters.single() as H6.V_2).b()
            val mapped = y.c_2.G(type, a7.s_2.k, mode) as a7.l_2
            val primitive = mapped as? a7.k_2
            // The overridden declaration is looked up only when the single parameter maps to a
            // primitive whose i is INT.
            if (primitive?.i == p7.c_2.INT) {
                val overridden = R6.e_2.a(f)
                if (overridden != null) {
                    val overriddenParameters = overridden.a_4().P()
                    val overriddenType: y7.w = (overriddenParameters.single() as H6.V_2).b()
                    val overriddenMapped = y.c_2.G(overriddenType, a7.s_2.k, mode) as a7.l_2
                    val container: E6.k_2 = overridden.i_3()
                    // The wrapped mapping is chosen only when the overridden member's container
                    // matches B6.o_2.K.a and its parameter maps to the JVM internal name
                    // java/lang/Object.
                    if (o7.d_2.h(container) == B6.o_2.K.a && overriddenMapped is a7.j_2 &&
                        overriddenMapped.i == "java/lang/Object"
                    ) {
                        val parameterType: y7.w = (parameter as H6.V_2).b()
                        return y.c_2.G(R8.d_2.K(parameterType), a7.s_2.k, mode) as a7.l_2
                    }
                }
            }
        }
        // When app.util2.P() does not hold exactly one element, the parameter is mapped unchanged.
        if (app.util2.P().size != 1) {
            return y.c_2.G((parameter as H6.V_2).b(), a7.s_2.k, mode) as a7.l_2
        }
        val containingClass = f.i_3() as? E6.e_2
            ?: return y.c_2.G((parameter as H6.V_2).b(), a7.s_2.k, mode) as a7.l_2
        val valueParameters = app.util2.P()
        val declaration: E6.h_2? = (valueParameters.single() as H6.V_2).b().s0().a()
        val parameterClass = declaration as? E6.e_2
        // The wrapped mapping needs three things: the single value parameter resolves to a class,
        // the containing class has a non-null B6.i.t, and o7.d_2.g gives the same result for both
        // classes. Failing any one maps the parameter unchanged.
        if (parameterClass == null || B6.i.t(containingClass) == null ||
            o7.d_2.g(containingClass) != o7.d_2.g(parameterClass)
        ) {
            return y.c_2.G((parameter as H6.V_2).b(), a7.s_2.k, mode) as a7.l_2
        }
        val parameterType: y7.w = (parameter as H6.V_2).b()
        return y.c_2.G(R8.d_2.K(parameterType), a7.s_2.k, mode) as a7.l_2
    }

    /**
     * Returns the name bare only when it is non-empty, is not in j7.l_2.a, contains only letters,
     * digits and '_', and starts with a Java identifier start character; anything else is wrapped
     * in backticks, so "foo bar" and "1abc" become "`foo bar`" and "`1abc`".
     */
    fun escapeIdentifier(name: h7.e_2): String {
        val content: String = name.b()
        if (content !in j7.l_2.a) {
            if (content.all { it.isLetterOrDigit() || it == '_' } && content.isNotEmpty() &&
                Character.isJavaIdentifierStart(content.codePointAt(0))
            ) {
                return name.b()
            }
        }
        return "`" + name.b() + "`"
    }

    /**
     * Puts a dot before every name except the first, since the builder is empty only before the
     * first append, and escapes each name on its own; for example ["a", "b c"] becomes "a.`b c`".
     */
    fun joinNames(names: List<h7.e_2>): String {
        return buildString {
            for (name in names) {
                if (isNotEmpty()) append(".")
                append(escapeIdentifier(name))
            }
        }
    }

    /**
     * Returns null unless each rendered bound starts with its own prefix. After both prefixes are
     * stripped, equal inner parts give foldedPrefix plus the shared text, and inner parts that
     * differ only in nullability give the same text followed by "!".
     */
    fun foldFlexibleBounds(
        lowerRendered: String,
        lowerPrefix: String,
        upperRendered: String,
        upperPrefix: String,
        foldedPrefix: String
    ): String? {
        if (!lowerRendered.startsWith(lowerPrefix) || !upperRendered.startsWith(upperPrefix)) {
            return null
        }

        val lowerInner = lowerRendered.drop(lowerPrefix.length)
        val upperInner = upperRendered.drop(upperPrefix.length)
        // Both names hold the same string; "rendered" is returned for identical bounds and
        // "notNullRendered" is the base for the "!" form.
        val (rendered, notNullRendered) = foldedPrefix + lowerInner to foldedPrefix + lowerInner
        if (lowerInner == upperInner) return rendered

        // For example, lower "P.List" with prefix "P.", upper "Q.List?" with prefix "Q.", and
        // folded prefix "F." give inner parts "List" and "List?", and the result is "F.List!".
        if (isSameFlexibleBound(lowerInner, upperInner)) {
            return "$notNullRendered!"
        }

        return null
    }

    /**
     * Runs the runnable synchronously when already on the main thread, so it completes before this
     * call returns; from any other thread it is queued on the main looper and runs later.
     */
    fun runOnMainThread(runnable: Runnable) {
        if (isMainThread()) {
            runnable.run()
            return
        }
        // Handler.post returns false when the main looper cannot accept the message, and that case
        // becomes an IllegalStateException instead of a silently dropped task.
        checkState("Unable to post to main thread", Handler(Looper.getMainLooper()).post(runnable))
    }

    /**
     * Rejects negative values; on API 28+ the platform setter is used, and below that the top
     * padding is recomputed from the font metrics.
     */
    fun setFirstBaselineToTopHeight(textView: TextView, firstBaselineToTopHeight: Int) {
        if (firstBaselineToTopHeight < 0) {
            throw IllegalArgumentException()
        }
        if (Build.VERSION.SDK_INT >= 28) {
            textView.firstBaselineToTopHeight = firstBaselineToTopHeight
            return
        }
        val fontMetrics = textView.paint.fontMetricsInt
        // With font padding the line starts at the font's top, and without it at the ascent; both
        // are negative offsets from the baseline.
        val top = if (textView.includeFontPadding) fontMetrics.top else fontMetrics.ascent
        // Padding changes only when the request exceeds the font's own distance; with top -30 and
        // a request of 40, the top padding becomes 40 + (-30) = 10, while a request of 25 leaves
        // the padding untouched.
        if (firstBaselineToTopHeight > abs(top)) {
            textView.setPadding(
                textView.paddingLeft,
                firstBaselineToTopHeight + top,
                textView.paddingRight,
                textView.paddingBottom
            )
        }
    }

    /**
     * Gives the input method the text around the cursor. On API 30+ the platform does this;
     * otherwise the text is written into the EditorInfo extras through setSurroundingText, trimmed
     * to at most 2048 characters around the selection.
     */
    fun setInitialSurroundingText(info: EditorInfo, text: CharSequence) {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 30) {
            info.setInitialSurroundingText(text)
            return
        }
        if (sdk >= 30) {
            info.setInitialSurroundingText(text)
            return
        }
        val initialSelStart = info.initialSelStart
        val initialSelEnd = info.initialSelEnd
        // The selection ends are ordered, so a backwards selection (start 10, end 4) is handled as
        // 4..10.
        val selStart = if (initialSelStart > initialSelEnd) initialSelEnd else initialSelStart
        val selEnd = if (initialSelStart <= initialSelEnd) initialSelEnd else initialSelStart
        val length = text.length
        // A selection outside the text stores null text with zero offsets instead of a wrong
        // window.
        if (selStart < 0 || selEnd > length) {
            setSurroundingText(info, null, 0, 0)
            return
        }
        // Never expose the content of password fields
        val variation = info.inputType and 0xfff
        if (variation == 129 || variation == 225 || variation == 18) {
            setSurroundingText(info, null, 0, 0)
            return
        }
        // Text of up to 2048 characters is sent whole with the selection offsets unchanged.
        if (length <= 2048) {
            setSurroundingText(info, text, selStart, selEnd)
            return
        }
        val selLength = selEnd - selStart
        // A selection longer than 1024 characters is dropped from the window and counted as zero
        // length, leaving the whole budget for the text around it.
        val possibleSelLength = if (selLength > 1024) 0 else selLength
        val textAfterLength = text.length - selEnd
        // Worked case: length 5000, selection 3000..3010 gives selLength 10, 1990 characters
        // after, and a budget of 2038; before-text may use at most 80% of the budget, 1630, so
        // textAfter = min(1990, 2038 - 1630) = 408.
        val textBeforeAfterLength = 2048 - possibleSelLength
        var textAfter = min(
            textAfterLength,
            textBeforeAfterLength - min(selStart, (textBeforeAfterLength * 0.8).toInt())
        )
        // Continuing the example, textBefore = min(3000, 2038 - 408) = 1630 and beforeStart =
        // 1370, so the window is 1370..3418 with 2048 characters.
        var textBefore = min(selStart, textBeforeAfterLength - textAfter)
        var beforeStart = selStart - textBefore
        // The window edges are moved inward so they never split a surrogate pair: a low surrogate
        // at the start or a high surrogate at the end is left out.
        if (Character.isLowSurrogate(text[beforeStart])) {
            beforeStart++
            textBefore--
        }
        if (Character.isHighSurrogate(text[selEnd + textAfter - 1])) {
            textAfter--
        }
        // Selection offsets are rebased to the window; in the example the selection becomes
        // 1630..1640.
        val newSelEnd = textBefore + possibleSelLength
        val newLength = newSelEnd + textAfter
        // When a long selection was dropped, the before-part and after-part are joined directly,
        // so the reported selection collapses to the single point textBefore.
        val surroundingText = if (possibleSelLength != selLength) {
            TextUtils.concat(
                text.subSequence(beforeStart, beforeStart + textBefore),
                text.subSequence(selEnd, textAfter + selEnd)
            )
        } else {
            text.subSequence(beforeStart, newLength + beforeStart)
        }
        setSurroundingText(info, surroundingText, textBefore, newSelEnd)
    }

    /**
     * Mirrors setFirstBaselineToTopHeight at the bottom edge, with no API-level branch; it adjusts
     * only the bottom padding.
     */
    fun setLastBaselineToBottomHeight(textView: TextView, lastBaselineToBottomHeight: Int) {
        if (lastBaselineToBottomHeight < 0) {
            throw IllegalArgumentException()
        }
        val fontMetrics = textView.paint.fontMetricsInt
        val bottom = if (textView.includeFontPadding) fontMetrics.bottom else fontMetrics.descent
        // The bottom metric is positive; with bottom 8 and a request of 20, the bottom padding
        // becomes 12, while a request of 8 or less leaves the padding untouched.
        if (lastBaselineToBottomHeight > abs(bottom)) {
            textView.setPadding(
                textView.paddingLeft,
                textView.paddingTop,
                textView.paddingRight,
                lastBaselineToBottomHeight - bottom
            )
        }
    }

    /**
     * Sets the line height through additive line spacing with multiplier 1.0; with a font height
     * of 20 and a request of 24 the extra spacing is 4, and a request of 16 gives -4.
     */
    fun setLineHeight(textView: TextView, lineHeight: Int) {
        if (lineHeight < 0) {
            throw IllegalArgumentException()
        }
        val fontHeight = textView.paint.getFontMetricsInt(null)
        if (lineHeight != fontHeight) {
            textView.setLineSpacing((lineHeight - fontHeight).toFloat(), 1.0f)
        }
    }

    /**
     * The boolean is always written to the extras, even on API 35+ where the platform field is
     * also set, so anything reading the extras key sees the value at every API level.
     */
    fun setStylusHandwritingEnabled(info: EditorInfo, enabled: Boolean) {
        if (Build.VERSION.SDK_INT >= 35) {
            info.isStylusHandwritingEnabled = enabled
        }
        if (info.extras == null) {
            info.extras = Bundle()
        }
        info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled)
    }

    /**
     * Creates the extras bundle on demand and stores the text with its selection under the compat
     * keys; non-null text is copied into a SpannableStringBuilder, so later edits to the caller's
     * text do not reach the stored copy.
     */
    fun setSurroundingText(info: EditorInfo, text: CharSequence?, selectionHead: Int, selectionEnd: Int) {
        if (info.extras == null) {
            info.extras = Bundle()
        }
        val copy = if (text != null) SpannableStringBuilder(text) else null
        info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", copy)
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
    }

    /**
     * Builds alternatives for a number field that may be left-padded with spaces to spacePadding
     * characters. Null minDigits counts as 1, null maxDigits as unbounded, null padding as 0, and
     * a minus sign adds one to both lengths.
     */
    fun spacePaddedDigits(
        minDigits: Int?,
        maxDigits: Int?,
        spacePadding: Int?,
        setter: S7.a_2,
        name: String,
        withMinus: Boolean
    ): S7.p_2 {
        var minLength = (minDigits ?: 1) + (if (withMinus) 1 else 0)
        val maxLength = if (maxDigits != null) {
            if (withMinus) maxDigits + 1 else maxDigits
        } else {
            Int.MAX_VALUE
        }
        val padding = spacePadding ?: 0
        // When the minimum length already reaches the padding width (or the maximum), no space
        // alternatives are needed and a single digitsParser covers the whole range.
        val limit = min(maxLength, padding)
        if (minLength >= limit) {
            return digitsParser(withMinus, setter, name, minLength, maxLength)
        }
        // For example, minDigits 1, no maxDigits, padding 3 and no minus give an accumulator that
        // starts at exactly 1 digit and grows for lengths 2 and 3.
        var accumulated = digitsParser(withMinus, setter, name, minLength, minLength)
        // Each extra length alternates between a longer number and a space-prefixed shorter one
        while (minLength < limit) {
            // Each step offers two options: exactly minLength characters of number, or one space
            // followed by the shorter alternatives built so far.
            minLength++
            accumulated = S7.p_2(
                emptyList(),
                listOf(
                    digitsParser(withMinus, setter, name, minLength, minLength),
                    T1.a_2.S(listOf(S7.p_2(listOf(S7.r_2(" ")), emptyList()), accumulated))
                )
            )
        }
        // If padding exceeds the maximum length, the fixed surplus of spaces comes first; with
        // maxDigits 2 and padding 4 that is two spaces before the accumulated alternatives.
        if (padding > maxLength) {
            return T1.a_2.S(
                listOf(S7.p_2(listOf(S7.r_2(" ".repeat(padding - maxLength))), emptyList()), accumulated)
            )
        }
        if (padding == maxLength) {
            return accumulated
        }
        // Numbers longer than the padding width need no spaces, so an unpadded digitsParser from
        // padding + 1 up to maxLength is offered beside the padded alternatives.
        return S7.p_2(
            emptyList(),
            listOf(digitsParser(withMinus, setter, name, padding + 1, maxLength), accumulated)
        )
    }

    /**
     * The lengths passed in include the minus sign, so the digit bounds given to S7.x_2 are one
     * smaller when withMinus is true; for example, min 3 and max 5 with a minus allow 2 to 4
     * digits.
     */
    fun digitsParser(withMinus: Boolean, setter: S7.a_2, name: String, minDigits: Int, maxDigits: Int): S7.p_2 {
        // Requires room for at least one digit after the optional minus sign.
        check(maxDigits >= (if (withMinus) 1 else 0) + 1)
        val operations = buildList {
            if (withMinus) {
                add(S7.r_2("-"))
            }
            add(
                S7.h_2(
                    listOf(
                        S7.x_2(
                            minDigits - (if (withMinus) 1 else 0),
                            maxDigits - (if (withMinus) 1 else 0),
                            setter,
                            name,
                            withMinus
                        )
                    )
                )
            )
        }
        return S7.p_2(operations, emptyList())
    }

    /**
     * Without arguments the plain Android resource string is returned; with arguments the moko
     * format path fills them in.
     */
    fun StringResource.getString(context: Context, args: Array<out Any>): String {
        val arguments = args.toList()
        return if (arguments.isEmpty()) {
            context.resources.getString(resourceId)
        } else {
            format(*arguments.toTypedArray()).toString(context)
        }
    }

    /**
     * Same lookup as getString, but against AppResources.applicationContext, so callers need no
     * Context.
     */
    fun StringResource.getAppString(vararg args: Any): String {
        val context = AppResources.applicationContext
        val arguments = args.toList()
        return if (arguments.isEmpty()) {
            context.resources.getString(resourceId)
        } else {
            format(*arguments.toTypedArray()).toString(context)
        }
    }

    /**
     * Always reports the whole text from offset 0, never a partial range.
     */
    fun toExtractedText(value: TextFieldValue): ExtractedText {
        val extractedText = ExtractedText()
        val text = value.text
        extractedText.text = text
        extractedText.startOffset = 0
        extractedText.partialEndOffset = text.length
        extractedText.partialStartOffset = -1
        val selection = value.selection
        // min and max order the selection, so a reversed selection (5, 2) is reported as start 2
        // and end 5.
        extractedText.selectionStart = selection.min
        extractedText.selectionEnd = selection.max
        // For example, "ab" is flagged single-line, while "ab\ncd" has flags 0.
        extractedText.flags = if (!value.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
        return extractedText
    }

    fun topLevelClassId(topLevelFqName: h7.c_2): h7.b_2 {
        return h7.b_2(topLevelFqName.b(), topLevelFqName.a.f())
    }

    /**
     * Three matches count as the same bound: equal after removing every '?' from upper, upper
     * being lower plus a trailing '?', or upper being lower in parentheses followed by '?'. For
     * example, "Int" and "Int?" match, and so do "(A) -> B" and "((A) -> B)?".
     */
    fun isSameFlexibleBound(lower: String, upper: String): Boolean {
        if (lower == upper.replace("?", "")) {
            return true
        }

        if (upper.endsWith("?") && lower + "?" == upper) {
            return true
        }

        return "($lower)?" == upper
    }

    @Composable
    fun ComposeHostView(
        onDismissRequest: () -> Unit,
        properties: R1.s_2,
        content: @Composable () -> Unit
    ) {
        // Hosts content in a separate wrapper built from the surrounding view, density and layout
        // direction, with its composition parented to the caller's composition.
        val view = LocalView.current
        val density = LocalDensity.current
        val layoutDirection = LocalLayoutDirection.current
        val parentComposition = rememberCompositionContext()
        // Reading the content through updated state lets a new content lambda take effect without
        // rebuilding the wrapper.
        val currentContent = rememberUpdatedState(content)
        // The id is saveable, so it survives state save and restore while the wrapper itself is
        // rebuilt.
        val dialogId = rememberSaveable(init = R1.c_2.M) as UUID
        // The wrapper is recreated only when the view or density changes; other arguments given at
        // creation are handed to it again in the SideEffect below.
        val dialog = remember(view, density) {
            R1.u_2(onDismissRequest, properties, view, layoutDirection, density, dialogId).also { wrapper ->
                val dialogLayout = wrapper.Q
                // The parent context and content are set before createComposition, so the
                // composition starts with both in place.
                dialogLayout.setParentCompositionContext(parentComposition)
                dialogLayout.T.value = M0.e_2(true, 488261145, B0.r_2(currentContent, 2))
                dialogLayout.a0 = true
                dialogLayout.createComposition()
            }
        }
        // Keyed on the wrapper, the disposable effect is set up again whenever a new wrapper
        // replaces the old one.
        DisposableEffect(dialog, R1.a_2(dialog, 0))
        // Runs after every successful recomposition, handing the current dismiss callback,
        // properties and layout direction to the existing wrapper.
        SideEffect(B0.y0(dialog, onDismissRequest, properties, layoutDirection, 1))
    }

    @Composable
    fun BackProgressHandler(enabled: Boolean, onBack: suspend (Flow<BackEventCompat>) -> Unit) {
        // The handler is active only while enabled is true; onBack receives the flow of back
        // events for a gesture.
        PredictiveBackHandler(enabled, onBack)
    }

    @Composable
    fun LoginPrompt(navToLoginScreen: () -> Unit, promptType: SwitchedArgAction) {
        val primary: Color = MaterialTheme.colorScheme.primary
        val textColor: Color = MaterialTheme.colorScheme.background
        // With the default iteration count the animation plays through once, while
        // LoadingIndicator loops forever.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131623937))
        val progress by animateLottieCompositionAsState(composition)
        val context: Context = LocalContext.current
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(primary, RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LoginShortcutButton(
                Modifier
                    .align(Alignment.End)
                    .padding(15.dp),
                navToLoginScreen
            )

            // The 0.3 and 0.7 weights share the free height 30/70, so the animation and text sit
            // above the vertical center.
            Spacer(Modifier.weight(0.3f))

            LottieAnimation(
                composition,
                { progress },
                Modifier
                    .width(150.dp)
                    .height(150.dp)
            )

            // Only VERIFICATION selects the verification prompt; every other action value shows
            // the login prompt.
            val promptText: String =
                if (promptType == SwitchedArgAction.VERIFICATION) {
                    AppResources.verificationPrompt.getString(context, emptyArray())
                } else {
                    AppResources.loginPrompt.getString(context, emptyArray())
                }

            Text(
                text = promptText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(32.dp),
                textAlign = TextAlign.Center,
                style = AppTypography.bodyLarge.copy(color = textColor)
            )

            Spacer(Modifier.weight(0.7f))
        }
    }

    @Composable
    fun LoadingIndicator() {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131623938))
        // IterateForever keeps the animation looping for as long as the indicator stays composed.
        val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
        LottieAnimation(
            composition,
            { progress },
            Modifier
                .width(300.dp)
                .height(300.dp)
                .padding(top = 25.dp)
        )
    }

    @Composable
    fun DialogContentLayout(modifier: Modifier, content: @Composable () -> Unit) {
        // Measurement and placement come entirely from R1.e_2.b.
        Layout(content = content, modifier = modifier, measurePolicy = R1.e_2.b)
    }

    /**
     * Keeps reading events in the Main pass until one arrives in which j1.r_2.a holds for every
     * change, then returns that event; an event with no changes is returned at once.
     */
    suspend fun awaitAllDown(scope: j1.G_2): j1.k_2 {
        var event = scope.b(j1.l_2.Main)
        while (true) {
            val changes = event.a
            var allDown = true
            for (index in 0 until changes.size) {
                if (!j1.r_2.a(changes[index] as j1.s_2)) {
                    allDown = false
                    break
                }
            }
            if (allDown) {
                return event
            }
            event = scope.b(j1.l_2.Main)
        }
    }

    /**
     * For example, "123" gives false, while "a" and "é" give true, the latter through the
     * code-point test.
     */
    fun containsLetter(s: String): Boolean = s.any {
        // Any non-ASCII character counts as well as any letter
        it.code >= 128 || it.isLetter()
    }

    /**
     * Counts the click, picks a selection adjustment from the count, starts a selection at the
     * press position when there is text and a layout, then follows the drag until it ends.
     */
    suspend fun selectByMouse(scope: j1.G_2, observer: u7.l_2, clicks: O0.v_2, down: j1.k_2) {
        val singleClick: A1.Q_2 = v0.o_2.d
        val viewConfiguration = clicks.b as q1.Z0_2
        val previous = clicks.d as j1.s_2?
        val downChange = down.a[0] as j1.s_2
        // Count consecutive clicks that are close in time and position
        if (previous != null && downChange.b - previous.b < viewConfiguration.a()) {
            // A press counts as part of a run only when it falls inside the time window from
            // viewConfiguration.a() and within slop distance of the previous press; otherwise the
            // count restarts at 1.
            val slop = e0.G_2.g(viewConfiguration, previous.i)
            if ((previous.c - downChange.c).getDistance() < slop) {
                clicks.c++
            } else {
                clicks.c = 1
            }
        } else {
            clicks.c = 1
        }
        // This press is saved as the reference for the next one, whether or not it extended the
        // run.
        clicks.d = downChange
        val change = down.a[0] as j1.s_2
        val clickCount = clicks.c
        // One click uses singleClick, two use v0.o_2.e, and three or more all use v0.o_2.f; a
        // fourth quick click therefore stays with v0.o_2.f.
        val adjustment: A1.Q_2 = if (clickCount != 1) {
            if (clickCount != 2) v0.o_2.f else v0.o_2.e
        } else {
            singleClick
        }
        val position = change.c
        val manager = observer.L as v0.Q_2
        var started = false
        // Selection starts only when manager.i() holds, the text is not empty and a layout with a
        // non-null d() exists; otherwise the function returns without touching the click handler.
        if (manager.i() && manager.k().a.L.length != 0) {
            val layoutState: r0.X_2? = manager.d
            if (layoutState != null && layoutState.d() != null) {
                manager.l?.let { V0.p_2.b(it) }
                manager.o = position
                manager.t = -1
                manager.f(true)
                observer.U(manager.k(), manager.o, true, adjustment)
                started = true
            }
        }
        if (!started) {
            return
        }
        val consumeUp = Ref.BooleanRef()
        // After a multi-click selection the changes still pending when the drag ends are processed
        // below; after a single click they are left alone.
        consumeUp.element = adjustment != singleClick
        // The lambda may change consumeUp while the drag runs, so its final value is read only
        // after the drag ends.
        val dragged = e0.G_2.d(scope, change.a, N0.f_2(observer, adjustment, consumeUp, 19))
        if (dragged && consumeUp.element) {
            val changes = scope.P.c0.a
            for (index in 0 until changes.size) {
                val pointer = changes[index] as j1.s_2
                if (j1.r_2.b(pointer)) {
                    pointer.a()
                }
            }
        }
    }

    /**
     * Drives one drag gesture and ends it with exactly one of observer.b() or observer.onCancel(),
     * unless the first wait gives null or the slop test fails, in which case no callback runs.
     */
    suspend fun trackSelectionDrag(scope: j1.G_2, observer: r0.l0_2, down: j1.k_2) {
        try {
            val downChange = down.a.first() as j1.s_2
            val slopChange = e0.G_2.c(scope, downChange.a) as j1.s_2? ?: return
            val position = slopChange.c
            val slop = e0.G_2.g(scope.e(), downChange.i)
            // Returns without any observer call unless the reported change lies within slop
            // distance of the press.
            if (!((downChange.c - position).getDistance() < slop)) {
                return
            }
            // observer.a receives the position reported by e0.G_2.c before the drag is followed.
            observer.a(position)
            val dragged = e0.G_2.d(scope, slopChange.a, r0.d0_2(observer, 1))
            if (dragged) {
                val changes = scope.P.c0.a
                for (index in 0 until changes.size) {
                    val pointer = changes[index] as j1.s_2
                    if (j1.r_2.b(pointer)) {
                        pointer.a()
                    }
                }
                observer.b()
            } else {
                observer.onCancel()
            }
        } catch (e: CancellationException) {
            observer.onCancel()
            throw e
        }
    }

    /**
     * Turns the lookup failure for Application into an error whose message says how to register
     * the Android context.
     */
    fun resolveApplication(scope: j9.a_2): Application {
        try {
            return scope.get<Application>()
        } catch (e: a9.b_2) {
            throw S1.b_2(
                "Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.",
                2
            )
        }
    }

    /**
     * A null message turns into the text "null" through toString().
     */
    fun checkArgument(message: String?, expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException(message.toString())
        }
    }

    fun checkArgument(expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Both bounds are inclusive; for value 11 in [0, 10] the message ends in "(too high)", and for
     * -1 it ends in "(too low)".
     */
    fun checkArgumentInRange(valueName: String, value: Int, lower: Int, upper: Int) {
        if (value < lower) {
            throw IllegalArgumentException("$valueName is out of range of [$lower, $upper] (too low)")
        }
        if (value > upper) {
            throw IllegalArgumentException("$valueName is out of range of [$lower, $upper] (too high)")
        }
    }

    fun checkMainThread() {
        checkState("Not in application's main thread", isMainThread())
    }

    /**
     * Like checkArgument, a null message becomes the text "null".
     */
    fun checkNotNull(message: String?, reference: Any?) {
        if (reference == null) {
            throw NullPointerException(message.toString())
        }
    }

    fun checkState(message: String, expression: Boolean) {
        if (!expression) {
            throw IllegalStateException(message)
        }
    }

    /**
     * Fails when either value is zero or negative. When size and step are equal, as with 0 and 0,
     * only size is named; any other pair, such as size 0 and step 3, names both.
     */
    fun checkWindowSizeStep(size: Int, step: Int) {
        if (size <= 0 || step <= 0) {
            val message = if (size != step) {
                "Both size $size and step $step must be greater than zero."
            } else {
                "size $size must be greater than zero."
            }
            throw IllegalArgumentException(message)
        }
    }

    fun createSubstitution(from: E6.e_2, to: E6.e_2): y7.G_2 {
        from.n().size
        to.n().size
        // Pairs each parameter of from with the argument made from the parameter at the same index
        // in to; zip stops at the shorter list, and toMap keeps the last value for a duplicate
        // key.
        val fromParameters = from.n().map { parameter: E6.U_2 -> parameter.r() }
        val toArguments = to.n().map { parameter: E6.U_2 -> R8.d_2.i(parameter.l()) }
        val map = fromParameters.zip(toArguments).toMap()
        return y7.G_2(1, map)
    }

    /**
     * Applies only when the sub declaration is a T6.f_2 and the super declaration an E6.u_2. It
     * returns true at the first parameter pair where one side maps to an a7.k_2 and the other does
     * not, and false when every pair agrees.
     */
    fun hasIncompatibleParameterKinds(superDescriptor: E6.b_2, subDescriptor: E6.b_2): Boolean {
        if (subDescriptor is T6.f_2 && superDescriptor is E6.u_2) {
            subDescriptor.P().size
            superDescriptor.P().size
            val subParameters = subDescriptor.a_4().P()
            val superParameters = superDescriptor.a_4().P()
            for ((subParameter, superParameter) in subParameters.zip(superParameters)) {
                val subIsPrimitive = mapParameterType(subDescriptor as E6.u_2, subParameter as H6.U_2) is a7.k_2
                if (subIsPrimitive != mapParameterType(superDescriptor, superParameter as H6.U_2) is a7.k_2) {
                    return true
                }
            }
        }
        return false
    }

    fun objectsEqual(first: Any?, second: Any?): Boolean {
        // The identity test covers two nulls and the same instance; otherwise equals decides, and
        // a null first argument always gives false unless the second is also null.
        return first === second || (first != null && first == second)
    }

    /**
     * Splits a slash-separated name into package and relative name; for example "a/b/C.D" gives
     * package "a.b" and relative name "C.D".
     */
    fun classIdFromString(string: String, isLocal: Boolean): h7.b_2 {
        val backtick = string.indexOf('`')
        // Only slashes before the first backtick count, so slashes inside a backticked name stay
        // with it; "a/`x/y`" gives package "a" and relative name "x/y".
        val lastSlash = string.lastIndexOf("/", if (backtick == -1) string.length else backtick)
        var packageName = ""
        val relativeName: String
        if (lastSlash == -1) {
            relativeName = string.replace("`", "")
        } else {
            packageName = string.substring(0, lastSlash).replace('/', '.')
            relativeName = string.substring(lastSlash + 1).replace("`", "")
        }
        return h7.b_2(h7.c_2(packageName), h7.c_2(relativeName), isLocal)
    }

    /**
     * Built once on first read from two closed black-filled subpaths on a 24 by 24 viewport, then
     * served from placeholderIcon.
     */
    val editIcon: ImageVector
        get() {
            placeholderIcon?.let { return it }
            val builder = ImageVector.Builder(
                name = "Filled.Edit",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )
            builder.path(fill = SolidColor(Color.Black)) {
                moveTo(3.0f, 17.25f)
                verticalLineTo(21.0f)
                horizontalLineToRelative(3.75f)
                lineTo(17.81f, 9.94f)
                lineToRelative(-3.75f, -3.75f)
                lineTo(3.0f, 17.25f)
                close()
                moveTo(20.71f, 7.04f)
                curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                lineToRelative(-2.34f, -2.34f)
                curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                lineToRelative(-1.83f, 1.83f)
                lineToRelative(3.75f, 3.75f)
                lineToRelative(1.83f, -1.83f)
                close()
            }
            return builder.build().also { placeholderIcon = it }
        }

    @Composable
    fun errorMessage(error: AppError?): String? {
        // A null error gives null so callers can hide the message.
        if (error == null) {
            return null
        }
        // RemoteError gets its own message with " \n\n " appended; every other error type shares
        // the generic message.
        return if (error is RemoteError) {
            AppResources.remoteErrorMessage.getString(LocalContext.current, emptyArray()) + " \n\n "
        } else {
            AppResources.genericErrorMessage.getString(LocalContext.current, emptyArray())
        }
    }
}
