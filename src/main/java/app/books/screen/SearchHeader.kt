/*
 * Stacks the app header above a row holding the search field and the profile button. Every search
 * callback is passed straight to the search field unchanged, and no state is kept here. The row
 * splits its width 3:1 between the field and the button.
 */
package app.books.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.books.buttons.ProfileButton
import app.ui.compose.showStatusText as AppHeader
import app.ui.search.SearchBar as SearchField

// Moved here from pending/src/main/java/app/books/screen/ScreenComposables.kt: the home screen's top bar,
// the app's title over the search field and the profile button.

@Composable
fun SearchHeader(
    modifier: Modifier = Modifier,
    navigateToProfileScreen: () -> Unit,
    searchFieldValue: String,
    onSearchFieldValueChange: (String) -> Unit,
    onSearchButtonClick: () -> Unit,
    clearTextButtonClick: () -> Unit,
    onSearchFieldFocusChange: (Boolean) -> Unit,
) {
    val backgroundColor = MaterialTheme.colorScheme.background
    val horizontalPadding = 10.dp
    // The background comes before the caller's modifier, so padding added by the caller stays
    // filled with the background.
    Column(
        modifier = Modifier.fillMaxWidth().background(backgroundColor, RectangleShape).then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppHeader()
        // The 10dp horizontal padding is taken off before the weights split the width.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // With a 400dp-wide row the content width is 380dp, so the field gets 3/4 of it
            // (285dp) and the button gets 95dp.
            SearchField(
                Modifier.weight(3.0f),
                searchFieldValue,
                onSearchFieldValueChange,
                onSearchButtonClick,
                clearTextButtonClick,
                onSearchFieldFocusChange,
            )
            ProfileButton(Modifier.weight(1.0f), navigateToProfileScreen)
        }
    }
}
