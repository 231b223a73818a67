/*
 * Lays out genre labels as filter chips that wrap onto new lines. Each chip's selected look is
 * worked out again from selectedKeys on every recomposition. A tap only reports the label through
 * onSelect, so the caller must add or remove that label in selectedKeys for the chip to change.
 * The default items are 39 string resources read during composition, so they follow the device's
 * language.
 */
package app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R

// Moved here from pending/src/main/java/app/ui/compose/SettingsComposables.kt (its other
// composables stay out there): the genre tags of the add-book form.

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showSectionedItems(
    modifier: Modifier = Modifier,
    items: List<String> = listOf(
        stringResource(R.string.tag_option_1), stringResource(R.string.tag_option_2), stringResource(R.string.tag_option_3),
        stringResource(R.string.tag_option_4), stringResource(R.string.tag_option_5), stringResource(R.string.tag_option_6),
        stringResource(R.string.tag_option_7), stringResource(R.string.tag_option_8), stringResource(R.string.tag_option_9),
        stringResource(R.string.tag_option_10), stringResource(R.string.tag_option_11), stringResource(R.string.tag_option_12),
        stringResource(R.string.tag_option_13), stringResource(R.string.tag_option_14), stringResource(R.string.tag_option_15),
        stringResource(R.string.tag_option_16), stringResource(R.string.tag_option_17), stringResource(R.string.tag_option_18),
        stringResource(R.string.tag_option_19), stringResource(R.string.tag_option_20), stringResource(R.string.tag_option_21),
        stringResource(R.string.tag_option_22), stringResource(R.string.tag_option_23), stringResource(R.string.tag_option_24),
        stringResource(R.string.tag_option_25), stringResource(R.string.tag_option_26), stringResource(R.string.tag_option_27),
        stringResource(R.string.tag_option_28), stringResource(R.string.tag_option_29), stringResource(R.string.tag_option_30),
        stringResource(R.string.tag_option_31), stringResource(R.string.tag_option_32), stringResource(R.string.tag_option_33),
        stringResource(R.string.tag_option_34), stringResource(R.string.tag_option_35), stringResource(R.string.tag_option_36),
        stringResource(R.string.tag_option_37), stringResource(R.string.tag_option_38), stringResource(R.string.tag_option_39)
    ),
    selectedKeys: List<String>,
    onSelect: (String) -> Unit
) {
    // Unselected chips use the background container with a primary label. Selected chips use a
    // tertiary container with an inverseOnSurface label.
    val backgroundColor = MaterialTheme.colorScheme.background
    val primaryColor = MaterialTheme.colorScheme.primary
    val tertiaryColor = MaterialTheme.colorScheme.tertiary
    // The border uses the primary colour in both states, so selected and unselected chips have the
    // same outline.
    val borderColor = MaterialTheme.colorScheme.primary
    val selectedLabelColor = MaterialTheme.colorScheme.inverseOnSurface
    // This padding is fixed on the outer Column, while the caller's modifier goes to the FlowRow
    // inside it. The caller therefore cannot remove the 32dp side and 10dp top and bottom margins.
    Column(Modifier.padding(horizontal = 32.dp, vertical = 10.dp)) {
        // The spacing is applied on every side of each chip, so neighbouring chips end up 10dp
        // apart.
        val chipSpacing = 5.dp
        // FlowRow moves chips to a new line when the row runs out of width, so the number of lines
        // depends on the screen width and the label lengths.
        FlowRow(modifier = modifier) {
            // Selection is matched on the displayed label, so selectedKeys must hold the same
            // strings as items, and onSelect receives that label. Duplicate labels select and
            // deselect together.
            items.forEach { item ->
                FilterChip(
                    selected = selectedKeys.contains(item),
                    onClick = { onSelect(item) },
                    label = { Text(item) },
                    modifier = Modifier.padding(chipSpacing),
                    colors = FilterChipDefaults.filterChipColors(
                        containerColor = backgroundColor,
                        labelColor = primaryColor,
                        selectedContainerColor = tertiaryColor,
                        selectedLabelColor = selectedLabelColor
                    ),
                    border = BorderStroke(1.dp, borderColor)
                )
            }
        }
    }
}
