package di

import config.ConfigStore

// KoinDefinitions' kind that waits: 14 (ConfigStore, in no file of the first commit and asked for by nobody).
class KoinDefinitions {
    fun invoke(): Any {
        return when (id) {
            14 -> ConfigStore()
            else -> throw IllegalArgumentException("Unknown definition id: $id")
        }
    }
}
