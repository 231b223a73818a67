package com.ralnotro.sobuu

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.R
import app.ui.theme.AppTheme

/** The crash dialog: the user may add a comment and send the report, or cancel it. */
@Composable
fun CrashDialog(activity: CrashDialogActivity) {
    var comment by remember { mutableStateOf("") }
    AppTheme.Theme {
        AlertDialog(
            onDismissRequest = {
                activity.crashReporter.cancelReports()
                activity.finish()
            },
            title = { Text(stringResource(R.string.crash_dialog_title)) },
            text = {
                OutlinedTextField(
                    value = comment,
                    onValueChange = { comment = it },
                    label = { Text(stringResource(R.string.crash_dialog_comment)) }
                )
            },
            confirmButton = {
                TextButton(onClick = {
                    activity.crashReporter.sendCrash(comment, "")
                    activity.finish()
                }) { Text(stringResource(R.string.crash_dialog_send)) }
            },
            dismissButton = {
                TextButton(onClick = {
                    activity.crashReporter.cancelReports()
                    activity.finish()
                }) { Text(stringResource(R.string.crash_dialog_cancel)) }
            }
        )
    }
}
