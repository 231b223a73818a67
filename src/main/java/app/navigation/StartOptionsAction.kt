package app.navigation

import androidx.navigation.NavOptionsBuilder

/** The options of the splash screen's ways out (login, consent, feature tour): the splash leaves the back stack. */
class StartOptionsAction(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo("splash") { inclusive = true }
    }
}
