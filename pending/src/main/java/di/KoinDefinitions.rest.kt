package di

import app.profile.ProfileViewModel
import config.ConfigStore
import profiledata.ProfileRepository

// KoinDefinitions' kinds that wait: 11 (the profile's view model) for the profile screen, and 14 (ConfigStore,
// in no file of the first commit and asked for by nobody).
class KoinDefinitions {
    fun invoke(): Any {
        return when (id) {
            11 -> ProfileViewModel(
                scope.a(null, null, ProfileRepository::class) as ProfileRepository,
                scope.a(null, null, AuthRepository::class) as AuthRepository,
                scope.a(null, null, ErrorReporter2::class) as ErrorReporter2
            )
            14 -> ConfigStore()
        }
    }
}
