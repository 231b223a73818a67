/*
 * Groups stateless Compose sections that screens assemble from theme colors, shared text styles
 * and strings resolved through PathBuilder.resolveString with the current Context. Each section
 * reads its colors and typography when it composes and holds no state of its own. Navigation and
 * clicks go back out only through the lambdas the caller passes in. Where a Modifier parameter
 * exists, each section merges it with its own modifiers at a fixed point in the chain, and that
 * point decides whether the caller's modifier applies outside or inside the section's own padding
 * and drawing.
 */
package app.ui.composables

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import components.ScanBarcode
import app.core.PathBuilder
import shapes.IconClipShape
import app.db.openhelper.UpdateUtils
import app.ui.theme.TypographyDefaults

/**
 * Reusable UI sections.
 */
object ScreenSections {

    /**
     * Terms and Privacy links section.
     */
    @Composable
    fun termsAndPrivacy(
        modifier: Modifier,
        navigateToTerms: () -> Unit,
        navigateToPrivacy: () -> Unit,
    ) {
        // The Context is read once here and used for all five string lookups below, so the
        // sentence always comes from a single configuration.
        val context = LocalContext.current
        val linkColor = MaterialTheme.colorScheme.w
        val textColor = MaterialTheme.colorScheme.n

        // Builds prefix, space, terms link, space, conjunction, space, privacy link, space,
        // suffix. For example, with a 10-character prefix the appended space brings the length to
        // 11, so the terms annotation starts at offset 11.
        val annotatedString = buildAnnotatedString {
            append(
                "${
                    PathBuilder.resolveString(
                        UpdateUtils.termsPrefix,
                        context
                    )
                } "
            )
            // This tag must match the tag queried in onClick below; the annotation value itself is
            // never read.
            pushStringAnnotation(tag = "terms", annotation = "terms and conditions")
            withStyle(style = SpanStyle(color = linkColor)) {
                append(
                    PathBuilder.resolveString(UpdateUtils.termsLink, context)
                )
            }
            // Closes the terms annotation range. Without it, the conjunction, the privacy link and
            // the suffix would also fall inside the terms range, and a tap there would open the
            // terms as well.
            pop()
            append(
                " ${
                    PathBuilder.resolveString(
                        UpdateUtils.termsConjunction,
                        context
                    )
                } "
            )
            // Same pattern as the terms link, under its own tag, so that the two link ranges never
            // overlap.
            pushStringAnnotation(tag = "privacy", annotation = "privacy policy")
            withStyle(style = SpanStyle(color = linkColor)) {
                append(
                    PathBuilder.resolveString(UpdateUtils.privacyLink, context)
                )
            }
            pop()
            append(
                " ${
                    PathBuilder.resolveString(
                        UpdateUtils.privacySuffix,
                        context
                    )
                }"
            )
        }

        // A tap offset outside both annotated ranges matches neither query, so taps on the plain
        // prefix, conjunction or suffix do nothing.
        ClickableText(
            text = annotatedString,
            modifier = Modifier.semantics {
                // Screen readers get the whole sentence as one plain string. The semantics come
                // before the caller's modifier in the chain.
                contentDescription = annotatedString.text
            }.then(modifier),
            style = TypographyDefaults.typography.l.copy(color = textColor),
            onClick = { offset ->
                // Route the tap to whichever link annotation lies under it
                annotatedString.getStringAnnotations(tag = "terms", start = offset, end = offset)
                    .firstOrNull()?.let { navigateToTerms() }
                annotatedString.getStringAnnotations(tag = "privacy", start = offset, end = offset)
                    .firstOrNull()?.let { navigateToPrivacy() }
            }
        )
    }

    /**
     * Rotated banner label with rounded bottom corners and a border.
     */
    @Composable
    fun bannerCard(modifier: Modifier) {
        // The colors from the theme fill the box, draw the border and color the text; the box is
        // 150dp wide with only its bottom corners rounded.
        val context = LocalContext.current
        val primaryColor = MaterialTheme.colorScheme.w
        val borderColor = MaterialTheme.colorScheme.n
        val roundedShape = RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomEnd = 10.dp,
            bottomStart = 10.dp
        )

        // The order of the modifiers matters. clip, background and border come before rotate, so
        // the box and its border are drawn unrotated and only the padded text content turns 270
        // degrees. The caller's modifier is chained last, so it applies inside that padding and
        // rotation.
        Text(
            text = PathBuilder.resolveString(
                resource = UpdateUtils.bannerText,
                context = context
            ),
            modifier = Modifier
                .width(150.dp)
                .clip(roundedShape)
                .background(borderColor)
                .border(4.dp, SolidColor(primaryColor), roundedShape)
                .padding(20.dp)
                .rotate(270.0f)
                .then(modifier),
            style = TypographyDefaults.typography.k.copy(
                color = primaryColor
            )
        )
    }

    /**
     * Rounded pill with an icon and the trimmed comments text.
     */
    @Composable
    fun commentItem(
        modifier: Modifier,
        commentsInPage: String,
    ) {
        // The same theme color serves both as the text tint and as the icon tint; a separate color
        // fills the pill background.
        val textColor = MaterialTheme.colorScheme.a
        val animatedTint = MaterialTheme.colorScheme.f
        val promoColor = MaterialTheme.colorScheme.f

        // The caller's modifier sizes and places the whole row, pill and trailing spacer together.
        Row(modifier = modifier) {
            // The box is 20dp tall, and Compose caps each corner at half the smaller side. The
            // 40dp top corners therefore draw as 10dp, giving a rounded top and a flat bottom.
            Box(
                modifier = Modifier
                    .width(50.dp)
                    .height(20.dp)
                    .clip(
                        RoundedCornerShape(
                            topStart = 40.dp,
                            topEnd = 40.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    )
                    .background(textColor),
                contentAlignment = Alignment.Center
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = T1.a_2.a0(),
                        contentDescription = T1.a_2.a0().name,
                        modifier = Modifier.width(12.dp),
                        tint = promoColor
                    )

                    // Padding on an empty Spacer applies to both sides, so 3dp here leaves a 6dp
                    // gap between the icon and the text.
                    Spacer(
                        modifier = Modifier.padding(3.dp)
                    )

                    // Trimming drops leading and trailing whitespace from the caller's text so it
                    // does not eat into the 50dp pill.
                    Text(
                        text = commentsInPage.trim(),
                        style = TypographyDefaults.typography.l.copy(
                            color = animatedTint
                        )
                    )
                }
            }

            // Keeps a 9dp gap after the pill when rows of these items sit side by side.
            Spacer(
                modifier = Modifier.padding(end = 9.dp)
            )
        }
    }

    /**
     * Caption text with horizontal padding; a null text shows as empty.
     */
    @Composable
    fun captionText(
        modifier: Modifier = Modifier,
        text: String?,
    ) {
        val textColor = MaterialTheme.colorScheme.w
        // A null text becomes an empty string, so the Text still composes and still takes up its
        // padding.
        val displayText = text ?: ""

        // The 32dp horizontal padding is added after the caller's modifier, so any size the caller
        // sets includes this inset.
        Text(
            text = displayText,
            modifier = modifier.padding(horizontal = 32.dp),
            style = TypographyDefaults.typography.k.copy(
                color = textColor
            )
        )
    }

    /**
     * Full-width clickable row with a label and an icon chosen by [enabled].
     */
    @Composable
    fun actionButton(
        modifier: Modifier,
        onClick: () -> Unit,
        enabled: Boolean,
    ) {
        // One theme color tints both the label and whichever icon is shown.
        val iconColor = MaterialTheme.colorScheme.f

        // clickable sits before padding, so the 10dp padding counts as part of the tap area.
        // Arrangement.End pushes the label and the icon to the right edge of the full width.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(10.dp),
            horizontalArrangement = Arrangement.End
        ) {
            // The label is marked as a heading for accessibility and is centered vertically
            // against the icon.
            Text(
                text = PathBuilder.resolveString(
                    resource = UpdateUtils.actionLabel,
                    context = LocalContext.current
                ),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .semantics { heading() },
                style = TypographyDefaults.typography.l.copy(
                    color = iconColor
                )
            )

            // enabled only picks which icon is drawn; the click handler above is attached either
            // way.
            if (enabled) {
                Icon(
                    imageVector = r9.i.r(),
                    contentDescription = r9.i.r().name,
                    tint = iconColor
                )
            } else {
                Icon(
                    imageVector = q6.a_2.y(),
                    contentDescription = q6.a_2.y().name,
                    tint = iconColor
                )
            }
        }
    }

    /**
     * Row with an icon (vector, painter or custom slot) followed by text.
     */
    @Composable
    fun iconTextRow(
        modifier: Modifier = Modifier,
        text: String,
        maxLines: Int = 1,
        style: TextStyle,
        imageVector: ImageVector? = null,
        painter: Painter? = null,
        icon: @Composable () -> Unit = emptyContent,
        tint: Color = MaterialTheme.colorScheme.f,
    ) {
        // The number 16 becomes the icon size in dp for both Icon branches below.
        val iconModifier = 16
        val textModifier = Modifier.padding(start = 5.dp)

        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Exactly one icon source decides the branch. A painter alone draws a painter icon
            // with an empty description. An ImageVector alone draws a vector icon described by its
            // name. Passing both, or neither, falls through to the icon slot, which draws nothing
            // by default.
            if (imageVector == null && painter != null) {
                Icon(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier.size(iconModifier.dp),
                    tint = tint
                )
            } else if (imageVector != null && painter == null) {
                Icon(
                    imageVector = imageVector,
                    contentDescription = imageVector.name,
                    modifier = Modifier.size(iconModifier.dp),
                    tint = tint
                )
            } else {
                icon()
            }

            // The text is inset 5dp from the icon. maxLines defaults to 1, so longer text is cut
            // off unless the caller raises it.
            Text(
                text = text,
                modifier = textModifier,
                maxLines = maxLines,
                style = style
            )
        }
    }

    /**
     * Row of text, a gradient-tinted heart icon and more text.
     */
    @Composable
    fun favoritesEmptyState() {
        val context = LocalContext.current
        // The gradient uses opaque colors, black through gray to white, running top to bottom.
        val gradientBrush = Brush.verticalGradient(
            listOf(Color.Black, Color.Gray, Color.White)
        )
        val textColor = MaterialTheme.colorScheme.f
        val spacing = 5.dp

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // Leading text, heart and trailing text are centered together as one group across the
            // full width.
            Text(
                text = PathBuilder.resolveString(
                    resource = UpdateUtils.favoritesLeadingText,
                    context = context
                ),
                modifier = Modifier.padding(spacing),
                style = TypographyDefaults.typography.j.copy(
                    color = textColor
                )
            )

            // The heart draws red first, and the SrcAtop rectangle then paints the gradient only
            // where the icon has pixels. Because the gradient is opaque, the red is fully covered
            // inside the heart's shape.
            Icon(
                imageVector = Icons.Filled.Favorite,
                contentDescription = PathBuilder.resolveString(
                    resource = UpdateUtils.favoritesIconDescription,
                    context = context
                ),
                modifier = Modifier
                    .padding(top = spacing, bottom = spacing)
                    .clip(IconClipShape())
                    // Offscreen layer so the gradient blends only onto the icon's pixels
                    .graphicsLayer(alpha = 0.99f)
                    .drawWithCache {
                        // drawContent must run before drawRect. SrcAtop needs the icon already in
                        // the layer to act as the mask; with the calls the other way round, the
                        // gradient would have nothing to blend onto.
                        onDrawWithContent {
                            drawContent()
                            drawRect(gradientBrush, blendMode = BlendMode.SrcAtop)
                        }
                    },
                tint = Color.Red
            )

            Text(
                text = PathBuilder.resolveString(
                    resource = UpdateUtils.favoritesTrailingText,
                    context = context
                ),
                modifier = Modifier.padding(spacing),
                style = TypographyDefaults.typography.j.copy(
                    color = textColor
                )
            )
        }
    }

    /**
     * Input field placeholder text.
     */
    @Composable
    fun placeholderInput(
        placeholderText: String,
        enabled: Boolean,
    ) {
        val textColor = MaterialTheme.colorScheme.w
        // Enabled input uses one theme color; disabled input falls back to a second one.
        val placeholderColor = if (enabled) {
            textColor
        } else {
            MaterialTheme.colorScheme.j
        }

        // The placeholder is exposed to accessibility as a content description equal to its
        // visible text.
        Text(
            text = placeholderText,
            modifier = Modifier.semantics {
                contentDescription = placeholderText
            },
            style = TypographyDefaults.typography.j.copy(
                color = placeholderColor
            )
        )
    }

    /**
     * Subtitle text.
     */
    @Composable
    fun subtitleText(
        text: String,
    ) {
        val textColor = MaterialTheme.colorScheme.w
        val placeholderColor = MaterialTheme.colorScheme.j

        // The subtitle is drawn in the second color read above, and its description repeats the
        // visible text.
        Text(
            text = text,
            modifier = Modifier.semantics {
                contentDescription = text
            },
            style = TypographyDefaults.typography.k.copy(
                color = placeholderColor
            )
        )
    }

    /**
     * Prompt text followed by the barcode scan button.
     */
    @Composable
    fun scanBarcodeButton(
        navigateToScanBarcodeScreen: () -> Unit,
    ) {
        val context = LocalContext.current
        // The prompt is resolved once and reused for both the visible text and its content
        // description, so the two always match.
        val footerText = PathBuilder.resolveString(
            resource = UpdateUtils.scanPrompt,
            context = context
        )
        val textColor = MaterialTheme.colorScheme.j

        // The column's 30dp horizontal padding adds to the button's own 30dp, so the scan button
        // sits 60dp in from each side.
        Column(
            modifier = Modifier.padding(horizontal = 30.dp)
        ) {
            // The prompt fills the width and keeps 50dp above and below, which sets the gap before
            // the button.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(vertical = 50.dp)
                    .semantics {
                        contentDescription = footerText
                    },
                text = footerText,
                style = TypographyDefaults.typography.j.copy(
                    color = textColor
                )
            )
            // A tap on the scan button calls the navigation lambda directly, with no checks in
            // between.
            ScanBarcode(
                modifier = Modifier.padding(horizontal = 30.dp),
                onScanClick = navigateToScanBarcodeScreen
            )
        }
    }

    /**
     * Label followed by a clickable email address.
     */
    @Composable
    fun emailRow(
        modifier: Modifier,
        onEmailClick: () -> Unit,
        email: String,
    ) {
        val iconColor = MaterialTheme.colorScheme.f

        // The label and the address stack vertically inside the caller's modifier.
        Column(modifier = modifier) {
            Text(
                text = PathBuilder.resolveString(
                    resource = UpdateUtils.emailLabel,
                    context = LocalContext.current
                ),
                textAlign = TextAlign.Justify,
                style = TypographyDefaults.typography.j.copy(
                    color = iconColor
                )
            )

            // Only the address is clickable. Because clickable comes before padding, the 12dp
            // vertical padding is part of its tap area.
            Text(
                text = email,
                modifier = Modifier
                    .clickable { onEmailClick() }
                    .padding(vertical = 12.dp),
                style = TypographyDefaults.typography.j.copy(
                    color = iconColor,
                    fontWeight = FontWeight.T
                )
            )
        }
    }

    /**
     * Centered message on a full-width background.
     */
    @Composable
    fun emptyStateMessage() {
        val context = LocalContext.current
        val textColor = MaterialTheme.colorScheme.f
        val borderColor = MaterialTheme.colorScheme.n

        // The message is resolved once and used both as the text and as its content description.
        val messageText = PathBuilder.resolveString(
            resource = UpdateUtils.emptyMessage,
            context = context
        )

        // background comes before padding, so the background color also fills the 10dp bottom
        // padding under the centered text.
        Text(
            text = messageText,
            modifier = Modifier
                .fillMaxWidth()
                .background(borderColor)
                .padding(bottom = 10.dp)
                .semantics {
                    contentDescription = messageText
                },
            textAlign = TextAlign.Center,
            style = TypographyDefaults.typography.f.copy(
                color = textColor
            )
        )
    }

    /**
     * Default, empty icon slot for [iconTextRow].
     */
    private val emptyContent: @Composable () -> Unit = {}
}
