/*
 * Runs one navigation step on the NavController chosen by kind: popping the back stack, navigating
 * up, or navigating to a route string. Some routes apply options through NavConfigAction or
 * StartOptionsAction inside the navigate builder. The controller is the only state, and no result
 * is returned.
 */
package app.nav

import androidx.navigation.NavController
import app.navigation.NavConfigAction
import app.navigation.RouteNavigationAction
import home.MultiCaseFunction as StartOptionsAction

// Several navigation callbacks in one class; kind selects which one runs.
class RouteAction(
    val navigator: NavController,
    val kind: Int
) : () -> Unit {
    override fun invoke(): Unit {
        // Kinds 2, 5, 6, 17, 20 and 28 pop just like else, so any kind not listed, including 0 and
        // 1, also pops.
        return when (kind) {
            2 -> { navigator.popBackStack(); Unit }
            3 -> { navigator.navigate("login") { NavConfigAction(5)(this) }; Unit }
            4 -> { navigator.navigateUp(); Unit }
            5 -> { navigator.popBackStack(); Unit }
            6 -> { navigator.popBackStack(); Unit }
            7 -> { navigator.navigate("home") { NavConfigAction(8)(this) }; Unit }
            8 -> { navigator.navigate("forgot_password"); Unit }
            9 -> { navigator.navigate("registration"); Unit }
            10 -> { navigator.navigate("login") { NavConfigAction(3)(this) }; Unit }
            11 -> { navigator.navigate("settings"); Unit }
            12 -> { navigator.navigate("home") { NavConfigAction(2)(this) }; Unit }
            13 -> { navigator.navigate("login") { StartOptionsAction(25)(this) }; Unit }
            14 -> { navigator.navigate("consent") { StartOptionsAction(27)(this) }; Unit }
            15 -> { navigator.navigate("feature/false") { StartOptionsAction(24)(this) }; Unit }
            // Reaches new_version with false as the path argument, while kind 24 passes true, and
            // only this kind applies options.
            16 -> { navigator.navigate("new_version/false") { NavConfigAction(11)(this) }; Unit }
            17 -> { navigator.popBackStack(); Unit }
            18 -> { navigator.navigate("about"); Unit }
            19 -> { navigator.navigate("login") { NavConfigAction(10)(this) }; Unit }
            20 -> { navigator.popBackStack(); Unit }
            21 -> {
                // Builds "/PRIVACY_POLICY", so the route becomes "long_text/PRIVACY_POLICY", and
                // kinds 22 and 23 do the same with their own names.
                val path = "/" + arrayOf("PRIVACY_POLICY")[0]
                navigator.navigate("long_text" + path)
                Unit
            }
            22 -> {
                val path = "/" + arrayOf("TERMS_AND_CONDITIONS")[0]
                navigator.navigate("long_text" + path)
                Unit
            }
            23 -> {
                val path = "/" + arrayOf("LICENSES")[0]
                navigator.navigate("long_text" + path)
                Unit
            }
            24 -> { navigator.navigate("new_version/true"); Unit }
            // Passes a RouteNavigationAction for this controller as the navigate builder, and the
            // cast throws ClassCastException unless the controller is a NavHostController.
            25 -> { navigator.navigate("login", RouteNavigationAction(navigator as androidx.navigation.NavHostController, 13)); Unit }
            26 -> { navigator.navigate("profile"); Unit }
            27 -> { navigator.navigate("barcode_scan"); Unit }
            28 -> { navigator.popBackStack(); Unit }
            else -> { navigator.popBackStack(); Unit }
        }
    }
}
