package app.navigation

import androidx.navigation.NavHostController

/**
 * The end of the feature tour: back where it was opened from (navigateBack), else on to the
 * "what's new" screen of the first run.
 */
class BackNavigationAction(private val navigateBack: Boolean, private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        if (navigateBack) {
            navController.popBackStack()
        } else {
            navController.navigate("new_version/false")
        }
    }
}
