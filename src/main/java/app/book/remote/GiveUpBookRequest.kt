/*
 * Request wrapping GiveUpBookData, with type defaulting to "GiveUpBook".
 */
package app.book.remote

import kotlinx.serialization.Serializable

@Serializable(GiveUpBookRequestSerializer::class)
data class GiveUpBookRequest(
  val type: String = "GiveUpBook",
  val content: GiveUpBookData
)
