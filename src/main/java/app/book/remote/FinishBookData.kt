/*
 * Book id with a float rating and rating text, all required.
 */
package app.book.remote

import kotlinx.serialization.Serializable

@Serializable(FinishBookDataSerializer::class)
data class FinishBookData(
    val bookId:String,
    val rateNumber: Float,
    val rateText:String,
)
