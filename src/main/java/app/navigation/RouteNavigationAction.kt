/*
 * A callback whose constructor kind picks a route: it casts the argument to the type that route
 * needs, builds the route string from it and calls navigate on the shared controller. Kinds 12 and
 * above do not navigate; they take a NavOptionsBuilder as the argument and pop up to the graph's
 * own id. Some navigations pass an options block that delegates to NavConfigAction or
 * MultiCaseFunction.
 */
package app.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.ralnotro.sobuu.navigation.EmailType
import home.MultiCaseFunction
import com.ralnotro.sobuu.navigation.LongTextType as LegalType
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class RouteNavigationAction(
    private val navController: NavHostController,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val encodedUrl = URLEncoder.encode(arg as String, StandardCharsets.UTF_8.toString())
                navController.navigate("book_cover/$encodedUrl")
            }
            // The enum's name goes in the path, which is the string the destination compares
            // against, such as "RESET_PASSWORD".
            1 -> navController.navigate("sent_email/${(arg as EmailType).name}")
            2 -> navController.navigate("comments/${arg as String}")
            3 -> navController.navigate("long_text/${(arg as LegalType).name}")
            4 -> {
                val barcode = arg as String
                // The barcode goes in unencoded as the query value, e.g. "123" gives
                // "home?search_term=123".
                // the scanner leaves the back stack (MultiCaseFunction 26: popUpTo "barcode_scan")
                navController.navigate("home" + "?search_term=".plus(barcode)) { MultiCaseFunction(26)(this) }
            }
            5 -> navController.navigate("sent_email/${(arg as EmailType).name}")
            6 -> navController.navigate("long_text/${(arg as LegalType).name}")
            7 -> navController.navigate("current_book/${arg as String}")

            8 -> {
                // For arg "abc" the path is "false/abc/true", giving "book/false/abc/true".
                val argsList = listOf(
                    "false",
                    arg as String,
                    "true"
                )
                val path = argsList.joinToString("/")
                navController.navigate("book/$path")
            }
            9 -> {
                val isCurrent = arg as Boolean
                // true gives "add_book/true/", ending in a slash.
                val path = "add_book/$isCurrent/"
                navController.navigate(path)
            }
            10 -> {
                // The Boolean is only cast; the route is always "feature/true".
                arg as Boolean
                navController.navigate("feature/true")
            }
            11 -> {
                val isSuccess = arg as Boolean
                // false goes to "feature/false" using NavConfigAction 6, which pops to "splash";
                // true goes to "login" using NavConfigAction 7, which also pops to "splash".
                if (!isSuccess) {
                    navController.navigate("feature/false") {
                        NavConfigAction(6)(this)
                    }
                } else {
                    navController.navigate("login") {
                        NavConfigAction(7)(this)
                    }
                }
            }
            12 -> {
                (arg as NavOptionsBuilder).popUpTo(navController.graph.id, NavBlockLambda(10))
            }
            else -> {
                (arg as NavOptionsBuilder).popUpTo(navController.graph.id, NavBlockLambda(2))
            }
        }
    }
}
