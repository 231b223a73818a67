/*
 * Compose building blocks for book-tracking screens: top bars with a back arrow, loading and
 * sync-status panels, a book summary card, a book list row, name and privacy-consent inputs, and
 * the add-book entry. Nearly all of them are stateless and take their values and callbacks from
 * the caller, with colors from the MaterialTheme color scheme and text styles from Typography.
 * AddBookEntry is the exception: it remembers a copied-to-clipboard flag and turns it into a
 * toast. Control for adding a book runs from AddBookEntry to AddBookOptions and then to
 * AddBookManuallyButton, with the navigation callback passed down each level and manual entry
 * forwarding null.
 */
package app.books.screen

import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.WarningAmber
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.books.buttons.LoginButton
import app.books.buttons.PolicyButton
import app.books.cards.CollapsibleCard
import app.books.common.CommentTextField
import app.books.common.MenuItem
import app.books.components.AppSwitch
import app.books.components.BookCover
import app.books.components.LoadingIndicator
import app.books.components.PublicSwitch
import app.books.components.RatingBar
import app.books.components.SpoilerSwitch
import app.books.format.formatDate
import app.books.model.ReadingStatus
import app.books.model.UserStreak
import app.books.pager.BookPage
import app.books.reading.ReadingSection
import app.books.resources.Res
import app.books.resources.getString
import app.books.status.DefaultStatusContent
import app.books.status.SyncedStatusContent
import app.books.sync.SyncStatus
import app.books.textfields.AppTextField
import app.books.textfields.NameTextField
import app.books.textfields.PasswordTextField
import app.books.theme.Typography
import app.books.widgets.ClipboardButton
import app.books.widgets.ErrorContent
import app.books.widgets.PolicyLinks

/**
 * Draws a full-width top app bar with a centered title and a back arrow that calls navigateBack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CenteredTopBarWithBack(navigateBack: () -> Unit, title: String) {
    // The title and back arrow use the background color on a primary container so they contrast
    // with it.
    val navigationColor = MaterialTheme.colorScheme.background
    val titleColor = MaterialTheme.colorScheme.background
    // topAppBarColors takes the container color as its first argument, so the bar itself is
    // painted primary.
    val colors = TopAppBarDefaults.topAppBarColors(MaterialTheme.colorScheme.primary)
    // CenterAlignedTopAppBar keeps the title centered on the bar whatever the width of the
    // navigation icon.
    CenterAlignedTopAppBar(
        title = { Text(text = title, color = titleColor) },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            IconButton(onClick = navigateBack) {
                // The arrow is tinted with the background color, and tapping the IconButton calls
                // navigateBack directly.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = navigationColor)
            }
        },
        colors = colors
    )
}

/**
 * Shows a centered spinner on a background-colored box that covers the whole available area.
 */
