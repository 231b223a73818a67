/*
 * Keeps settings screen state in a StateFlow and turns each incoming SettingsAction into either a
 * state copy or a coroutine in viewModelScope. The init block starts two loads in that scope.
 * dispatch routes events, mostly to suspend helpers. initMatomo and initAcra pass the current
 * consent flags from state to the tracker and the error reporter.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.preferences.SettingsPreferences
import app.ui.screens.SettingsAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import reporting.AnalyticsTracker
import reporting.ErrorReporter2

class SettingsViewModel(
    val settingsStore: SettingsPreferences,
    val appConfig: AuthRepository,
    val startupComponents: ErrorReporter2,
    val trackerHolder: AnalyticsTracker
) : ViewModel() {

    /**
     * The only writable copy of the state; every change replaces it with a copy, so collectors of
     * state see each update.
     */
    internal val _state = MutableStateFlow(SettingsState())
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch { loadSettingsPreferences() }
        _state.value = state.value.copy(isLoading = false)
        viewModelScope.launch { loadWeekStart() }
    }

    /**
     * ToggleLoadingEvent opens or closes the analytics explanation.
     */
    fun dispatch(event: SettingsAction) {
        // Branches that call suspend work launch in viewModelScope and are cancelled with the
        // ViewModel; the rest update state at once. Listener deletes the account with the password
        // last stored by RemoveUserPasswordChanged.
        when(event) {
            is WeekStartChanged -> viewModelScope.launch { saveWeekStart(event.value) }
            is RemoveUserPasswordChanged -> _state.value = state.value.copy(removeUserAccountPassword = event.password)
            is FailureResult -> viewModelScope.launch { logout() }
            is AnalyticsToggledEvent -> viewModelScope.launch { saveAnalyticsConsent(event.enabled) }
            is CommentsUiState -> initAcra()
            is InitMatomoEvent -> initMatomo()
            is CrashReportsToggledEvent -> viewModelScope.launch { saveCrashReportsConsent(event.enabled) }
            is Failure -> viewModelScope.launch { settingsStore.dataStore.preferences.put("displayFeaturesKey", true) }
            is Listener -> viewModelScope.launch { deleteAccount(state.value.removeUserAccountPassword) }
            is ClearErrorEvent -> viewModelScope.launch { saveVersionCode() }
            is ToggleLoadingEvent -> _state.value = state.value.copy(displayAnalyticsExplanationDialog = !state.value.displayAnalyticsExplanationDialog)
            is OpenThemeDialogEvent -> openThemeDialog()
        }
    }

    fun initMatomo() {
        // Reads the consent flag at call time, so it uses whatever value state holds at that
        // moment.
        trackerHolder.initMatomo(state.value.currentAnalyticsEnabled)
    }

    fun initAcra() {
        startupComponents.initACRA(state.value.currentCrashReportsEnabled)
    }
}
