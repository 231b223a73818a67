package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.books.buttons.BackButton
import app.ui.compose.showImage

/**
 * A book's cover on the whole screen (route "book_cover/{cover_url}", NavRouteContent2 kind 1), written
 * from that caller; its back button returns to the book.
 */
@Composable
fun BookCoverScreen(navController: NavHostController, coverUrl: String) {
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        showImage(Modifier, coverUrl)
        BackButton(onClick = { navController.popBackStack() })
    }
}
