/*
 * Function object that returns a ViewParent's own parent, or null at the top of the hierarchy.
 */
package ui.view

import android.view.ViewParent

object ViewParentGetParentFunction : Function1<ViewParent, ViewParent?> {

    override fun invoke(p1: ViewParent) = p1.parent
}
