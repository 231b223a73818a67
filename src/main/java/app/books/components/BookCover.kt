package app.books.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import app.R
import coil3.compose.AsyncImage

/** A book's cover picture, loaded from its URL. */
@Composable
fun BookCover(modifier: Modifier, picture: String?) {
    AsyncImage(model = picture, contentDescription = stringResource(R.string.book_cover), modifier = modifier, contentScale = ContentScale.Fit)
}
