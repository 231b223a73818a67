package app.time

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** Dates as the user's calendar shows them. */
object WeekCalculator {
    /** The date and time [day] has in [zone]. */
    fun weekStartOf(day: Instant, zone: TimeZone): LocalDateTime = day.toLocalDateTime(zone)
}
