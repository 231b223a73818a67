package app.compose

import A.D0_2
import B0.h0_2
import B0.j0_2
import E0.b0_2
import Q0.p_2
import X0.F_2
import X0.L_2
import X0.q_2
import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.actions.ContextAction
import app.callbacks.CallbackLambda
import app.dialog.DialogContent
import app.footer.Footer
import app.icons.DomainIcon
import app.landscape.LandscapeLayout
import app.menu.MenuOptionContent
import app.portrait.PortraitLayout
import app.profile.ProfileState
import app.profile.ProfileViewModel
import app.profile.ProfileViewModelAction
import profile.remote.ProfileErrorSingletons
import app.resources.Strings
import app.sections.AboutSections
import app.sections.MenuOptionClickAction
import app.textfield.MenuOption
import app.textfield.TextFieldKt
import app.ui.screens.ProfileScreenKt
import app.util.StringResolver
import app.widgets.AboutWidgets
import i0.Z_2
import i0.g0_2
import i0.r_2
import i0.t_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferedChannel
import p1.j_2

/**
 * Each kind expects its own types in firstValue, secondValue and the three invoke arguments; a
 * mismatch fails with ClassCastException at the first cast in that branch.
 */
class ContentBlock(
    private val kind: Int,
    private val firstValue: Any?,
    private val secondValue: Any?,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // These three values are read on every call, even by branches that never use them.
        val rectangleShape = F_2.a
        val empty = E0.k_2.a
        val modifier = p_2.b
        return when (kind) {
            0 -> {
                val configuration = firstValue as Configuration
                val intrinsicColumnPolicy = secondValue as ColumnPolicy
                val value = p0 as Z_2
                val composer = p1 as E0.o_2
                var value2 = p2 as Int
                // When bits 1-2 of the flags are clear, they are filled from composer.h(value): 2
                // when it returns false, 4 when it returns true. For example, 0 becomes 2 or 4.
                // Flags that already carry 2 or 4 are kept as passed.
                if ((value2 and 6) == 0) {
                    value2 = value2 or (if (!composer.h(value)) 2 else 4)
                }
                // The second argument is false only when the flag bits under mask 0x13 are exactly
                // 18. For example, 18 and 0x13 is 18, giving false, while 19 and 0x13 is 19,
                // giving true. Without the branch below, the else path calls S() instead.
                if (composer.P(value2 and 1, (value2 and 0x13) != 18)) {
                    val boxModifier = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.b_2.h(
                            androidx.compose.foundation.a_2.a(
                                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                                (composer.l(j0_2.a) as h0_2).n,
                                rectangleShape
                            ),
                            value
                        ),
                        15f,
                        0.0f,
                        2
                    )
                    val measurePolicy = i0.o_2.d(Q0.d_2.e, false)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = Q0.a_2.c(composer, boxModifier)
                    val constructor = j_2.b
                    // Emit the box node, creating it when inserting and reusing it otherwise
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    E0.b_2.p(composer, measurePolicy, j_2.f)
                    E0.b_2.p(composer, localMap, j_2.e)
                    val setKeyHash = j_2.g
                    // The key hash is written on insertion, and otherwise only when the value read
                    // back differs from keyHash. This keeps repeated compositions from rewriting
                    // an unchanged value.
                    if (composer.O || composer.M() != keyHash) {
                        A.g_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    E0.b_2.p(composer, materialized, j_2.d)
                    // Only ORIENTATION_LANDSCAPE takes the landscape layout. Portrait, square and
                    // undefined orientations all fall through to PortraitLayout.
                    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        // Each branch opens a group with a distinct key and closes it with
                        // q(false) before the q(true) below. A new branch needs its own key and
                        // the same pairing.
                        composer.Y(-839116379)
                        LandscapeLayout.Content(intrinsicColumnPolicy, composer, 0)
                        composer.q(false)
                    } else {
                        composer.Y(-838982800)
                        PortraitLayout.Content(intrinsicColumnPolicy, composer, 0)
                        composer.q(false)
                    }
                    // This q(true) matches the c0() that began the node. It must come after both
                    // layout branches have closed their groups.
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            1 -> {
                val string = firstValue as String
                val label = secondValue as String
                val value4 = p0 as i0.K_2
                val value5 = p1 as E0.o_2
                val value6 = p2 as Int
                // This branch has no incoming bits to fill in, so the mask is 0x11 against 16. For
                // example, 16 gives false and 17 gives true.
                if (value5.P(value6 and 1, (value6 and 0x11) != 16)) {
                    val fontSize = y.c_2.C(16)
                    // Build the Filled.CalendarToday icon once and cache it
                    var calendarIcon = ProfileScreenKt.calendarTodayIcon
                    // The cached icon lives in a shared static field. The path below runs only
                    // while that field is null, and every later call reuses the same built object.
                    if (calendarIcon == null) {
                        val builder = d1.e_2("Filled.CalendarToday", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = L_2(q_2.b)
                        val path = D0_2(4, false)
                        path.p(20.0f, 3.0f)
                        path.m(-1.0f)
                        path.n(19.0f, 1.0f)
                        path.m(-2.0f)
                        path.v(2.0f)
                        path.n(7.0f, 3.0f)
                        path.n(7.0f, 1.0f)
                        path.n(5.0f, 1.0f)
                        path.v(2.0f)
                        path.n(4.0f, 3.0f)
                        path.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.v(16.0f)
                        path.j(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.m(16.0f)
                        path.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.n(22.0f, 5.0f)
                        path.j(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.g()
                        path.p(20.0f, 21.0f)
                        path.n(4.0f, 21.0f)
                        path.n(4.0f, 8.0f)
                        path.m(16.0f)
                        path.v(13.0f)
                        path.g()
                        // The path must be fully closed with g() before it is added to the
                        // builder, and builder.b() must run after that. Otherwise the cached icon
                        // would hold a partial shape.
                        d1.e_2.a(builder, path.e, fill)
                        calendarIcon = builder.b()
                        ProfileScreenKt.calendarTodayIcon = calendarIcon
                    }
                    // The same 5f is used as both the start and end padding for the two labels, so
                    // they stay aligned.
                    val padding = 5f
                    val rowModifier = p_2.b
                    TextFieldKt.Label(
                        androidx.compose.foundation.layout.b_2.m(rowModifier, padding, 0.0f, padding, 0.0f, 10),
                        string,
                        0,
                        0L,
                        fontSize,
                        calendarIcon,
                        null,
                        null,
                        0L,
                        value5,
                        24582,
                        460)
                    val fontSize2 = y.c_2.C(16)
                    // Build the Filled.Domain icon once and cache it
                    var domainIcon = DomainIcon.domainIcon
                    // This uses the same once-only caching as the calendar icon, in a separate
                    // static field. The two icons never share a builder or a path.
                    if (domainIcon == null) {
                        val builder = d1.e_2("Filled.Domain", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = L_2(q_2.b)
                        val path = D0_2(4, false)
                        path.p(12.0f, 7.0f)
                        path.u(3.0f)
                        path.l(2.0f)
                        path.v(18.0f)
                        path.m(20.0f)
                        path.u(7.0f)
                        path.l(12.0f)
                        path.g()
                        path.p(6.0f, 19.0f)
                        path.l(4.0f)
                        path.v(-2.0f)
                        path.m(2.0f)
                        path.u(19.0f)
                        path.g()
                        path.p(6.0f, 15.0f)
                        path.l(4.0f)
                        path.v(-2.0f)
                        path.m(2.0f)
                        path.u(15.0f)
                        path.g()
                        path.p(6.0f, 11.0f)
                        path.l(4.0f)
                        path.u(9.0f)
                        path.m(2.0f)
                        path.u(11.0f)
                        path.g()
                        path.p(6.0f, 7.0f)
                        path.l(4.0f)
                        path.u(5.0f)
                        path.m(2.0f)
                        path.u(7.0f)
                        path.g()
                        path.p(10.0f, 19.0f)
                        path.l(8.0f)
                        path.v(-2.0f)
                        path.m(2.0f)
                        path.u(19.0f)
                        path.g()
                        path.p(10.0f, 15.0f)
                        path.l(8.0f)
                        path.v(-2.0f)
                        path.m(2.0f)
                        path.u(15.0f)
                        path.g()
                        path.p(10.0f, 11.0f)
                        path.l(8.0f)
                        path.u(9.0f)
                        path.m(2.0f)
                        path.u(11.0f)
                        path.g()
                        path.p(10.0f, 7.0f)
                        path.l(8.0f)
                        path.u(5.0f)
                        path.m(2.0f)
                        path.u(7.0f)
                        path.g()
                        path.p(20.0f, 19.0f)
                        path.m(-8.0f)
                        path.v(-2.0f)
                        path.m(2.0f)
                        path.v(-2.0f)
                        path.m(-2.0f)
                        path.v(-2.0f)
                        path.m(2.0f)
                        path.v(-2.0f)
                        path.m(-2.0f)
                        path.u(9.0f)
                        path.m(8.0f)
                        path.u(19.0f)
                        path.g()
                        path.p(18.0f, 11.0f)
                        path.m(-2.0f)
                        path.v(2.0f)
                        path.m(2.0f)
                        path.u(11.0f)
                        path.g()
                        path.p(18.0f, 15.0f)
                        path.m(-2.0f)
                        path.v(2.0f)
                        path.m(2.0f)
                        path.u(15.0f)
                        path.g()
                        d1.e_2.a(builder, path.e, fill)
                        domainIcon = builder.b()
                        DomainIcon.domainIcon = domainIcon
                    }
                    // The second label reuses rowModifier and the 5f padding. Only the text, font
                    // size value and icon differ from the first label.
                    TextFieldKt.Label(
                        androidx.compose.foundation.layout.b_2.m(rowModifier, padding, 0.0f, padding, 0.0f, 10),
                        label,
                        0,
                        0L,
                        fontSize2,
                        domainIcon,
                        null,
                        null,
                        0L,
                        value5,
                        24582,
                        460)
                } else {
                    value5.S()
                }
                Unit
            }
            2 -> {
                val profileState = firstValue as ProfileState
                val viewModel = secondValue as ProfileViewModel
                val lazyItemScope = p0 as Z_2
                val composer = p1 as E0.o_2
                var i = p2 as Int
                // Here the bits come out as 4 when composer.h returns true and 2 otherwise. This
                // is the same rule as kind 0, written with the condition the other way round.
                if ((i and 6) == 0) {
                    i = i or (if (composer.h(lazyItemScope)) 4 else 2)
                }
                if (composer.P(i and 1, (i and 0x13) != 18)) {
                    val loading = profileState.isLoading
                    val error = profileState.error
                    // hasError depends only on whether error is non-null. An unrecognised error
                    // still sets it, and shows the generic message below.
                    val hasError = error != null
                    // The group opened here is closed exactly once on every path: directly when
                    // error is null, or after the inner if-else chain for any error. Adding an
                    // early return between the two would leave it open.
                    composer.Y(-862503907)
                    val localContext = composer.l(AndroidCompositionLocals_androidKt.b) as Context

                    // Pick the message text for the current error, empty when there is none
                    val errorMessage: String
                    // A null error yields an empty message. ProfileContent receives both hasError
                    // and the message, so it can tell "no error" apart from an error.
                    if (error == null) {
                        composer.q(false)
                        errorMessage = ""
                    } else {
                        // Errors are matched by equality against fixed singletons, in this order.
                        // Any value that equals none of them gets errorGeneric.
                        if (error == ProfileErrorSingletons.unauthorized) {
                            composer.Y(62441502)
                            errorMessage = StringResolver.resolve(Strings.errorUnauthorized, localContext)
                            composer.q(false)
                        } else if (error == ProfileErrorSingletons.notFound) {
                            composer.Y(62445278)
                            errorMessage = StringResolver.resolve(Strings.errorNotFound, localContext)
                            composer.q(false)
                        } else if (error == ProfileErrorSingletons.conflict) {
                            composer.Y(62448798)
                            errorMessage = StringResolver.resolve(Strings.errorConflict, localContext)
                            composer.q(false)
                        } else if (error == ProfileErrorSingletons.timeout) {
                            composer.Y(62451806)
                            errorMessage = StringResolver.resolve(Strings.errorTimeout, localContext)
                            composer.q(false)
                        } else if (error == ProfileErrorSingletons.serverError) {
                            composer.Y(62455454)
                            errorMessage = StringResolver.resolve(Strings.errorServer, localContext)
                            composer.q(false)
                        } else if (error == ProfileErrorSingletons.networkError) {
                            composer.Y(62458558)
                            errorMessage = StringResolver.resolve(Strings.errorNetwork, localContext)
                            composer.q(false)
                        } else {
                            composer.Y(62460894)
                            errorMessage = StringResolver.resolve(Strings.errorGeneric, localContext)
                            composer.q(false)
                        }
                        // This closes the outer group from above. Each inner case has already
                        // closed its own keyed group.
                        composer.q(false)
                    }

                    val usernameEmail = profileState.profileInfo
                    // profileInfo may be null. In that case firstName, secondaryText and
                    // firstName2 are all null, and they are passed on as is.
                    val firstName = usernameEmail?.firstName
                    val secondaryText = usernameEmail?.lastName
                    val firstName2 = usernameEmail?.username
                    val editMode = profileState.editMode
                    val editChanged = composer.j(viewModel)
                    var onEdit = composer.M()
                    // A new ProfileViewModelAction is created and stored only when viewModel
                    // changed or the slot still holds the empty marker. Otherwise the instance
                    // from the previous composition is reused.
                    if (editChanged || onEdit === empty) {
                        onEdit = ProfileViewModelAction(viewModel, 0)
                        composer.j0(onEdit)
                    }
                    val onEditCallback = onEdit as Function1<Any?, Any?>
                    // The save action makes its own changed check and reads its own slot, separate
                    // from the edit action. Edit passes 0 and save passes 1 to
                    // ProfileViewModelAction.
                    val saveChanged = composer.j(viewModel)
                    var onSave = composer.M()
                    if (saveChanged || onSave === empty) {
                        onSave = ProfileViewModelAction(viewModel, 1)
                        composer.j0(onSave)
                    }
                    // Only the low bits of i are forwarded, through the mask 0xe. For example, i =
                    // 7 is passed as 6, which drops bit 1 and keeps the bits filled in above.
                    ProfileScreenKt.ProfileContent(
                        lazyItemScope,
                        loading,
                        hasError,
                        errorMessage,
                        firstName,
                        secondaryText,
                        onEditCallback,
                        onSave as Function1<Any?, Any?>,
                        firstName2,
                        editMode,
                        composer,
                        i and 0xe
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            3 -> {
                val leftArrowIcon = firstValue as Function0<Any?>
                val rightContent = secondValue as Function1<Any?, Any?>
                val childModifier = p0 as Z_2
                val value = p1 as E0.o_2
                var `val` = p2 as Int
                if ((`val` and 6) == 0) {
                    `val` = `val` or (if (value.h(childModifier)) 4 else 2)
                }
                if (value.P(`val` and 1, (`val` and 0x13) != 18)) {
                    val boxModifier = androidx.compose.foundation.layout.b_2.h(modifier, childModifier)
                    val measurePolicy = i0.o_2.d(Q0.d_2.e, false)
                    val keyHash = value.P
                    val localMap = value.n()
                    val materialized = Q0.a_2.c(value, boxModifier)
                    val constructor = j_2.b
                    // Emit the box node, creating it when inserting and reusing it otherwise
                    value.c0()
                    if (value.O) {
                        value.m(constructor)
                    } else {
                        value.m0()
                    }
                    E0.b_2.p(value, measurePolicy, j_2.f)
                    E0.b_2.p(value, localMap, j_2.e)
                    val setKeyHash = j_2.g
                    if (value.O || value.M() != keyHash) {
                        A.g_2.q(keyHash, value, keyHash, setKeyHash)
                    }
                    E0.b_2.p(value, materialized, j_2.d)
                    // The dismiss wrapper is rebuilt only when rightContent changes according to
                    // h(). Otherwise the stored CallbackLambda is reused, so DialogContent sees
                    // the same instance across compositions.
                    val changed = value.h(rightContent)
                    var onDismiss = value.M()
                    if (changed || onDismiss === empty) {
                        onDismiss = CallbackLambda(8, rightContent)
                        value.j0(onDismiss)
                    }
                    // The q(true) that follows closes the box node. DialogContent must be emitted
                    // before it, so that the dialog sits inside the box.
                    DialogContent.Show(leftArrowIcon, onDismiss as Function0<Any?>, value, 0)
                    value.q(true)
                } else {
                    value.S()
                }
                Unit
            }
            4 -> {
                val content = firstValue as String
                val scope = secondValue as Context
                val message = p0 as g0_2
                val style = p1 as E0.o_2
                val painter = p2 as Int
                // When the check passes, the label is emitted with no modifier and no icon. The
                // trailing content is built from ContextAction over scope.
                if (style.P(painter and 1, (painter and 0x11) != 16)) {
                    TextFieldKt.Label(
                        null,
                        content,
                        0,
                        0L,
                        y.c_2.C(14),
                        null,
                        null,
                        M0.f_2.d(-1107588478, ContextAction(scope, 3), style),
                        0L,
                        style,
                        12607488,
                        365)
                } else {
                    style.S()
                }
                Unit
            }
            5 -> {
                val items = firstValue as List<*>
                val size = secondValue as b0_2
                val text = p0 as t_2
                val text2 = p1 as E0.o_2
                val text3 = p2 as Int
                if (text2.P(text3 and 1, (text3 and 0x11) != 16)) {
                    // Items are cast one by one, so a list element that is not a MenuOption throws
                    // when it is reached. An empty list emits nothing.
                    for (item in items) {
                        val option = item as MenuOption
                        // Options with visible false emit nothing and do not read or write a click
                        // slot.
                        if (option.visible) {
                            val optionText = M0.f_2.d(-333969435, MenuOptionContent(option, 3), text2)
                            val changed = text2.h(option)
                            var onClick = text2.M()
                            // Each visible option's click action is keyed on that option through
                            // h(). It is rebuilt only when the option changes or the slot holds
                            // the empty marker.
                            if (changed || onClick === empty) {
                                onClick = MenuOptionClickAction(option, size, 1)
                                text2.j0(onClick)
                            }
                            B0.t_2.b(
                                optionText,
                                onClick as Function0<Any?>,
                                null,
                                M0.f_2.d(-1834873982, MenuOptionContent(option, 4), text2),
                                true,
                                null,
                                null,
                                text2,
                                199686,
                                468)
                        }
                    }
                } else {
                    text2.S()
                }
                Unit
            }
            6 -> {
                val function2 = firstValue as Context
                val function32 = secondValue as Function0<Any?>
                val columnScope = p0 as Z_2
                val composer = p1 as E0.o_2
                val i = p2 as Int
                var i2 = i
                if ((i and 6) == 0) {
                    i2 = i or if (composer.h(columnScope)) 4 else 2
                }
                // This uses the same flag rule as kind 2: bits 2 or 4 are filled from
                // composer.h(columnScope) only when the caller left them clear.
                if (composer.P(i2 and 1, (i2 and 0x13) != 18)) {
                    val columnModifier = androidx.compose.foundation.layout.b_2.k(
                        B.e_2.V(
                            androidx.compose.foundation.layout.b_2.h(
                                androidx.compose.foundation.a_2.a(
                                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                                    (composer.l(j0_2.a) as h0_2).n,
                                    rectangleShape
                                ),
                                columnScope
                            ),
                            B.e_2.N(composer)
                        ),
                        14f,
                        0.0f,
                        2
                    )
                    val measurePolicy = r_2.a(i0.j_2.c, Q0.d_2.W, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = Q0.a_2.c(composer, columnModifier)
                    val constructor = j_2.b
                    // Emit the column node, creating it when inserting and reusing it otherwise
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    E0.b_2.p(composer, measurePolicy, j_2.f)
                    E0.b_2.p(composer, localMap, j_2.e)
                    val setKeyHash = j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        A.g_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    E0.b_2.p(composer, materialized, j_2.d)
                    // Sections are emitted in this fixed order, and each title and text is
                    // resolved against the same Context. Reordering these calls changes the
                    // on-screen order.
                    AboutSections.Section(
                        StringResolver.resolve(Strings.headerTitle, function2),
                        StringResolver.resolve(Strings.headerText, function2),
                        composer,
                        0)
                    AboutSections.Section(
                        StringResolver.resolve(Strings.introTitle, function2),
                        StringResolver.resolve(Strings.introText, function2),
                        composer,
                        0)
                    AboutWidgets.ActionButton(function32, composer, 0)
                    // Every separator uses this 20f value except the one after LinksBlock, which
                    // passes 10f directly.
                    val spacing = 20f
                    i0.c_2.c(composer, androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, spacing, 1))
                    AboutSections.Section(
                        StringResolver.resolve(Strings.detailsTitle, function2),
                        StringResolver.resolve(Strings.detailsText, function2),
                        composer,
                        0)
                    AboutSections.Section(
                        StringResolver.resolve(Strings.noticeTitle, function2),
                        StringResolver.resolve(Strings.noticeText, function2),
                        composer,
                        0)
                    i0.c_2.c(composer, androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, spacing, 1))
                    AboutSections.Section(
                        StringResolver.resolve(Strings.contactTitle, function2),
                        StringResolver.resolve(Strings.contactText, function2),
                        composer,
                        0)
                    // Both email links pass 6 as the final argument, while the section calls pass
                    // 0.
                    AboutWidgets.EmailLink("info@mail.example", composer, 6)
                    i0.c_2.c(composer, androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, spacing, 1))
                    AboutSections.Section(
                        StringResolver.resolve(Strings.linksTitle, function2),
                        StringResolver.resolve(Strings.linksText, function2),
                        composer,
                        0)
                    AboutWidgets.LinksBlock(0, composer)
                    i0.c_2.c(composer, androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, 10f, 1))
                    AboutSections.Section(
                        StringResolver.resolve(Strings.helpTitle, function2),
                        StringResolver.resolve(Strings.helpText, function2),
                        composer,
                        0)
                    AboutSections.SubSection(
                        StringResolver.resolve(Strings.extraTitle, function2),
                        StringResolver.resolve(Strings.extraText, function2),
                        composer,
                        0)
                    AboutWidgets.ExtraBlock(0, composer)
                    AboutSections.SubSection(
                        StringResolver.resolve(Strings.bookRequestTitle, function2),
                        StringResolver.resolve(Strings.bookRequestText, function2),
                        composer,
                        0)
                    AboutWidgets.EmailLink("bookrequest@mail.example", composer, 6)
                    i0.c_2.c(composer, androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, spacing, 1))
                    Footer.Content(0, composer)
                    i0.c_2.c(composer, androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, spacing, 1))
                    // This closes the column node. It must follow the last separator, so that all
                    // the content above stays inside the column.
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            else -> {
                // Any kind outside 0 to 6 ends up here. The values are cast to the shapes
                // BufferedChannel.c expects, and a wrong type throws at the cast.
                BufferedChannel.c(
                    firstValue as Function1<Any?, Unit>,
                    secondValue,
                    p0 as Throwable,
                    p1,
                    p2 as CoroutineContext)
            }
        }
    }
}
