/*
 * Credits record of four string lists, each required in serialized form; its companion holds the
 * list serializers that CreditsItemApiSerializer reuses.
 */
package app.models.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = CreditsItemApiSerializer::class)
data class CreditsItemApi(
    val translators: List<String>, val illustrators: List<String>,
    val contributors: List<String>, val others: List<String>,
) {
    /**
     * PUBLICATION mode may run an initializer more than once when threads race, but every reader
     * then sees the one instance that was published.
     */
    companion object {
        // Lazily created serializers of the four list properties, in declaration order
        val serializers = (arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) }, lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) }, lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
        ))
    }
}
