package app.books.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.R
import cover.CoverImage

/** A book's cover picture, loaded from its URL (the book screen's CoverImage, with its placeholder). */
@Composable
fun BookCover(modifier: Modifier, picture: String?) {
    CoverImage(picture ?: "", modifier, painterResource(R.drawable.book_cover_placeholder))
}