@Composable
fun LoadingContent(modifier: Modifier = Modifier) {
    val background = MaterialTheme.colorScheme.background
    // The caller's modifier goes to the indicator only. The surrounding box always fills the
    // available space.
    Box(
        modifier = Modifier.fillMaxSize().background(background, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(modifier = modifier)
    }
}



/**
 * ratingSteps supplies the start date and reviewCount the end date. Null picture, title and
 * authors are drawn as empty text.
 */
@Composable
fun CommentsSection(
    modifier: Modifier,
    picture: String?,
    rating: Double,
    ratingSteps: LocalDateTime?,
    reviewCount: LocalDateTime?,
    title: String?,
    authors: List<String>?,
    isSpoiler: Boolean,
    isPublic: Boolean,
    pageCount: Int,
    navigateToCommentsScreen: () -> Unit
) {
    // The context is used only to resolve the string resources for the date labels.
    val context = LocalContext.current
    val secondary = MaterialTheme.colorScheme.secondary
    val background = MaterialTheme.colorScheme.background
    // Without a start date the current moment is shown
    val startDate = (if (ratingSteps == null) null else formatDate(ratingSteps))
        ?: formatDate(Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()))
    // The label and the date are joined by a single space, giving the started_on text followed by
    // the formatted date.
    val startedText = Res.string.started_on.getString(context) + " " + startDate
    // A missing end date becomes an empty string here, and the end line below is shown only when
    // reviewCount is set and one of the flags is on.
    val endDate = (if (reviewCount == null) null else formatDate(reviewCount)) ?: ""
    // Only isSpoiler picks the end label: true gives finished_on and false gives gave_up_on.
    // isPublic does not change the wording and only affects whether the line is shown below.
    val endLabel = if (isSpoiler) {
        Res.string.finished_on.getString(context)
    } else {
        Res.string.gave_up_on.getString(context)
    }
    // With a null reviewCount this is the label followed by a space and nothing else, but the
    // visibility check below keeps it off screen in that case.
    val endText = endLabel + " " + endDate
    // The card takes 75% of the available height and 80% of the width. Example: a 400dp by 800dp
    // area gives 320dp by 600dp. A tap anywhere on the card opens the comments screen.
    Box(
        modifier = modifier
            .fillMaxHeight(0.75f)
            .fillMaxWidth(0.8f)
            .border(BorderStroke(2.dp, secondary), RoundedCornerShape(20.dp))
            .clickable { navigateToCommentsScreen() }
            .clip(RoundedCornerShape(20.dp))
            .background(secondary, RectangleShape)
    ) {
        // The ConstraintLayout fills the card, so the cover and the info column sit inside the
        // clipped, secondary-colored area.
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (coverRef, infoRef) = createRefs()
            // The cover is linked to the top and to both parent edges, which centers it
            // horizontally. A null picture is passed as an empty string.
            BookCover(
                Modifier.constrainAs(coverRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                picture ?: ""
            )
            Column(
                modifier = Modifier.constrainAs(infoRef) {
                    // The info column starts under the cover and is centered between the parent
                    // edges, like the cover.
                    top.linkTo(coverRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            ) {
                // The rating is passed straight to RatingBar with no rounding or range check here.
                RatingBar(rating = rating)
                Text(text = startedText, style = Typography.bodySmall.copy(color = background))
                // Example: with reviewCount set, isSpoiler false and isPublic true, the gave_up_on
                // line is shown. With reviewCount set and both flags false, no end line appears at
                // all.
                if (reviewCount != null && (isSpoiler || isPublic)) {
                    Text(text = endText, style = Typography.bodySmall.copy(color = background))
                }
                // Long titles stop after three lines and end with an ellipsis. The author and
                // page-count lines below have no line limit.
                Text(
                    text = title ?: "",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = Typography.titleSmall.copy(color = background)
                )
                // joinToString uses its default ", " separator, so two authors read as one
                // comma-separated line.
                Text(text = authors?.joinToString() ?: "", style = Typography.bodyLarge.copy(color = background))
                // The page count is shown as a bare number with no label.
                Text(text = pageCount.toString(), style = Typography.bodySmall.copy(color = background))
            }
        }
    }
}








/**
 * Puts a consent switch beside the terms and privacy links. The caller owns the switch state: the
 * switch shows checked and reports each toggle through the callback, so it moves only after the
 * caller passes the new value back.
 */
@Composable
fun PrivacyPolicyConsent(
    modifier: Modifier = Modifier,
    navigateToTermsText: () -> Unit,
    navigateToPrivacyText: () -> Unit,
    checked: Boolean,
    onPrivacyPolicyConfirmationSwitchValueChange: (Boolean) -> Unit
) {
    val secondary = MaterialTheme.colorScheme.secondary
    val tertiary = MaterialTheme.colorScheme.tertiary
    val error = MaterialTheme.colorScheme.error
    val background = MaterialTheme.colorScheme.background
    // The row fills the width before the caller's modifier is applied, and SpaceEvenly spreads the
    // switch and the links across it.
    Row(
        modifier = Modifier.fillMaxWidth().then(modifier),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // When checked, the track and border take the error color and the thumb takes the
        // background color.
        Switch(
            checked = checked,
            onCheckedChange = onPrivacyPolicyConfirmationSwitchValueChange,
            modifier = Modifier.semantics(mergeDescendants = false) { role = Role.Switch },
            colors = SwitchDefaults.colors(
                checkedThumbColor = background,
                checkedTrackColor = error,
                checkedBorderColor = error,
                checkedIconColor = background,
                uncheckedThumbColor = tertiary,
                uncheckedTrackColor = secondary,
                uncheckedBorderColor = secondary,
                uncheckedIconColor = tertiary
            )
        )
        // After padding, the links take 70% of the row's width. The two navigation callbacks are
        // passed by position, terms first and then privacy.
        PolicyLinks(
            Modifier.padding(start = 15.dp, top = 5.dp, end = 5.dp, bottom = 5.dp).fillMaxWidth(0.7f),
            navigateToTermsText,
            navigateToPrivacyText
        )
    }
}

/**
 * Shows either two editable name fields or a single read-only name line, depending on enabled.
 * Typed text reaches the caller only through the two change callbacks.
 */
@Composable
fun NameFields(
    modifier: Modifier = Modifier,
    firstName: String?,
    lastName: String?,
    firstNameOnValueChange: (String) -> Unit,
    lastNameOnValueChange: (String) -> Unit,
    fallbackName: String?,
    enabled: Boolean
) {
    // These states are created anew on every recomposition, so the fields always show the
    // firstName and lastName passed in; typed text appears only once the caller passes it back
    // through the change callbacks.
    val lastNameState = mutableStateOf(lastName ?: "")
    val firstNameState = mutableStateOf(firstName ?: "")
    val secondary = MaterialTheme.colorScheme.secondary
    var displayName = ""
    // A full name needs both parts non-empty. With one part missing, fallbackName is used, and if
    // that is null the text is empty. Example: "Ana" and "" shows fallbackName.
    if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
        // Example: firstName "Ana" and lastName "Lee" give "Ana Lee", joined by a single space.
        displayName = "$firstName $lastName"
    } else if (fallbackName != null) {
        displayName = fallbackName
    }
    // displayName is used only in the disabled branch. When enabled, the fields show the first and
    // last names as passed, even when they are empty.
    if (enabled) {
        Row(modifier = Modifier.fillMaxWidth()) {
            val context = LocalContext.current
            // Each field takes its value from its state, sends edits to its own callback and gets
            // its label from a string resource. Both fields have 2dp padding and share one
            // full-width row.
            AppTextField(
                Modifier.padding(2.dp),
                firstNameState.value,
                firstNameOnValueChange,
                Res.string.first_name.getString(context)
            )
            AppTextField(
                Modifier.padding(2.dp),
                lastNameState.value,
                lastNameOnValueChange,
                Res.string.last_name.getString(context)
            )
        }
    } else {
        // The caller's modifier is applied only here, after the padding, so it has no effect on
        // the editable row.
        Text(
            text = displayName,
            modifier = Modifier.padding(start = 30.dp, top = 20.dp, bottom = 30.dp).then(modifier),
            style = Typography.titleSmall.copy(color = secondary)
        )
    }
}

/**
 * Produces the same bar as CenteredTopBarWithBack: a primary container, a background-colored title
 * and arrow, and a full-width centered layout.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarWithBack(navigateBack: () -> Unit, title: String) {
    val primary = MaterialTheme.colorScheme.primary
    val titleColor = MaterialTheme.colorScheme.background
    val navigationColor = MaterialTheme.colorScheme.background
    val colors = TopAppBarDefaults.topAppBarColors(primary)
    CenterAlignedTopAppBar(
        title = { Text(text = title, color = titleColor) },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            IconButton(onClick = navigateBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = navigationColor)
            }
        },
        colors = colors
    )
}

/**
 * Fills the available area with the background color and centers a title above the content for the
 * given status. The caller's modifier comes last, after the fill and the background.
 */
@Composable
fun SyncStatusLabel(modifier: Modifier = Modifier, syncStatus: SyncStatus) {
    val background = MaterialTheme.colorScheme.background
    val secondary = MaterialTheme.colorScheme.secondary
    Column(
        modifier = Modifier.fillMaxSize().background(background, RectangleShape).then(modifier),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title comes from the status_title resource and is drawn in the secondary color.
        Text(
            text = Res.string.status_title.getString(LocalContext.current),
            style = Typography.bodyMedium.copy(color = secondary)
        )
        // Only SYNCED has its own content. Every other status shares the default content.
        when (syncStatus) {
            SyncStatus.SYNCED -> SyncedStatusContent()
            else -> DefaultStatusContent()
        }
    }
}

/**
 * Draws one fixed-height list row, with the cover at the left and the title, author, description,
 * page counts and an optional rating bar to its right.
 */
@Composable
fun BookListItem(
    modifier: Modifier = Modifier,
    bookId: Int = 0,
    title: String,
    author: String,
    pageCount: Int,
    readPages: Int = 0,
    totalPages: Int = 0,
    progress: Double = 0.0,
    description: String,
    coverUrl: String?,
    cover: String,
    status: ReadingStatus? = ReadingStatus.NOT_READ
) {
    val context = LocalContext.current
    val tertiary = MaterialTheme.colorScheme.tertiary
    val secondary = MaterialTheme.colorScheme.secondary
    val background = MaterialTheme.colorScheme.background
    // The height is fixed at 250dp. The caller's modifier comes after the border and clip, so it
    // applies inside the rounded frame.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(250.dp)
            .padding(vertical = 5.dp)
            .border(BorderStroke(2.dp, tertiary), RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
            .then(modifier)
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (coverRef, infoRef) = createRefs()
            // The cover is pinned to the top-left corner of the row and is drawn from the cover
            // string.
            BookCover(
                Modifier.constrainAs(coverRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                cover
            )
            // The info column is aligned with the top of the row and starts at the cover's end
            // edge. Its background covers only the column's own bounds, not the rest of the row.
            Column(
                modifier = Modifier
                    .background(background, RectangleShape)
                    .constrainAs(infoRef) {
                        top.linkTo(parent.top)
                        start.linkTo(coverRef.end)
                    }
            ) {
                Text(text = title, style = Typography.titleSmall.copy(color = secondary))
                Text(text = author, style = Typography.bodyMedium.copy(color = tertiary))
                // The description has no explicit color and stops at three lines with an ellipsis.
                Text(text = description, maxLines = 3, overflow = TextOverflow.Ellipsis)
                // Example: readPages 120 and pageCount 300 read "120 / 300". readPages defaults to
                // 0.
                Text(text = "$readPages / $pageCount", style = Typography.bodySmall.copy(color = tertiary))
                // A null status is not equal to NOT_READ, so it also shows the rating bar.
                // progress is what the bar displays.
                if (status != ReadingStatus.NOT_READ) {
                    RatingBar(rating = progress)
                }
            }
        }
    }
}

/**
 * Shows a justified explanation text above a full-width primary button that runs the navigation
 * callback when pressed.
 */
@Composable
fun AddBookManuallyButton(modifier: Modifier = Modifier, navigateToAddBookScreenManually: () -> Unit) {
    val context = LocalContext.current
    val background = MaterialTheme.colorScheme.background
    val primary = MaterialTheme.colorScheme.primary
    val secondary = MaterialTheme.colorScheme.secondary
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = Res.string.add_book_manually_info.getString(context),
            textAlign = TextAlign.Justify,
            style = Typography.bodyLarge.copy(color = secondary)
        )
        // The caller's modifier goes to the button, not to the column around it.
        Button(
            onClick = navigateToAddBookScreenManually,
            modifier = modifier.fillMaxWidth().padding(vertical = 12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = primary)
        ) {
            // The label uses the background color so it contrasts with the primary button.
            Text(text = Res.string.add_book_manually.getString(context), color = background)
        }
    }
}

