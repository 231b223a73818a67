/*
 * Small themed Compose widgets for settings screens: a circular percentage badge, a pair of
 * stacked icons, a horizontal progress bar with an optional count label, a segmented picker laid
 * out in rows of three, and a switch with a check or close icon in its thumb. Each function reads
 * its colours from MaterialTheme when it is composed. None of them keeps the selected or checked
 * value itself: the caller passes the current value in and gets changes back through a callback.
 */
package app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.SpeakerNotes
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.SpeakerNotesOff
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.ComposeUtils
import app.ui.composables.ScreenSections
import app.ui.theme.AppTypography
import com.gowtham.ratingbar.RatingBar
import com.gowtham.ratingbar.RatingBarStyle
import com.gowtham.ratingbar.StepSize
import resources.Strings
import strings.asString
import strings.stringResource

/**
 * Draws two centred circles, a 70.dp red-tinted one behind a 55.dp primary one, so a 7.5.dp ring
 * shows around the inner disc with the percentage text on top.
 */
@Composable
fun showPercentage(modifier: Modifier = Modifier, percent: Double) {
    val outerColor = MaterialTheme.colorScheme.error.copy(alpha = 0.7f)
    val innerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.7f)
    val textColor = MaterialTheme.colorScheme.onPrimary
    val outerSize = 70.dp
    val innerSize = 55.dp
    // The fixed 70.dp size is applied before the caller's modifier, so the caller can add padding
    // or alignment but the badge keeps its own size.
    Box(Modifier.width(outerSize).height(outerSize).wrapContentSize().then(modifier)) {
        Box(
            Modifier.size(outerSize).align(Alignment.Center).clip(CircleShape).background(outerColor)
        )
        Box(
            Modifier.size(innerSize).align(Alignment.Center).clip(CircleShape).background(innerColor)
        ) {
            // The Double is printed as Kotlin formats it, so 50.0 shows as "50.0%" and 12.5 as
            // "12.5%".
            Text(
                text = "$percent%",
                modifier = Modifier.align(Alignment.Center),
                style = AppTypography.bodyMedium.copy(color = textColor)
            )
        }
    }
}

/**
 * Both icons are decorative, with a null content description, and are tinted from the theme so
 * they follow light and dark colour schemes.
 */
@Composable
fun showPageCounts(modifier: Modifier = Modifier) {
    val outerTint = MaterialTheme.colorScheme.error
    val innerTint = MaterialTheme.colorScheme.primary
    // Two icons stacked on top of each other, the smaller one drawn over the larger one
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Icon(painterResource(2131165277), null, Modifier.size(18.dp), tint = outerTint)
        Icon(painterResource(2131165275), null, Modifier.size(16.dp), tint = innerTint)
    }
}


/**
 * Stacks an optional count label above a 250.dp by 35.dp bar, with the fill drawn from the start
 * edge over a full-width track and the percentage text centred over both.
 */
@Composable
fun showProgressRing(modifier: Modifier = Modifier, progress: Double, showCount: Boolean = true, count: Int) {
    val barWidth = 250.dp
    val barHeight = 35.dp
    // Very small non-zero progress gets a square start edge so the fill stays visible
    val startCorner = if (progress < 3.0 && progress > 0.0) 0.dp else 10.dp
    val endCorner = 10.dp
    // The progress is read as a percentage of the bar width: 40.0 gives a 100.dp fill, and 2.5
    // gives 6.25.dp, which falls in the square-start case.
    val filledWidth = progress.toFloat() * barWidth / 100
    val trackColor = MaterialTheme.colorScheme.primary
    val fillColor = MaterialTheme.colorScheme.error
    val textColor = MaterialTheme.colorScheme.background
    val context = LocalContext.current
    // Counts up to 999 are shown as digits; 1000 and above are replaced by the maxCountLabel
    // string resource.
    var seconds = if (count > 999) Strings.maxCountLabel.stringResource(context) else count.toString()
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        if (showCount) {
            ScreenSections.emptyContent(null, seconds)
        }
        Box(modifier = Modifier, contentAlignment = Alignment.Center) {
            // RoundedCornerShape takes corners in the order topStart, topEnd, bottomEnd,
            // bottomStart, so startCorner shapes the left edge and endCorner the right edge of
            // both the track and the fill.
            Box(
                Modifier.height(barHeight).width(barWidth)
                    .clip(RoundedCornerShape(startCorner, endCorner, endCorner, startCorner))
                    .background(trackColor)
            )
            Box(
                Modifier.height(barHeight).width(filledWidth)
                    .clip(RoundedCornerShape(startCorner, endCorner, endCorner, startCorner))
                    .background(fillColor)
                    .align(Alignment.CenterStart)
            )
            // Shows the raw Double, so a progress of 40 is shown as "40.0%".
            Text("$progress%", style = AppTypography.bodyLarge.copy(color = textColor))
        }
    }
}

