/*
 * Renders one of three screen pieces chosen by an integer kind: kind 1 draws two icon-labelled
 * text rows, kind 2 turns a profile state and view model into arguments for
 * ProfileScreenKt.ProfileContent, and kind 6 lays out a scrolling column of titled sections,
 * buttons, links and a footer. The constructor fixes the kind and two untyped values, and each
 * call of invoke casts them, and its own argument, to the types that kind needs. Kind 1 builds its
 * two vector icons on first use with the private path helpers at the end of the file, then stores
 * them in shared properties so later compositions reuse the same ImageVector objects.
 */
package app.compose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.PaddingValues
import app.footer.Footer
import app.icons.DomainIcon
import app.profile.ProfileState
import app.profile.ProfileViewModel
import app.profile.ProfileViewModelAction
import profile.remote.ProfileErrorSingletons
import app.resources.Strings
import app.sections.AboutSections
import app.textfield.LabeledIconText
import app.ui.screens.ProfileScreenKt
import app.util.StringResolver
import app.widgets.AboutWidgets

// The app kinds of this class that the profile and about screens show (1, 2, 6), mended from their
// decompiled form into plain Compose; the other kinds stay in pending/ (ContentBlock.rest.kt, and
// ContentBlock.library.kt for the library kind). TextFieldKt.Label is LabeledIconText; the icons'
// path commands keep their recovered names (the PathBuilder extensions at the end of this file).

/**
 * Each kind expects its own types in firstValue, secondValue and the invoke argument; a
 * mismatch fails with ClassCastException at the first cast in that branch.
 */
