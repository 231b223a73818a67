package statement.remote

import app.models.api.StatementApi

/** The server's statements (news) operation, as StatementApiClient sends it. */
interface StatementService {
    suspend fun getStatements(request: GetStatementsRequest?): List<StatementApi>
}
