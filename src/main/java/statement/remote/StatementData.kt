/*
 * A payload naming the last displayed statement, the time it was displayed, and the language.
 */
package statement.remote

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralnotro.sobuu.features.base.remote.StatementData")
data class StatementData(
    val lastStatementDisplayedId: Int,
    val lastStateDisplayedDate: Instant,
    val language: String
)
