/*
 * Settings action that carries the week start the user picked.
 */
package app.settings

import app.preferences.WeekStart
import app.ui.screens.SettingsAction

data class WeekStartChanged(val value: WeekStart) : SettingsAction()
