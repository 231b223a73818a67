package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.preferences.SettingsPreferences
import R8.UiHelpersKt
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

    private val mutableState = MutableStateFlow(SettingsState())
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch { LoadSettingsPreferences() }
        // This runs as soon as the first launch returns, so it does not wait for
        // LoadSettingsPreferences to finish.
        mutableState.value = state.value.copy(isLoading = false)
        viewModelScope.launch { LoadWeekStart() }
    }

    /**
     * ToggleLoadingEvent builds a new SettingsState, so every field except the dialog flag goes
     * back to its default.
     */
    fun dispatch(event: UiHelpersKt) {
        when(event) {
            is WeekStartChanged -> viewModelScope.launch { CommentTextChangedEvent(weekStart = event.weekStart) }
            is RemoveUserPasswordChanged -> mutableState.value = state.value.copy(removeUserAccountPassword = event.password)
            is FailureResult -> viewModelScope.launch { ShowDeleteAccountLoading() }
            is AnalyticsToggledEvent -> viewModelScope.launch { EditCommentEvent(enabled = event.enabled) }
            is CommentsUiState -> initAcra()
            is InitMatomoEvent -> initMatomo()
            is CrashReportsToggledEvent -> viewModelScope.launch { SpoilersToggledEvent(isCrashed = event.enabled) }
            is Failure -> viewModelScope.launch { settingsStore.dataStore.preferences.put("displayFeaturesKey", true) }
            is Listener -> viewModelScope.launch { PublicToggledEvent(password = state.value.removeUserAccountPassword) }
            is ClearErrorEvent -> viewModelScope.launch { SaveVersionCode() }
            is ToggleLoadingEvent -> mutableState.value = SettingsState(displayAnalyticsExplanationDialog = !state.value.displayAnalyticsExplanationDialog)
            is OpenThemeDialogEvent -> viewModelScope.launch { OpenThemeDialog() }
        }
    }

    /**
     * Passes whatever analytics flag the state holds at call time, so it uses the stored value
     * only once loading has written it.
     */
    fun initMatomo() {
        trackerHolder.initMatomo(state.value.currentAnalyticsEnabled)
    }

    /**
     * Like initMatomo, this reads the crash-report flag from the current state.
     */
    fun initAcra() {
        startupComponents.initACRA(state.value.currentCrashReportsEnabled)
    }
}
