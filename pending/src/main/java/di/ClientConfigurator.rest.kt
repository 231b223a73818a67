package di

import profiledata.ProfileRepository
import profile.remote.ProfileRemoteSource
import profilesource.ProfileService
import profilestore.ProfileStore

// ClientConfigurator's kind 4 (the profile's definitions) waits for the profile screen.
class ClientConfigurator {
    fun invoke(value: Any?): Any? {
        when (id) {
            4 -> {
                val module = value as d9.a_2
                val profileRemoteDefinition = DefinitionFactory(15)
                // All profile components are registered as singletons in the root scope, using
                // definition factories 15 to 18.
                val kind = Z8.b_2.Singleton
                val rootQualifier: g9.b_2 = h9.b_2.e
                module.a(b9.d_2(Z8.a_2(rootQualifier, ProfileRemoteSource::class, null, profileRemoteDefinition, kind)))
                val profileServiceDefinition = DefinitionFactory(16)
                module.a(b9.d_2(Z8.a_2(rootQualifier, ProfileService::class, null, profileServiceDefinition, kind)))
                val profileStoreDefinition = DefinitionFactory(17)
                module.a(b9.d_2(Z8.a_2(rootQualifier, ProfileStore::class, null, profileStoreDefinition, kind)))
                val profileRepositoryDefinition = DefinitionFactory(18)
                module.a(b9.d_2(Z8.a_2(rootQualifier, ProfileRepository::class, null, profileRepositoryDefinition, kind)))
                return Unit
            }
        }
    }
}
