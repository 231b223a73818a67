/*
 * Settings action that carries the password text typed for account removal.
 */
package app.settings

import app.ui.screens.SettingsAction

data class RemoveUserPasswordChanged(val password: String) : SettingsAction()
