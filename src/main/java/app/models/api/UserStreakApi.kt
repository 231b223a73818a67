/*
 * Reports a user's streak: total streak days, weekday progress, the current week's start and last
 * active date.
 */
package app.models.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralnotro.sobuu.models.api_models.UserStreakApi")
data class UserStreakApi(
    val totalStreakDays: Int,
    val weekDayProgress: WeekDayProgress,
    val currentWeekStart: String,
    val lastActiveDate: String
)
