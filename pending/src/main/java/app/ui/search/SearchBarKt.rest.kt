package app.ui.search

// SearchBar's two top-level composable holders (SearchBarKt.kt); their lambda class (ValueActionLambda) is in no
// file of the first commit, so they wait here.
import composables.ComposableLambdaHolder
import lambdas.ValueActionLambda

/**
 * Top-level, so this holder is created once and shared by every composition of SearchBar.
 */
val focusedStyle = ComposableLambdaHolder(false, 879294366, ValueActionLambda(11))

val unfocusedStyle = ComposableLambdaHolder(false, 2047734533, ValueActionLambda(12))

