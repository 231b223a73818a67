package app.nav

import routes.NavOptionsAction
import routes.NavigatorOptionsAction
import startup.StartOptionsAction

// Several navigation callbacks in one class; kind selects which one runs.
class RouteAction(
    val navigator: NavController,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        // Kinds without their own case fall through to popBackStack.
        return when (kind) {
            0 -> {
                val callback = navigator.onBackPressedCallback
                // Enabled only when allowed and more than one destination is on the back stack, so
                // there is something to pop.
                callback.enabled = navigator.enableOnBackPressedCallback &&
                    navigator.destinationCountOnBackStack() > 1
                // Notify only after enabled is assigned, so the listener sees the new value.
                callback.enabledChangedCallback?.invoke()
                Unit
            }
            // A new inflater is built on every call, using the navigator provider current at that
            // moment.
            1 -> NavInflater(navigator.context, navigator.impl.navigatorProvider)
            2 -> { navigator.popBackStack(); Unit }
            3 -> { navigator.navigate("login", NavOptionsAction(5)); Unit }
            4 -> { navigator.navigateUp(); Unit }
            5 -> { navigator.popBackStack(); Unit }
            6 -> { navigator.popBackStack(); Unit }
            7 -> { navigator.navigate("home", NavOptionsAction(8)); Unit }
            8 -> { navigator.navigate("forgot_password"); Unit }
            9 -> { navigator.navigate("registration"); Unit }
            10 -> { navigator.navigate("login", NavOptionsAction(3)); Unit }
            11 -> { navigator.navigate("settings"); Unit }
            12 -> { navigator.navigate("home", NavOptionsAction(2)); Unit }
            13 -> { navigator.navigate("login", StartOptionsAction(25)); Unit }
            14 -> { navigator.navigate("consent", StartOptionsAction(27)); Unit }
            15 -> { navigator.navigate("feature/false", StartOptionsAction(24)); Unit }
            // The true/false segment is part of the route string and must match the route's
            // declared pattern.
            16 -> { navigator.navigate("new_version/false", NavOptionsAction(11)); Unit }
            17 -> { navigator.popBackStack(); Unit }
            18 -> { navigator.navigate("about"); Unit }
            19 -> { navigator.navigate("login", NavOptionsAction(10)); Unit }
            20 -> { navigator.popBackStack(); Unit }
            21 -> {
                // Builds the route "long_text/PRIVACY_POLICY"; the same pattern applies to the two
                // cases below.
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
            // Unlike the other option actions, this one also receives the navigator.
            25 -> { navigator.navigate("login", NavigatorOptionsAction(navigator, 13)); Unit }
            26 -> { navigator.navigate("profile"); Unit }
            27 -> { navigator.navigate("barcode_scan"); Unit }
            28 -> { navigator.popBackStack(); Unit }
            else -> { navigator?.popBackStack(); Unit }
        }
    }
}