/**
 * Splits the segments into rows of three, each its own single-choice row, so seven segments give
 * rows of 3, 3 and 1. A segment is marked selected when it equals selectedSegment, so the
 * highlight only moves once the caller passes the new value back in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T : Any> showSegmentedControl(
    modifier: Modifier,
    segments: List<T>,
    selectedSegment: T,
    onSegmentSelected: (T) -> Unit,
    segmentContent: @Composable (T) -> Unit,
    textStyle: TextStyle
) {
    // chunked(3) keeps the original order, and the last row holds the remainder; an empty list
    // gives no rows.
    val values = segments.chunked(3)
    val selectedRow = remember { mutableIntStateOf(-1) }
    val selectedColumn = remember { mutableIntStateOf(-1) }
    Column(
        modifier = modifier
    ) {
        values.forEachIndexed { rowIndex, value ->
            SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth(1f), space = 0.dp) {
                // The index and row size passed to itemShape are counted within the row, so each
                // row gets its own rounded ends, and a lone item in the last row is rounded on
                // both sides.
                value.forEachIndexed { index, item ->
                    SegmentedButton(
                        selected = item == selectedSegment,
                        onClick = {
                            selectedRow.intValue = rowIndex
                            selectedColumn.intValue = index
                            onSegmentSelected(item)
                        },
                        shape = SegmentedButtonDefaults.itemShape(index, value.size),
                        label = { ProvideTextStyle(textStyle) { segmentContent(item) } }
                    )
                }
            }
        }
    }
}


/**
 * Wraps a Material3 Switch with custom colours; the checked state comes only from value, and
 * onChangedValue receives the requested new state.
 */
@Composable
fun showValueSlider(modifier: Modifier = Modifier, value: Boolean, onChangedValue: (Boolean) -> Unit) {
    val checkedBorderColor = MaterialTheme.colorScheme.secondary
    val checkedThumbColor = MaterialTheme.colorScheme.secondary
    val checkedTrackColor = MaterialTheme.colorScheme.background
    val uncheckedBorderColor = MaterialTheme.colorScheme.tertiary
    val uncheckedThumbColor = MaterialTheme.colorScheme.tertiary
    val uncheckedTrackColor = MaterialTheme.colorScheme.error
    val thumbIconColor = MaterialTheme.colorScheme.background
    // The thumb icon is chosen from value rather than from internal state, so it stays in step
    // with what the caller passes in.
    Switch(
        checked = value,
        onCheckedChange = onChangedValue,
        modifier = modifier,
        thumbContent = {
            Icon(
                if (value) Icons.Filled.Check else Icons.Filled.Close,
                contentDescription = null,
                modifier = Modifier.size(SwitchDefaults.IconSize),
                tint = thumbIconColor
            )
        },
        colors = SwitchDefaults.colors(
            checkedThumbColor = checkedThumbColor,
            checkedTrackColor = checkedTrackColor,
            checkedBorderColor = checkedBorderColor,
            uncheckedThumbColor = uncheckedThumbColor,
            uncheckedTrackColor = uncheckedTrackColor,
            uncheckedBorderColor = uncheckedBorderColor
        )
    )
}
