/*
 * Value record of a user account; only id and username are non-null.
 */
package app.book.model

data class Profile(
	val id: String,
	val firstName: String?,
	val lastName: String?,
	val username: String,
	val email: String?,
	val createdAt: String?
)
