package statements

import app.models.api.StatementApi
import statement.remote.ApiCallWrapper
import statement.remote.ApiResult
import statement.remote.RecordStatementContinuation
import statementlocal.StatementDataStore

/** The repository's name where the home screen holds it. */
typealias LanguageSource = StatementRepository

/** The news statements: asks the server for those newer than the last one stored, stores them, gives the ones not shown yet. */
class StatementRepository(val apiCallWrapper: ApiCallWrapper, val statementDao: StatementDataStore) {
    /** Success with the List<StatementDB> not yet shown, or the call's error (value null). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getStatements(language: String): ApiResult {
        val result = apiCallWrapper.execute(RecordStatementContinuation(apiCallWrapper, statementDao.lastStatementId(), language))
        if (result !is ApiResult.Success) return result
        statementDao.save(result.value as List<StatementApi>)
        return ApiResult.Success(statementDao.notShowed())
    }
}
