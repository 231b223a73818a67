package app.ui.screens

/** What the settings screens (and the start, for the consents) hand to SettingsViewModel.dispatch. */
abstract class SettingsAction
