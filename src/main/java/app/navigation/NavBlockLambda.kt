/*
 * One function class stands in for many navigation builder blocks, each instance picking its
 * behaviour by id. Ids 0 to 3 and 5 to 18 cast the argument to PopUpToBuilder and set inclusive.
 * Ids 4 and 19 to 28, and any id not matched, cast it to NavArgumentBuilder and set a type, a
 * default and non-nullable. The caller must pass the builder type that its id expects, or the cast
 * throws ClassCastException. Ids 0 to 28 have explicit branches; every other id, negative ones
 * included, reaches the final branch.
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

/**
 * The id is fixed when the instance is created, and invoke applies the same configuration on every
 * call.
 */
internal class NavBlockLambda(val id: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                // With inclusive set, the destination named in popUpTo is popped as well, not only
                // the entries above it.
                val q = p1 as PopUpToBuilder
                q.inclusive = true
            }
            1 -> {
                val q = p1 as PopUpToBuilder
                q.inclusive = true
            }
            2 -> {
                val q = p1 as PopUpToBuilder
                q.inclusive = true
            }
            3 -> {
                val q = p1 as PopUpToBuilder
                q.inclusive = true
            }
            4 -> {
                val arg = p1 as NavArgumentBuilder
                // A string argument that may not be null; when the route leaves it out, it reads
                // as the empty default.
                arg.type = NavType.StringType
                arg.defaultValue = ""
                arg.nullable = false
            }
            5 -> {
                val q = p1 as PopUpToBuilder
                q.inclusive = true
            }
            6 -> {
                val q = p1 as PopUpToBuilder
                q.inclusive = true
            }
            7 -> {
                val q = p1 as PopUpToBuilder
                q.inclusive = true
            }
            8 -> {
                val q = p1 as PopUpToBuilder
                q.inclusive = true
            }
            9 -> {
                val q = p1 as PopUpToBuilder
                q.inclusive = true
            }
            10 -> {
                val q = p1 as PopUpToBuilder
                q.inclusive = true
            }
            11 -> {
                val q = p1 as PopUpToBuilder
                q.inclusive = true
            }
            12 -> {
                val q = p1 as PopUpToBuilder
                q.inclusive = true
            }
            13 -> {
                val q = p1 as PopUpToBuilder
                q.inclusive = true
            }
            14 -> {
                val q = p1 as PopUpToBuilder
                q.inclusive = true
            }
            15 -> {
                val q = p1 as PopUpToBuilder
                q.inclusive = true
            }
            16 -> {
                val q = p1 as PopUpToBuilder
                q.inclusive = true
            }
            17 -> {
                val q = p1 as PopUpToBuilder
                q.inclusive = true
            }
            18 -> {
                val q = p1 as PopUpToBuilder
                q.inclusive = true
            }
            19 -> {
                val arg = p1 as NavArgumentBuilder
                arg.type = NavType.StringType
                arg.defaultValue = ""
                arg.nullable = false
            }
            20 -> {
                val arg = p1 as NavArgumentBuilder
                arg.type = NavType.StringType
                arg.defaultValue = ""
                arg.nullable = false
            }
            21 -> {
                val arg = p1 as NavArgumentBuilder
                arg.type = NavType.StringType
                // The default is the text "false", not a Boolean, because the type is StringType;
                // readers get a string.
                arg.defaultValue = "false"
                arg.nullable = false
            }
            22 -> {
                val arg = p1 as NavArgumentBuilder
                arg.type = NavType.StringType
                arg.defaultValue = ""
                arg.nullable = false
            }
            23 -> {
                val arg = p1 as NavArgumentBuilder
                arg.type = NavType.StringType
                // As with id 21, "true" here is a string value under StringType.
                arg.defaultValue = "true"
                arg.nullable = false
            }
            24 -> {
                val arg = p1 as NavArgumentBuilder
                arg.type = NavType.StringType
                arg.defaultValue = ""
                arg.nullable = false
            }
            25 -> {
                val arg = p1 as NavArgumentBuilder
                // BoolType with the Boolean false as default, unlike ids 21 and 23, which hold
                // booleans as text.
                arg.type = NavType.BoolType
                arg.defaultValue = false
                arg.nullable = false
            }
            26 -> {
                val arg = p1 as NavArgumentBuilder
                arg.type = NavType.StringType
                arg.defaultValue = ""
                arg.nullable = false
            }
            27 -> {
                val arg = p1 as NavArgumentBuilder
                // Same Boolean argument setup as id 25; id 28 repeats it.
                arg.type = NavType.BoolType
                arg.defaultValue = false
                arg.nullable = false
            }
            28 -> {
                val arg = p1 as NavArgumentBuilder
                arg.type = NavType.BoolType
                arg.defaultValue = false
                arg.nullable = false
            }
            else -> {
                // Catches every id above 28 and any negative id, giving a string argument whose
                // default is "LICENSES".
                val arg = p1 as NavArgumentBuilder
                arg.type = NavType.StringType
                arg.defaultValue = "LICENSES"
                arg.nullable = false
            }
        }
    }
}
