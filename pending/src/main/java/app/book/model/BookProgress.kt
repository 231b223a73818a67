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
)
