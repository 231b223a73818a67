/*
 * Builds the crash dialog's content: a title, a comment field backed by remembered state, and
 * Cancel and Send buttons. Both buttons act through the activity's crashReporter and then finish
 * the activity, so either choice closes the dialog.
 */
package com.ralnotro.sobuu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.ui.theme.AppTheme

/** The crash dialog: the user may add a comment and send the report, or cancel it. */
@Composable
fun CrashDialog(activity: CrashDialogActivity) {
    // The comment lives only in this composition's state. It starts empty and is read only when
    // Send is pressed.
    var comment by remember { mutableStateOf("") }
    AppTheme.Theme {
        Surface {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(stringResource(R.string.crash_dialog_title), style = MaterialTheme.typography.headlineSmall)
                OutlinedTextField(
                    value = comment,
                    onValueChange = { comment = it },
                    label = { Text(stringResource(R.string.crash_dialog_comment)) },
                    modifier = Modifier.fillMaxWidth()
                )
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    // Cancel drops the pending reports through cancelReports before finishing, so
                    // anything typed is never sent.
                    TextButton(onClick = {
                        activity.crashReporter.cancelReports()
                        activity.finish()
                    }) { Text(stringResource(R.string.crash_dialog_cancel)) }
                    // Send passes the typed comment, even if empty, to sendCrash and then finishes
                    // the activity.
                    TextButton(onClick = {
                        activity.crashReporter.sendCrash(comment, "")
                        activity.finish()
                    }) { Text(stringResource(R.string.crash_dialog_send)) }
                }
            }
        }
    }
}
