package home

import intents.HomeIntent

// The home intents that carry no value are the five ConstantSet objects; the screen's effects name
// some of them after what they do there (HomeAction).
val DismissSearch: HomeIntent get() = ConstantSet.primary
val RefreshList: HomeIntent get() = ConstantSet.secondary
val RefreshListDone: HomeIntent get() = ConstantSet.tertiary
val RefreshListGiveUp: HomeIntent get() = ConstantSet.quaternary
val LoadStreak: HomeIntent get() = ConstantSet.quinary

object HomeAction {
    /** Clears the one-shot login flag (with the search and the error). */
    val DisableNavigateToLogin get() = DismissSearch
    val DismissStatement get() = DismissSearch
    /** The start's last step: the week's streak loads. */
    val EndSplash get() = LoadStreak
    fun DisplaySearch(focused: Boolean, emptyTerm: Boolean) = home.DisplaySearch(focused, emptyTerm)
    fun DisplayStatements(language: String) = home.DisplayStatements(language)
}

/** The status tabs' actions: mode 0/3 currently reading, 1/4 already read, 2/5 given up. */
typealias HomeActionTrigger = SendEventAction
