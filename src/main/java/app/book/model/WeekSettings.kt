package app.book.model

import app.models.api.WeekDayProgress
import app.preferences.WeekStart
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

/** The user's reading streak: the days read in the current week, shown from the user's first day of the week. */
data class WeekSettings(
    val streakCount: Int,
    val readingDays: WeekDayProgress,
    val firstDayOfWeek: WeekStart,
    val weekStart: LocalDateTime,
    val currentDay: LocalDate?,
)
