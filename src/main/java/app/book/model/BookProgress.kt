package app.book.model

/**
 * percentage and page may be null; progressInPercentage and both flags are always set.
 */
data class BookProgress(
	val id: String? = null,
	val percentage: Double?,
	val page: Int?,
	val progressInPercentage: Double,
	val finished: Boolean,
	val giveUp: Boolean,
	val startedToRead: WeekStartValue,
	val finishedToRead: WeekStartValue? = null
) {
	/** The remote data source's form: readPercentage is the stored percentage, percentage the one shown. */
	constructor(bookId: String? = null, readPercentage: Double?, percentage: Double, pageNumber: Int?, finished: Boolean,
				givenUp: Boolean, startedAt: WeekStartValue, updatedAt: WeekStartValue? = null) :
		this(bookId, readPercentage, pageNumber, percentage, finished, givenUp, startedAt, updatedAt)
}
