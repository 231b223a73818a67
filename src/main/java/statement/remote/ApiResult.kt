package statement.remote

/** What ApiCallWrapper makes of a call: its result ([value]), or the kind of error it ended in (value null). */
sealed class ApiResult(val value: Any? = null) {
    class Success(value: Any?) : ApiResult(value)
    class RouteNotFound : ApiResult()
    class UnauthorizedError : ApiResult()
    class UnknownError(val message: String?) : ApiResult()
}
