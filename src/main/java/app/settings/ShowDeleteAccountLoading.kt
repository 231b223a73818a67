package app.settings

internal suspend fun SettingsViewModel.showDeleteAccountLoading() {
    _state.value = _state.value.copy(isLoadingDeleting = true)
    // logout is set only after validateSession returns without throwing.
    appConfig.validateSession()
    _state.value = _state.value.copy(isLoadingDeleting = false, logout = true)
}
