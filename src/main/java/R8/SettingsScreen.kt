package R8

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Article
import androidx.compose.material.icons.filled.Analytics
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.R
import app.books.screen.IconActionRow
import app.books.screen.DropdownSelector
import app.books.screen.SwitchWithTapRow
import app.log.AppLog
import app.preferences.WeekStart
import app.ui.theme.AppTypography
import buttons.Buttons
import components.ItemPosition
import dialogs.AccountDialogs
import home.ArgAdapter

// Moved here from pending/src/main/java/R8/AppUiUtils.kt (the rest of that file stays out there) and mended from
// their decompiled form into plain Compose. CommonComponents' settingsButton, settingsSwitch and settingsSelector
// are IconActionRow, SwitchWithTapRow and DropdownSelector (moved out of ScreenComposablesKt.kt); the selector's
// callback is ArgAdapter kind 10 (index to WeekStart). The analytics dialog's content lambda, the delete-account
// button and the three dialogs are in no file and are written from these calls.

/** Explains what the analytics collect; [onDismiss] closes it. */
@Composable
fun analyticsDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(context.getString(R.string.ok)) } },
        title = { Text(context.getString(R.string.analytics_title)) },
        text = { Text(context.getString(R.string.analytics_explanation), style = AppTypography.bodyMedium) },
        containerColor = MaterialTheme.colorScheme.background,
    )
}

/**
 * The settings list. Its parameters carry the names SettingsScaffoldContent gives them, which the recovery
 * shuffled; by position they are: about the app, privacy policy, terms, licences; the analytics switch's value
 * and callback; the version entry (what's new); the analytics info tap; delete the account (with the password
 * typed); the deleted dialog's button; the three dialogs' states (the warning, the password, the deleted
 * account); the password and its callback; the password error; the deletion error; deletion under way; the
 * version name; the week start and its callback; the logger.
 */
@Composable
fun settingsScreen(
    onBackClick: () -> Unit, onThemeClick: () -> Unit, onAnalyticsClick: () -> Unit, onCrashReportsClick: () -> Unit,
    currentAnalyticsEnabled: Boolean, onAnalyticsToggle: (Boolean) -> Unit, onDeleteAccountClick: () -> Unit,
    onDismissThemeDialog: () -> Unit, onDismissDeleteAccountDialog: () -> Unit, onDismissAnalyticsDialog: () -> Unit,
    displayAnalyticsDialog: MutableState<Boolean>, displayCrashReportsDialog: MutableState<Boolean>,
    displayDeleteAccountDialog: MutableState<Boolean>, removeUserAccountPassword: String,
    onChangeRemoveUserAccountPassword: (String) -> Unit, passwordError: Boolean, deletingAccountError: Boolean,
    isLoadingDeleting: Boolean, currentVersion: String, weekStart: WeekStart, onWeekStartClick: (WeekStart) -> Unit,
    snackbarHostState: AppLog,
) {
    val context = LocalContext.current
    val colorScheme = MaterialTheme.colorScheme
    val background = colorScheme.primary
    val dividerColor = colorScheme.secondary
    val versionColor = colorScheme.secondary
    val padding = 20f
    val companion = Modifier
    Column(companion.fillMaxSize().background(background, RectangleShape)) {
        val aboutModifier = companion.padding(padding.dp)
        val weekDays = arrayOfNulls<String>(2)
        IconActionRow(aboutModifier, Icons.Filled.Info, context.getString(R.string.about_the_app), action = onBackClick)
        val analyticsModifier = companion.padding(horizontal = padding.dp)
        val top = ItemPosition.TOP
        SwitchWithTapRow(analyticsModifier, Icons.Filled.Analytics, context.getString(R.string.analytics_title),
            currentAnalyticsEnabled, onAnalyticsToggle, onDismissThemeDialog, top)
        val weekStartModifier = companion.padding(horizontal = padding.dp)
        // Index order matters: selectedDay assumes index 0 is Sunday and index 1 is Monday.
        weekDays[0] = context.getString(R.string.week_start_sunday)
        weekDays[1] = context.getString(R.string.week_start_monday)
        val weekDayOptions = weekDays.asList()
        // Only Sunday selects index 0. Every other WeekStart value selects index 1.
        val selectedDay = if (weekStart == WeekStart.Sunday) 0 else 1
        val bottom = ItemPosition.BOTTOM
        @Suppress("UNCHECKED_CAST")
        DropdownSelector(weekStartModifier, Icons.Filled.CalendarMonth, context.getString(R.string.week_start),
            weekDayOptions.map { it.orEmpty() }, selectedDay, style = bottom, onOptionSelected = ArgAdapter(10, onWeekStartClick as (Any?) -> Unit))
        // This weight-1 spacer absorbs the column's leftover height and pushes the items after it
        // further down.
        Spacer(Modifier.weight(1.0f))
        // Each of the three dialogs is shown while its state holds true.
        if (displayAnalyticsDialog.value) {
            AccountDialogs.clubsToDeleteDialog(displayAnalyticsDialog) { displayCrashReportsDialog.value = true }
        }
        if (displayCrashReportsDialog.value) {
            AccountDialogs.deleteAccountDialog(displayCrashReportsDialog, onDismissDeleteAccountDialog, removeUserAccountPassword,
                onChangeRemoveUserAccountPassword, passwordError, isLoadingDeleting)
        }
        if (displayDeleteAccountDialog.value) {
            AccountDialogs.confirmAccountDialog(displayDeleteAccountDialog, onDismissAnalyticsDialog, deletingAccountError)
        }
        val deleteModifier = companion.padding(horizontal = padding.dp)
        Buttons.deleteAccountButton(deleteModifier) { displayAnalyticsDialog.value = true }
        IconActionRow(companion.padding(start = padding.dp, top = padding.dp, end = padding.dp), Icons.Filled.PrivacyTip,
            context.getString(R.string.privacy_policy), action = onThemeClick, tint = top)
        HorizontalDivider(companion.padding(horizontal = padding.dp), color = dividerColor)
        IconActionRow(companion.padding(horizontal = padding.dp), Icons.AutoMirrored.Filled.Article,
            context.getString(R.string.terms_and_conditions), action = onAnalyticsClick, tint = ItemPosition.MIDDLE)
        HorizontalDivider(companion.padding(horizontal = padding.dp), color = dividerColor)
        IconActionRow(companion.padding(start = padding.dp, end = padding.dp), Icons.Filled.Description,
            context.getString(R.string.licenses), action = onCrashReportsClick, tint = bottom)
        Row(companion.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // The vertical padding is padding / 1.5, so 20 / 1.5 ≈ 13.3.
            val versionModifier = companion.padding(horizontal = padding.dp, vertical = (padding / 1.5f).dp)
            Text(context.getString(R.string.app_version, currentVersion), versionModifier.clickable(onClick = onDeleteAccountClick),
                style = AppTypography.bodySmall.copy(color = versionColor))
        }
    }
}
