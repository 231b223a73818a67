package app.navigation

import androidx.navigation.PopUpToBuilder

/** The popUpTo options of the navigation actions: the destination popped up to goes too. */
class PopUpToAction(private val kind: Int) : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
