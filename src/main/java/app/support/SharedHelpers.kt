package app.support

/** The actions of the reset-password screen (ResetPassViewModel.onAction). */
abstract class SharedHelpers
