/*
 * Request envelope pairing a type tag, defaulting to "MissingDataInBook", with the report content,
 * encoded by ReportMissingInBookDataRequestSerializer.
 */
package app.book.remote

import kotlinx.serialization.Serializable

@Serializable(with = ReportMissingInBookDataRequestSerializer::class)
data class ReportMissingInBookDataRequest(
    val type: String = "MissingDataInBook",
    val content: ReportMissingInBookData
)
