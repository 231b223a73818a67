package landscape

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.unit.dp
import portrait.ResetPassPortrait

/** The reset-password form in landscape: the portrait form, inset from the wider sides. */
@Composable
fun ResetPassLandscape(email: String, onEmailChange: (String) -> Unit, onSubmit: () -> Unit, errorText: String?, isLoading: Boolean) {
    Box(Modifier.padding(horizontal = 120.dp)) { ResetPassPortrait(email, onEmailChange, onSubmit, errorText, isLoading) }
}
