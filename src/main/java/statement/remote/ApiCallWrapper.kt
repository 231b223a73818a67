/*
 * Runs an API call and turns its outcome into an ApiResult, sorting failures by text found in the
 * exception message.
 */
package statement.remote

import kotlin.coroutines.cancellation.CancellationException

class ApiCallWrapper(val service: StatementService) {
    internal suspend fun execute(
        apiCall: suspend () -> Any?
    ): ApiResult = try {
        val result = apiCall.invoke()
        ApiResult.Success(result)
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation propagates, because this exception is also an
        // Exception and would otherwise become UnknownError.
        throw e
    } catch (e: Exception) {
        when {
            // This check runs before the "401" check, so a message containing both becomes
            // RouteNotFound; a null message falls through to UnknownError(null).
            e.message?.contains("ApiRouteNotFoundError") == true ->
                ApiResult.RouteNotFound()

            e.message?.contains("401") == true ->
                ApiResult.UnauthorizedError()

            else -> {
                ApiResult.UnknownError(e.message)
            }
        }
    }
}
