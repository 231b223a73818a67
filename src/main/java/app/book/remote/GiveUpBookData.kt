/*
 * Payload holding a single book id string for GiveUpBookRequest.
 */
package app.book.remote

import kotlinx.serialization.Serializable

@Serializable(GiveUpBookDataSerializer::class)
data class GiveUpBookData(
    val bookId:String
)
