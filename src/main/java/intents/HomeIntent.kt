package intents

/** What the home screen asks of HomeViewModel.dispatch. */
abstract class HomeIntent
