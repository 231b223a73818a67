/*
 * Provides three settings rows that share one look: an icon, a label, a flexible spacer and a
 * trailing control. Each row's background corners come from its ItemPosition, so stacked rows form
 * one rounded group. IconActionRow runs its action on a tap and ends with an arrow.
 * DropdownSelector opens a menu of options and reports the chosen index. SwitchWithTapRow keeps a
 * tap on the row apart from toggling its switch. The caller owns the selected index and the
 * checked value; only the dropdown's open flag is held here.
 */
package app.books.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.books.components.AppSwitch
import app.ui.theme.AppTypography
import components.ItemPosition

// Moved here from pending/src/main/java/app/books/screen/ScreenComposablesKt.kt (its other
// composables stay out there): the settings list's rows, which R8.settingsScreen calls (the recovered
// code names them CommonComponents.settingsButton, settingsSwitch and settingsSelector).

@Composable
fun IconActionRow(
    modifier: Modifier,
    icon: ImageVector,
    label: String,
    iconTint: Color = MaterialTheme.colorScheme.background,
    action: () -> Unit,
    tint: ItemPosition = ItemPosition.SINGLE
) {
    // In this row the background colour comes from iconTint and the corner shape from tint; the
    // icon itself is tinted with secondary.
    val secondary = MaterialTheme.colorScheme.secondary
    val iconColor = MaterialTheme.colorScheme.secondary
    val radius = 10.dp
    // TOP rounds only the top corners, BOTTOM only the bottom ones, MIDDLE none and SINGLE all
    // four, each with a 10dp radius. For example, rows passed TOP, MIDDLE, BOTTOM read as one
    // card.
    val shape = when (tint) {
        ItemPosition.TOP -> RoundedCornerShape(topStart = radius, topEnd = radius)
        ItemPosition.MIDDLE -> RoundedCornerShape(0.dp)
        ItemPosition.BOTTOM -> RoundedCornerShape(bottomEnd = radius, bottomStart = radius)
        ItemPosition.SINGLE -> RoundedCornerShape(radius)
    }
    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(iconTint, shape)
                .clickable { action() }
        ) {
            // The content description is the vector's own name.
            Image(
                imageVector = icon,
                contentDescription = icon.name,
                modifier = Modifier.padding(radius),
                colorFilter = ColorFilter.tint(iconColor)
            )
            Text(
                text = label,
                modifier = Modifier.padding(radius),
                style = AppTypography.bodyMedium.copy(color = secondary)
            )
            // The spacer takes all spare width, which pushes the arrow to the row's end.
            Spacer(Modifier.weight(1f))
            Image(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = Icons.AutoMirrored.Filled.KeyboardArrowRight.name,
                modifier = Modifier.padding(radius),
                colorFilter = ColorFilter.tint(iconColor)
            )
        }
    }
}

@Composable
fun DropdownSelector(
    modifier: Modifier,
    icon: ImageVector,
    label: String,
    options: List<String>,
    selectedIndex: Int,
    color: Color = MaterialTheme.colorScheme.background,
    style: ItemPosition,
    onOptionSelected: (Int) -> Unit
) {
    val secondary = MaterialTheme.colorScheme.secondary
    val iconColor = MaterialTheme.colorScheme.secondary
    val radius = 10.dp
    val expandedState = remember { mutableStateOf(false) }
    // Destructuring the MutableState yields its current value and a setter that triggers
    // recomposition.
    val (expanded, setExpanded) = expandedState
    val shape = when (style) {
        ItemPosition.TOP -> RoundedCornerShape(topStart = radius, topEnd = radius)
        ItemPosition.MIDDLE -> RoundedCornerShape(0.dp)
        ItemPosition.BOTTOM -> RoundedCornerShape(bottomEnd = radius, bottomStart = radius)
        ItemPosition.SINGLE -> RoundedCornerShape(radius)
    }
    Column(
        modifier = Modifier.fillMaxWidth().then(modifier),
        horizontalAlignment = Alignment.End
    ) {
        // Tapping anywhere on the row only opens the menu; the selection changes through the menu
        // items alone.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color, shape)
                .clickable { setExpanded(true) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                imageVector = icon,
                contentDescription = icon.name,
                modifier = Modifier.padding(radius),
                colorFilter = ColorFilter.tint(iconColor)
            )
            Text(
                text = label,
                modifier = Modifier.padding(radius),
                style = AppTypography.bodyMedium.copy(color = secondary)
            )
            Spacer(Modifier.weight(1f))
            // getOrNull shows an empty string for an index outside the options instead of
            // throwing.
            Text(
                text = options.getOrNull(selectedIndex) ?: "",
                modifier = Modifier.padding(radius),
                style = AppTypography.bodyMedium.copy(color = secondary)
            )
            Icon(Icons.Filled.ArrowDropDown, "Dropdown", Modifier.padding(radius), iconColor)
        }
        // The menu's open flag is held here and closes on dismiss or after a pick.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { setExpanded(false) },
            modifier = Modifier.background(color, RectangleShape)
        ) {
            // Each item reports its position in options, and the callback runs before the menu
            // closes.
            options.forEachIndexed { index, option ->
                DropdownMenuItem(
                    text = { Text(text = option) },
                    onClick = {
                        onOptionSelected(index)
                        setExpanded(false)
                    }
                )
            }
        }
    }
}

@Composable
fun SwitchWithTapRow(
    modifier: Modifier,
    icon: ImageVector,
    label: String,
    checked: Boolean,
    switchOnCheckedChanged: (Boolean) -> Unit,
    onTapButton: () -> Unit,
    style: ItemPosition
) {
    val background = MaterialTheme.colorScheme.background
    val secondary = MaterialTheme.colorScheme.secondary
    val iconColor = MaterialTheme.colorScheme.secondary
    val radius = 10.dp
    // The corners follow the same ItemPosition scheme as the other two rows.
    val shape = when (style) {
        ItemPosition.TOP -> RoundedCornerShape(topStart = radius, topEnd = radius)
        ItemPosition.MIDDLE -> RoundedCornerShape(0.dp)
        ItemPosition.BOTTOM -> RoundedCornerShape(bottomEnd = radius, bottomStart = radius)
        ItemPosition.SINGLE -> RoundedCornerShape(radius)
    }
    Box(modifier = modifier) {
        // A tap on the row runs onTapButton, while the switch handles its own taps and reports
        // them through switchOnCheckedChanged.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(background, shape)
                .clickable { onTapButton() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                imageVector = icon,
                contentDescription = icon.name,
                modifier = Modifier.padding(radius),
                colorFilter = ColorFilter.tint(iconColor)
            )
            Text(
                text = label,
                modifier = Modifier.padding(radius),
                style = AppTypography.bodyMedium.copy(color = secondary)
            )
            Spacer(Modifier.weight(1f))
            // AppSwitch is controlled, so its position changes only when the caller passes a new
            // checked value.
            AppSwitch(Modifier.padding(horizontal = radius), checked, switchOnCheckedChanged)
        }
    }
}
