package buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R

/** Buttons written from their callers. */
object Buttons {
    /** Register; enabled once the privacy policy is accepted. */
    @Composable
    fun registerButton(modifier: Modifier? = null, onClick: () -> Unit, enabled: Boolean) {
        androidx.compose.material3.Button(onClick = onClick, enabled = enabled, modifier = (modifier ?: Modifier).padding(vertical = 8.dp)) {
            androidx.compose.material3.Text(stringResource(R.string.register_button))
        }
    }

    /** Delete the account (the settings list): opens the first of its dialogs. */
    @Composable
    fun deleteAccountButton(modifier: Modifier, onClick: () -> Unit) {
        androidx.compose.material3.TextButton(onClick = onClick, modifier = modifier) {
            androidx.compose.material3.Text(stringResource(R.string.delete_account), color = androidx.compose.material3.MaterialTheme.colorScheme.error)
        }
    }
}
