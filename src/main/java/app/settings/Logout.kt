package app.settings

internal suspend fun SettingsViewModel.logout() {
    _state.value = _state.value.copy(isLoadingDeleting = true)
    // logout is set only after the logout call returns without throwing.
    appConfig.logout()
    _state.value = _state.value.copy(isLoadingDeleting = false, logout = true)
}
