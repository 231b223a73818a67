package model

import app.book.model.WeekSettings
import app.models.api.WeekDayProgress
import app.preferences.WeekStart
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** The streak before the server's arrives: no day read this week. */
val DefaultWeekSettings: WeekSettings
    get() = WeekSettings(0, WeekDayProgress(), WeekStart.Monday, Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()), null)
