/*
 * Lays out the new-comment form from its parameters alone: every checked value and the text come
 * in from the caller, and every change goes back out through a callback, so the caller owns all
 * the state and must feed each update back in for the switches and the field to change.
 */
package app.books.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.R
import app.books.common.CommentTextField
import app.ui.compose.showPublicSwitch as PublicSwitch
import app.ui.compose.showSpoilerSwitch as SpoilerSwitch

// Moved here from pending/src/main/java/app/books/screen/ScreenComposablesKt.kt: the new-comment
// screen's fields (comments.CommentDetailContent shows them).

@Composable
fun CommentFormFields(
    spoilerChecked: Boolean,
    onSpoilerSwitchChanged: (Boolean) -> Unit,
    publicChecked: Boolean,
    onPublicSwitchChanged: (Boolean) -> Unit,
    commentText: String,
    onCommentTextChanged: (String) -> Unit,
    onKeyboardActionClicked: () -> Unit
) {
    // The context serves only to read the field's placeholder string.
    val context = LocalContext.current
    // The form's background matches the container colour CommentTextField uses, so the field
    // blends with the area around the switches.
    val background = MaterialTheme.colorScheme.background
    // The switches are stacked and aligned to the end above the comment field, which fills the
    // remaining space.
    Column(modifier = Modifier.background(background, RectangleShape)) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.End) {
            // The public switch comes first and the spoiler switch second; each takes its checked
            // value and callback by position.
            PublicSwitch(publicChecked, onPublicSwitchChanged)
            // Padding an empty Spacer by 5dp on every side gives a 10dp gap between the two
            // switches.
            Spacer(Modifier.padding(5.dp))
            SpoilerSwitch(spoilerChecked, onSpoilerSwitchChanged)
        }
        // The keyboard's Done action runs onKeyboardActionClicked, so the caller decides what
        // finishing the text does.
        CommentTextField(
            modifier = Modifier.fillMaxSize(),
            value = commentText,
            onValueChange = onCommentTextChanged,
            label = context.getString(R.string.comment_placeholder),
            onKeyboardAction = onKeyboardActionClicked
        )
    }
}