/**
 * Shows the add-book options only when enabled and showOptions are both true, and turns a
 * clipboard report from AddBookOptions into a toast.
 */
@Composable
fun AddBookEntry(
    modifier: Modifier,
    navigateToAddBookScreen: (String?) -> Unit,
    enabled: Boolean,
    showOptions: Boolean
) {
    val context = LocalContext.current
    // Unlike the states in NameFields, this flag is remembered, so it keeps its value across
    // recomposition long enough for the toast effect to start.
    val copiedToClipboard = remember { mutableStateOf(false) }
    // With enabled false nothing is composed, including the clipboard toast.
    if (enabled) {
        Column(modifier = modifier) {
            if (copiedToClipboard.value) {
                // LaunchedEffect keyed on Unit starts once each time this branch enters
                // composition. Resetting the flag removes the effect, so a later copy sets it true
                // again and starts a new effect, which gives one toast per copy.
                LaunchedEffect(Unit) {
                    Toast.makeText(
                        context,
                        Res.string.copied_to_clipboard.getString(context),
                        Toast.LENGTH_LONG
                    ).show()
                    // Without this reset the flag would stay true and the effect would stay in
                    // composition without restarting, so later copies would show no toast.
                    copiedToClipboard.value = false
                }
            }
            // The caller's modifier goes to the surrounding column. AddBookOptions gets its
            // default modifier.
            if (showOptions) {
                // The child reports a clipboard write through savedOnClipboard, which sets
                // copiedToClipboard and brings up the toast on the next composition.
                AddBookOptions(
                    navigateToAddBookScreen = { navigateToAddBookScreen(it) },
                    savedOnClipboard = { copiedToClipboard.value = it }
                )
            }
        }
    }
}

/**
 * Offers two ways to add a book: copying a prepared text to the clipboard or going to manual
 * entry. The clipboard write is reported upward through savedOnClipboard, and this function shows
 * no feedback itself.
 */
@Composable
fun AddBookOptions(
    modifier: Modifier = Modifier,
    navigateToAddBookScreen: (String?) -> Unit,
    savedOnClipboard: (Boolean) -> Unit
) {
    // setText replaces the clipboard content with the plain resource text, and then
    // savedOnClipboard is always called with true.
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    val clipboardText = Res.string.clipboard_text.getString(context)
    Column(modifier = modifier) {
        // The button copies its own label text, so the visible text and the copied text always
        // match.
        ClipboardButton(
            onClick = {
                clipboardManager.setText(AnnotatedString(clipboardText))
                savedOnClipboard(true)
            },
            text = clipboardText
        )
        // Manual entry navigates with a null argument.
        AddBookManuallyButton(navigateToAddBookScreenManually = { navigateToAddBookScreen(null) })
    }
}
