package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.books.components.LoadingIndicator
import app.books.textfields.NameTextField
import app.compose.ContentBlock

/**
 * The profile's content and the calendar icon ContentBlock kind 1 caches, under the holder's name
 * ContentBlock calls them by; in no file, written from those calls.
 */
object ProfileScreenKt {
    var calendarTodayIcon: ImageVector? = null

    /**
     * The profile (ContentBlock kind 2): a spinner while loading; the error's text; the name and
     * username, or in edit mode the first and last name's fields; the date since when the user is
     * registered and the e-mail (ContentBlock kind 1).
     */
    @Composable
    fun ProfileContent(
        padding: PaddingValues,
        isLoading: Boolean,
        hasError: Boolean,
        errorMessage: String,
        firstName: String?,
        lastName: String?,
        onFirstNameChanged: (Any?) -> Any?,
        onLastNameChanged: (Any?) -> Any?,
        username: String?,
        editMode: Boolean,
        email: String?,
        createdAt: String?,
    ) {
        if (isLoading) {
            LoadingIndicator()
            return
        }
        Column(
            Modifier.fillMaxSize().padding(padding).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (hasError) Text(errorMessage, color = MaterialTheme.colorScheme.error)
            if (username == null) return@Column
            if (editMode) {
                NameTextField(firstName, { onFirstNameChanged(it) }, stringResource(R.string.first_name_label), null)
                NameTextField(lastName, { onLastNameChanged(it) }, stringResource(R.string.last_name_label), null)
            } else {
                Text("${firstName.orEmpty()} ${lastName.orEmpty()}".trim(), style = MaterialTheme.typography.headlineSmall)
            }
            Text(username, color = MaterialTheme.colorScheme.secondary)
            Row { ContentBlock(1, stringResource(R.string.profile_since, createdAt.orEmpty().substringBefore('T')), email.orEmpty())(this) }
        }
    }
}
