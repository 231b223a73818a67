/*
 * Profile record requiring id and username; firstname, lastname, email and createdAt default to
 * "".
 */
package app.models.api

import kotlinx.serialization.Serializable

@Serializable(with = ProfileItemApiSerializer::class)
data class ProfileItemApi(
    val id: String, val username: String, val firstname: String? = "",
    val lastname: String? = "", val email: String? = "",
    val createdAt: String? = "",
)
