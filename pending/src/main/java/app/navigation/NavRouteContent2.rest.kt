package app.navigation

import app.ui.screens.ActionCallbackHost

// NavRouteContent2's about screen (2), waiting for it; the class is in src/main/java/app/navigation/.
class NavRouteContent2 {
    fun invoke() {
        when (kind) {
            2 -> {
                val nav9 = remember(navController) { ActionCallback(navController, 28) }
                val nav10 = remember(navController) { RouteNavigationAction(navController, 10) }
                ActionCallbackHost(nav9, nav10)
            }

        }
    }
}
