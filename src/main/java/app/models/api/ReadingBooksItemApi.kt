/*
 * Holds a book with its progress, plus optional comments, a reader count and two review lists;
 * ReadingBooksItemApiSerializer encodes it.
 */
package app.models.api

@kotlinx.serialization.Serializable(ReadingBooksItemApiSerializer::class)
data class ReadingBooksItemApi(
    val book: BookItemApi,
    val bookProgress: BookProgressItemApi,
    val comments: List<CommentItemApi>? = null,
    val peopleReadingIt: Int? = 0,
    val userReview: List<ReviewItemApi>? = null,
    val allReviews: List<ReviewItemApi>? = emptyList(),
) {
    companion object {
        /**
         * Indexed by element position. Only the list-typed slots 2, 4 and 5 are non-null, each
         * built lazily once, and the serializer dereferences exactly those slots with !!.
         */
        @JvmField
        val serializers: Array<Lazy<kotlinx.serialization.KSerializer<*>>?> = arrayOf(null, null, lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.builtins.ListSerializer(CommentItemApi.serializer()) }, null, lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.builtins.ListSerializer(ReviewItemApi.serializer()) }, lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.builtins.ListSerializer(ReviewItemApi.serializer()) })
    }
}
