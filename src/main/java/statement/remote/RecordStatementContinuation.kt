/*
 * Builds a GetStatements request stamped with the current time and sends it through the wrapper's
 * service; because it is a suspend function value, it can be passed directly to
 * ApiCallWrapper.execute.
 */
package statement.remote

import kotlinx.datetime.Instant
import java.time.Clock

internal class RecordStatementContinuation(
    private val apiCall: ApiCallWrapper,
    private val statementId: Int,
    private val language: String
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val lastStatement = StatementData(
            statementId,
            Instant.fromEpochMilliseconds(Clock.systemUTC().millis()),
            language
        )

        val request = GetStatementsRequest(
            content = lastStatement
        )

        return apiCall.service.getStatements(request)
    }
}
