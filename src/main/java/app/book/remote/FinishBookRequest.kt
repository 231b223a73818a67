/*
 * Request wrapping FinishBookData, with type defaulting to "FinishBook".
 */
package app.book.remote

import kotlinx.serialization.Serializable

@Serializable(FinishBookRequestSerializer::class)
data class FinishBookRequest(
  val type: String = "FinishBook",
  val content: FinishBookData
)
