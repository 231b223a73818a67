/*
 * Serializable report body whose type defaults to "MissingDataInBook" around its content.
 */
package app.book.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class ReportMissingInBookDataRequest(
    val type: String = "MissingDataInBook",
    val content: ReportMissingInBookData,
)
