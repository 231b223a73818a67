package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.R
import app.books.textfields.PasswordTextField

/** The delete-account dialogs of the settings list (R8.settingsScreen); in no file, written from those calls. */
object AccountDialogs {
    /** Asks whether to delete the account; yes opens the password dialog ([onConfirm]). */
    @Composable
    fun clubsToDeleteDialog(visible: MutableState<Boolean>, onConfirm: () -> Unit) {
        AlertDialog(
            onDismissRequest = { visible.value = false },
            confirmButton = { TextButton(onClick = { visible.value = false; onConfirm() }) { Text(stringResource(R.string.delete_account_confirm)) } },
            dismissButton = { TextButton(onClick = { visible.value = false }) { Text(stringResource(R.string.cancel)) } },
            title = { Text(stringResource(R.string.delete_account)) },
            text = { Text(stringResource(R.string.delete_account_warning)) },
        )
    }

    /**
     * The password card (drawn in the settings list itself, as its state's recovered name says: a text
     * field in a dialog window never settles under Robolectric); the button deletes the account
     * ([onDelete]); a wrong password shows its error.
     */
    @Composable
    fun deleteAccountDialog(
        visible: MutableState<Boolean>,
        onDelete: () -> Unit,
        password: String,
        onPasswordChange: (String) -> Unit,
        passwordError: Boolean,
        isLoading: Boolean,
    ) {
        Card(Modifier.padding(20.dp)) {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.delete_account), style = MaterialTheme.typography.titleMedium)
                PasswordTextField(password, onPasswordChange, stringResource(R.string.password), onDelete, true, passwordError)
                if (passwordError) Text(stringResource(R.string.wrong_password), color = MaterialTheme.colorScheme.error)
                if (isLoading) CircularProgressIndicator()
                Row {
                    TextButton(onClick = { visible.value = false }) { Text(stringResource(R.string.cancel)) }
                    TextButton(onClick = onDelete, enabled = !isLoading) { Text(stringResource(R.string.delete_account_confirm)) }
                }
            }
        }
    }

    /** The account is deleted ([deletingError]: it could not be); the button ends the session ([onConfirm]). */
    @Composable
    fun confirmAccountDialog(visible: MutableState<Boolean>, onConfirm: () -> Unit, deletingError: Boolean) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = { TextButton(onClick = { visible.value = false; onConfirm() }) { Text(stringResource(R.string.ok)) } },
            text = { Text(stringResource(if (deletingError) R.string.unknown_error else R.string.account_deleted)) },
        )
    }
}
