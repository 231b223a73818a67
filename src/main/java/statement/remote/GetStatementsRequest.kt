/*
 * A serializable request envelope that pairs a fixed type tag with the statement payload posted to
 * the statements endpoint.
 */
package statement.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralnotro.sobuu.features.base.remote.GetStatements")
data class GetStatementsRequest(
    val type: String = "GetStatements",
    val content: StatementData
) {
    override fun toString(): String = "GetStatements(type=$type, content=$content)"
}
