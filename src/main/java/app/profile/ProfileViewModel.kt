/*
 * Keeps the profile screen's state in one StateFlow and updates it from repository results and
 * user actions. Loading starts as soon as the view model is created. Name edits change only the
 * in-memory profile until saveProfile sends it. Every fetch or update result, success or failure,
 * goes through show, which clears isLoading.
 */
package app.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.book.model.Profile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import profile.remote.ProfileFailure
import profile.remote.ProfileRepository
import profile.remote.ProfileResponse
import profile.remote.ProfileSuccess
import reporting.ErrorReporter2

/**
 * The profile screen's view model (KoinDefinitions kind 11), written from its callers: it loads the
 * profile (GetUserProfile), edits the first and last name and saves them (UpdateUserProfileData),
 * and logs out (AuthRepository.logout sends LogoutUser and ends the local session).
 */
class ProfileViewModel(
    private val repository: ProfileRepository,
    private val authRepository: AuthRepository,
    private val errorReporter: ErrorReporter2,
) : ViewModel() {
    /**
     * Starts with isLoading true (ProfileState's default), so the screen shows loading until the
     * first fetch returns.
     */
    private val _state = MutableStateFlow(ProfileState())
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch { show(repository.fetchProfile()) }
    }

    fun onFirstNameChanged(name: String) = change { it.copy(firstName = name) }

    fun onLastNameChanged(name: String) = change { it.copy(lastName = name) }

    fun onEvent(event: EnabledChanged) {
        _state.value = _state.value.copy(editMode = event.enabled)
    }

    fun saveProfile() {
        // With no loaded profile there is nothing to send, so the call does nothing. Otherwise
        // edit mode ends at once and loading shows until the update returns.
        val profile = _state.value.profileInfo ?: return
        _state.value = _state.value.copy(isLoading = true, editMode = false)
        viewModelScope.launch { show(repository.updateProfile(profile)) }
    }

    fun logout() {
        viewModelScope.launch {
            authRepository.logout()
            // This flag is set only after logout returns; if the call throws, it stays false.
            _state.value = _state.value.copy(logout = true)
        }
    }

    /**
     * Edits are dropped while no profile is loaded, for example before the first fetch returns.
     */
    private fun change(edit: (Profile) -> Profile) {
        val profile = _state.value.profileInfo ?: return
        _state.value = _state.value.copy(profileInfo = edit(profile))
    }

    private fun show(response: ProfileResponse) {
        _state.value = when (response) {
            is ProfileSuccess -> _state.value.copy(isLoading = false, error = null, profileInfo = response.profile)
            is ProfileFailure -> {
                // On failure, the existing profileInfo is kept, so a failed save leaves the edited
                // names on screen next to the error.
                errorReporter.report("Handle error in ProfileViewModel", response.error.toString())
                _state.value.copy(isLoading = false, error = response.error)
            }
        }
    }
}
