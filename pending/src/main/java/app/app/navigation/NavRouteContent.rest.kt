package app.navigation

import about.ShowAboutScreen
import profile.ProfileScreen

// NavRouteContent's profile and settings screens (5, 6), waiting for those screens; the class is in
// src/main/java/app/navigation/NavRouteContent.kt.
internal class NavRouteContent {
    fun invoke() {
        when (screenId) {
            5 -> {
                ProfileScreen(
                    onNavigateToBookAdd = remember(navController, logger) { NavigateBackAction(navController, logger, 3) },
                    onNavigateToEdit = remember(navController) { l_2(navController, 10) },
                    onNavigateToSettings = remember(navController) { l_2(navController, 11) },
                    modifier = null,
                    logger = logger,
                )
            }

            6 -> {
                ShowAboutScreen(
                    onNavigateToReading = remember(navController) { l_2(navController, 18) },
                    onNavigateToAddBook = remember(navController) { l_2(navController, 19) },
                    onNavigateToBookDetails = remember(navController) { l_2(navController, 20) },
                    onNavigateToProfile = remember(navController) { l_2(navController, 21) },
                    onNavigateToSearch = remember(navController) { l_2(navController, 22) },
                    onNavigateToCommentDetail = remember(navController) { l_2(navController, 23) },
                    onNavigateToAddComment = remember(navController) { l_2(navController, 24) },
                    errorMessage = null,
                    logger = logger,
                )
            }

        }
    }
}
