/*
 * Carries one titled text statement with its id, creation timestamp and an integer priority.
 */
package app.models.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralnotro.sobuu.models.api_models.StatementApi")
data class StatementApi(
    val id: Int,
    val created_at: String,
    val text: String,
    val title: String,
    val priority: Int
)
