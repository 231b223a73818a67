/*
 * Provides the outlined one-line text fields the forms build on. textField hands everything to
 * iconTextField with a person icon and no done action, so fields from those two share one layout,
 * while actionTextField builds its own. Each field fills the width with 4dp of vertical padding,
 * and the password flag swaps in masked text, a password keyboard and a lock icon. The keyboard's
 * action key depends on the call: iconTextField shows Done only when a done callback is given, and
 * actionTextField always shows Next.
 */
package inputs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/** The text fields of the register and reset-password forms, written from their callers. */
object InputFields {

    /** A one-line field with a label; isError marks it red. */
    @Composable
    fun textField(value: String, onValueChange: (String) -> Unit, label: String, modifier: Modifier? = null, isError: Boolean = false) =
        iconTextField(modifier, value, onValueChange, label, Icons.Filled.Person, false, null, isError)

    /** A one-line field with a leading icon; a password field hides its text. */
    @Composable
    fun iconTextField(
        modifier: Modifier? = null, value: String, onValueChange: (String) -> Unit, label: String, icon: ImageVector,
        isPassword: Boolean = false, onDone: (() -> Unit)? = null, isError: Boolean = false
    ) {
        // The width and padding are appended after the caller's modifier, so a null modifier still
        // gets them. With isPassword the lock replaces whatever icon was passed. Without onDone
        // the action key is Next, and because only onDone is handled, the keyboard's default Next
        // behaviour applies. With onDone the key is Done and pressing it runs the callback, as
        // when the reset-password form submits its e-mail.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = (modifier ?: Modifier).fillMaxWidth().padding(vertical = 4.dp),
            label = { androidx.compose.material3.Text(label) },
            leadingIcon = { Icon(if (isPassword) Icons.Filled.Lock else icon, contentDescription = null) },
            isError = isError,
            singleLine = true,
            visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                keyboardType = if (isPassword) KeyboardType.Password else KeyboardType.Text,
                imeAction = if (onDone == null) ImeAction.Next else ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { onDone?.invoke() })
        )
    }

    /** A field whose keyboard action runs onAction (next field, or submit). */
    @Composable
    fun actionTextField(value: String, onValueChange: (String) -> Unit, label: String, onAction: () -> Unit, isPassword: Boolean, isError: Boolean = false) {
        // The leading icon slot is null for plain fields, so only password fields show an icon.
        // The action key is always Next, but onAction runs for both Next and Done, so the callback
        // fires whichever action the keyboard reports.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            label = { androidx.compose.material3.Text(label) },
            leadingIcon = if (isPassword) ({ Icon(Icons.Filled.Lock, contentDescription = null) }) else null,
            isError = isError,
            singleLine = true,
            visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = if (isPassword) KeyboardType.Password else KeyboardType.Text, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { onAction() }, onDone = { onAction() })
        )
    }
}