class ContentBlock(
    private val kind: Int,
    private val firstValue: Any?,
    private val secondValue: Any?,
) {
    /**
     * The p0 argument is ignored by kind 1 and must be PaddingValues for kinds 2 and 6. Casts
     * happen inside each branch, so a wrong value is only detected when that branch runs, and any
     * kind other than 1, 2 or 6 renders nothing.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(p0: Any?) {
        // Kind 6 passes this rectangle shape to background and starts its modifier chains from the
        // bare Modifier.
        val rectangleShape = RectangleShape
        val modifier = Modifier
        when (kind) {
            1 -> {
                // Kind 1: firstValue is the text beside the calendar icon and secondValue the text
                // beside the domain icon, and both must be non-null strings or the cast throws.
                val string = firstValue as String
                val label = secondValue as String
                val fontSize = 16.sp
                // Build the Filled.CalendarToday icon once and cache it
                var calendarIcon = ProfileScreenKt.calendarTodayIcon
                // Null only until the first kind-1 composition stores the built icon, after which
                // every call skips the build.
                if (calendarIcon == null) {
                    // Default size 24dp by 24dp over a 24 by 24 viewport, so one path unit maps to
                    // one dp at the default size.
                    val builder = ImageVector.Builder("Filled.CalendarToday", 24.0.dp, 24.0.dp, 24.0f, 24.0f)
                    val fill = SolidColor(Color.Black)
                    val path = PathBuilder()
                    // Trace of the first subpath: start at (20, 3), m(-1) moves left to (19, 3), n
                    // goes up to (19, 1), m(-2) to (17, 1) and v(2) back down to (17, 3). Each j
                    // curve turns a corner while moving 2 units on both axes.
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
                    // Second subpath: (20, 21) to (4, 21) to (4, 8), m(16) to (20, 8), v(13) back
                    // to (20, 21), then close, giving a 16 by 13 rectangle inside the outer
                    // outline.
                    path.p(20.0f, 21.0f)
                    path.n(4.0f, 21.0f)
                    path.n(4.0f, 8.0f)
                    path.m(16.0f)
                    path.v(13.0f)
                    path.g()
                    // All subpaths share one node list and one black solid fill.
                    builder.addPath(path.nodes, fill = fill)
                    calendarIcon = builder.build()
                    ProfileScreenKt.calendarTodayIcon = calendarIcon
                }
                // 5f becomes 5.dp on the start and end sides of each row, with no top or bottom
                // padding.
                val padding = 5f
                val rowModifier = Modifier
                // calendarIcon is non-null here because the branch above assigned it whenever it
                // was null.
                LabeledIconText(
                    rowModifier.padding(start = padding.dp, end = padding.dp),
                    string,
                    fontSize = fontSize,
                    painter = calendarIcon)
                val fontSize2 = 16.sp
                // Build the Filled.Domain icon once and cache it
                var domainIcon = DomainIcon.domainIcon
                // Same build-once pattern as the calendar icon, cached in DomainIcon.domainIcon
                // instead.
                if (domainIcon == null) {
                    val builder = ImageVector.Builder("Filled.Domain", 24.0.dp, 24.0.dp, 24.0f, 24.0f)
                    val fill = SolidColor(Color.Black)
                    val path = PathBuilder()
                    // First subpath traced: (12, 7) up to (12, 3), across to (2, 3), down 18 to
                    // (2, 21), across to (22, 21), up to (22, 7) and back to (12, 7). The
                    // following 2 by 2 squares, such as (6, 19) to (4, 19) to (4, 17) to (6, 17),
                    // are each a separate closed subpath.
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
                    // Zigzag subpath: from (20, 19) left 8 to (12, 19), then alternating 2-unit
                    // steps up and sideways between x 12 and 14, until u(9) reaches (12, 9), m(8)
                    // goes to (20, 9) and u(19) returns to the start.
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
                    builder.addPath(path.nodes, fill = fill)
                    domainIcon = builder.build()
                    DomainIcon.domainIcon = domainIcon
                }
                // Uses the same 5dp start and end padding as the calendar row.
                LabeledIconText(
                    rowModifier.padding(start = padding.dp, end = padding.dp),
                    label,
                    fontSize = fontSize2,
                    painter = domainIcon)
            }
            2 -> {
                // Kind 2: firstValue must be a ProfileState, secondValue a ProfileViewModel and p0
                // a PaddingValues.
                val profileState = firstValue as ProfileState
                val viewModel = secondValue as ProfileViewModel
                val contentPadding = p0 as PaddingValues
                val loading = profileState.isLoading
                val error = profileState.error
                // hasError is true exactly when error is non-null, which is also exactly when
                // errorMessage comes from a string resource rather than the empty string.
                val hasError = error != null
                // Read during composition so the string lookups below use the current Android
                // context.
                val localContext = LocalContext.current

                // Pick the message text for the current error, empty when there is none
                val errorMessage: String
                if (error == null) {
                    errorMessage = ""
                } else {
                    // Compared with equals against each singleton in turn, and the first match
                    // wins. An error equal to none of the six falls through to the generic
                    // message.
                    if (error == ProfileErrorSingletons.unauthorized) {
                        errorMessage = StringResolver.resolve(Strings.errorUnauthorized, localContext)
                    } else if (error == ProfileErrorSingletons.notFound) {
                        errorMessage = StringResolver.resolve(Strings.errorNotFound, localContext)
                    } else if (error == ProfileErrorSingletons.conflict) {
                        errorMessage = StringResolver.resolve(Strings.errorConflict, localContext)
                    } else if (error == ProfileErrorSingletons.timeout) {
                        errorMessage = StringResolver.resolve(Strings.errorTimeout, localContext)
                    } else if (error == ProfileErrorSingletons.serverError) {
                        errorMessage = StringResolver.resolve(Strings.errorServer, localContext)
                    } else if (error == ProfileErrorSingletons.networkError) {
                        errorMessage = StringResolver.resolve(Strings.errorNetwork, localContext)
                    } else {
                        errorMessage = StringResolver.resolve(Strings.errorGeneric, localContext)
                    }
                }

                // When profileInfo is null, every field below, email and createdAt included, is
                // passed as null.
                val usernameEmail = profileState.profileInfo
                val firstName = usernameEmail?.firstName
                val secondaryText = usernameEmail?.lastName
                val firstName2 = usernameEmail?.username
                val editMode = profileState.editMode
                // The two fields' callbacks are remembered per view model: the first name's
                // passes 0 and the last name's passes 1 to ProfileViewModelAction.
                val onEdit = remember(viewModel) { ProfileViewModelAction(viewModel, 0) }
                // This unchecked cast, covered by the Suppress on invoke, needs
                // ProfileViewModelAction to be a Function1.
                val onEditCallback = onEdit as Function1<Any?, Any?>
                val onSave = remember(viewModel) { ProfileViewModelAction(viewModel, 1) }
                // Arguments are positional, so their order must match the parameters of
                // ProfileContent. The nullable profile fields and the two identically typed
                // callbacks could be swapped without a compile error.
                ProfileScreenKt.ProfileContent(
                    contentPadding,
                    loading,
                    hasError,
                    errorMessage,
                    firstName,
                    secondaryText,
                    onEditCallback,
                    onSave as Function1<Any?, Any?>,
                    firstName2,
                    editMode,
                    // the e-mail and the date since when the user is registered, which the
                    // profile content shows with kind 1's labels
                    usernameEmail?.email,
                    usernameEmail?.createdAt,
                )
            }
            6 -> {
                // Kind 6: firstValue is the Context used for every string lookup in this branch
                // instead of LocalContext, secondValue the click handler for the action button,
                // and p0 the padding.
                val context = firstValue as Context
                val onFeaturesClick = secondValue as Function0<Any?>
                val contentPadding = p0 as PaddingValues
                // Order matters: the background is drawn before any padding so it fills the whole
                // area. contentPadding sits outside verticalScroll, so those insets stay fixed
                // while content scrolls, and the 14dp horizontal padding is inside the scrolling
                // content.
                val columnModifier = modifier.fillMaxSize(1.0f)
                    .background(MaterialTheme.colorScheme.background, rectangleShape)
                    .padding(contentPadding)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 14.dp)
                Column(columnModifier) {
                    AboutSections.Section(
                        StringResolver.resolve(Strings.headerTitle, context),
                        StringResolver.resolve(Strings.headerText, context),
                    )
                    AboutSections.Section(
                        StringResolver.resolve(Strings.introTitle, context),
                        StringResolver.resolve(Strings.introText, context),
                    )
                    AboutWidgets.ActionButton(onFeaturesClick)
                    val spacing = 20f
                    // A Spacer with only vertical padding gets that padding on top and bottom, so
                    // 20f gives a 40dp gap.
                    Spacer(modifier.padding(vertical = spacing.dp))
                    AboutSections.Section(
                        StringResolver.resolve(Strings.detailsTitle, context),
                        StringResolver.resolve(Strings.detailsText, context),
                    )
                    AboutSections.Section(
                        StringResolver.resolve(Strings.noticeTitle, context),
                        StringResolver.resolve(Strings.noticeText, context),
                    )
                    Spacer(modifier.padding(vertical = spacing.dp))
                    AboutSections.Section(
                        StringResolver.resolve(Strings.contactTitle, context),
                        StringResolver.resolve(Strings.contactText, context),
                    )
                    AboutWidgets.EmailLink("info@mail.example")
                    Spacer(modifier.padding(vertical = spacing.dp))
                    AboutSections.Section(
                        StringResolver.resolve(Strings.linksTitle, context),
                        StringResolver.resolve(Strings.linksText, context),
                    )
                    AboutWidgets.LinksBlock()
                    // Smaller gap: 10dp above and below, 20dp in total.
                    Spacer(modifier.padding(vertical = 10f.dp))
                    AboutSections.Section(
                        StringResolver.resolve(Strings.helpTitle, context),
                        StringResolver.resolve(Strings.helpText, context),
                    )
                    // The two entries after the help section use SubSection rather than Section.
                    AboutSections.SubSection(
                        StringResolver.resolve(Strings.extraTitle, context),
                        StringResolver.resolve(Strings.extraText, context),
                    )
                    AboutWidgets.ExtraBlock()
                    AboutSections.SubSection(
                        StringResolver.resolve(Strings.bookRequestTitle, context),
                        StringResolver.resolve(Strings.bookRequestText, context),
                    )
                    AboutWidgets.EmailLink("bookrequest@mail.example")
                    Spacer(modifier.padding(vertical = spacing.dp))
                    // The footer sits between two 40dp gaps at the end of the scrolling column.
                    Footer.Content()
                    Spacer(modifier.padding(vertical = spacing.dp))
                }
            }

            else -> Unit
        }
    }
}

// The path commands the icons above are drawn with, under their recovered names.
private fun PathBuilder.p(x: Float, y: Float) = moveTo(x, y)
/**
 * Draws an absolute line from the current point to (x, y).
 */
private fun PathBuilder.n(x: Float, y: Float) = lineTo(x, y)
/**
 * m and v move relative to the current point by dx or dy, while l and u set an absolute x or y and
 * keep the other coordinate.
 */
private fun PathBuilder.m(dx: Float) = horizontalLineToRelative(dx)
private fun PathBuilder.l(x: Float) = horizontalLineTo(x)
private fun PathBuilder.v(dy: Float) = verticalLineToRelative(dy)
private fun PathBuilder.u(y: Float) = verticalLineTo(y)
/**
 * All six numbers are offsets from the current point: the first control point, the second control
 * point, then the end point.
 */
private fun PathBuilder.j(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
/**
 * Closes the subpath with a line back to its last moveTo point, so the next p starts a new
 * subpath.
 */
private fun PathBuilder.g() = close()
