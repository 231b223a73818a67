/*
 * Request with a single type field defaulting to "GetTotalStreak".
 */
package app.book.remote

import kotlinx.serialization.Serializable

@Serializable(UserTotalStreakRequestSerializer::class)
data class UserTotalStreakRequest(val type: String = "GetTotalStreak")
