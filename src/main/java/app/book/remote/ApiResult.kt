package app.book.remote

import app.models.api.SearchBookItemApi
import util.SealedOption

/** What a data source or repository call gives: its value, or the error (options) that stopped it. */
open class ApiResult(val value: Any? = null, val error: SealedOption? = null) {
    val options: SealedOption? get() = error
}

typealias DataResult = ApiResult

/** What a request-building call returns: the reply the API decodes. */
typealias ApiOperation<T> = Any?

typealias SearchBookData = List<SearchBookItemApi>

/** The server refused the session; the view models send the user to log in on FilterAll. */
val Unauthorized: SealedOption get() = FilterAll.INSTANCE

object CurrentlyReadingBooksError : SealedOption()
object FinishedBooksError : SealedOption()
object GiveUpBooksError : SealedOption()
object RouteNotFound : SealedOption()
object SearchError : SealedOption()

/** Checks that fail before any request is sent, and replies that hold no book. */
sealed class BookError : SealedOption() {
    object Empty : BookError()
    object Blank : BookError()
    object Missing : BookError()
    object Invalid : BookError()
    object OutOfRange : BookError()
}

object DataError {
    object BLANK_INPUT : SealedOption()
}
