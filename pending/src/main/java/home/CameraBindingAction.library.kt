/*
 * Builds the content transform for one navigation change from seven captured values: a map of
 * z-indices by route, the navigator, enter, exit and size-transform factories, the visible-entries
 * state and a reversing flag. When the entry from scope.a() is visible, it looks up or seeds that
 * route's z-index, shifts it by one when the two entries' routes differ, stores the result under
 * scope.c()'s route, and combines the three factories' results. Otherwise it returns a fallback
 * transform and leaves the map untouched.
 */
package home


// The library case of home.CameraBindingAction (navigation-compose's NavHost transition lambda,
// merged into this class by R8); the app case (variant 0, the camera binding) is in src.
class CameraBindingAction : (Any?) -> Any? {
    @JvmField val variant: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val callback: (Any?) -> Any?
    @JvmField val mutableState: E0.b0_2<Boolean>
    @JvmField val observedState: E0.Y0_2<*>

    constructor(
        zIndices: V.D_2<String>,
        composeNavigator: H2.i,
        enterTransition: (Any?) -> Any?,
        exitTransition: (Any?) -> Any?,
        sizeTransform: (Any?) -> Any?,
        visibleEntries: E0.Y0_2<*>,
        reversing: E0.b0_2<Boolean>,
    ) {
        // enterTransition is stored in callback and exitTransition and sizeTransform in third and
        // fourth, so invoke must read each back from that same field.
        variant = 1
        first = zIndices
        second = composeNavigator
        callback = enterTransition
        third = exitTransition
        fourth = sizeTransform
        observedState = visibleEntries
        mutableState = reversing
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (variant) {
            else -> {
                val zIndices = first as V.D_2<String>
                val composeNavigator = second as H2.i
                val enterTransition = callback
                val exitTransition = third as (Any?) -> Any?
                val sizeTransform = fourth as (Any?) -> Any?
                val visibleEntries = observedState
                val reversing = mutableState
                val scope = input as X.p_2<*>
                val transform: X.y_2
                if ((visibleEntries.value as List<*>).contains(scope.a())) {
                    val route = (scope.a() as G2.j_2).P
                    // A route not yet in the map is stored at 0.0f and starts from there, so the
                    // first change for a route begins at 0.0f.
                    val index = zIndices.c(route)
                    var zIndex: Float
                    if (index >= 0) {
                        zIndex = zIndices.c[index]
                    } else {
                        zIndices.e(route, 0.0f)
                        zIndex = 0.0f
                    }
                    // The value moves only when the two routes differ: with the navigator's c
                    // value false and reversing false it rises by one, from 0.0f to 1.0f, and
                    // otherwise it falls by one, from 0.0f to -1.0f.
                    if ((scope.c() as G2.j_2).P != (scope.a() as G2.j_2).P) {
                        if (!(composeNavigator.c.value as Boolean) && !reversing.value) {
                            zIndex += 1.0f
                        } else {
                            zIndex -= 1.0f
                        }
                    }
                    // The shifted value is stored under the route of scope.c(), not of scope.a(),
                    // so a later change that reads that route starts from it.
                    zIndices.e((scope.c() as G2.j_2).P, zIndex)
                    // Each factory is called with the same scope, and its result is cast to the
                    // type the transform expects; a result of another type throws
                    // ClassCastException.
                    transform = X.y_2(
                        enterTransition(scope) as X.J_2,
                        exitTransition(scope) as X.K_2,
                        zIndex,
                        sizeTransform(scope) as X.S_2,
                    )
                } else {
                    transform = androidx.compose.animation.a_2.c(X.J_2.b, X.K_2.b)
                }
                transform
            }
        }
    }
}
