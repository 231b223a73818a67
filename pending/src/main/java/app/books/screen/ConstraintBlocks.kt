/*
 * Reusable constraint blocks that constrainAs lambdas apply by passing in their ConstrainScope.
 * One pins an element 10.dp from the parent's top and end. The other anchors an element at the
 * start with 20% width.
 */
package app.books.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

fun topBarConstraints(scope: ConstrainScope) {
    scope.top.linkTo(scope.parent.top, 10.dp)
    scope.end.linkTo(scope.parent.end, 10.dp)
}

fun bottomBarConstraints(scope: ConstrainScope) {
    scope.start.linkTo(scope.parent.start, 10.dp)
    scope.top.linkTo(scope.parent.top)
    scope.bottom.linkTo(scope.parent.bottom, 5.dp)
    scope.width = Dimension.percent(0.2f)
    // This re-links top and bottom with 5.dp margins and a 0.1 bias, so the element sits a tenth
    // of the way down the free vertical space.
    scope.linkTo(scope.parent.top, scope.parent.bottom, topMargin = 5.dp, bottomMargin = 5.dp, bias = 0.1f)
}
