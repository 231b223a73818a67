/*
 * Requests the user's streak through api.getUserStreak with a default UserTotalStreakRequest.
 */
package app.book.remote

suspend fun BookRemoteDataSource.userStreakCall() = api.getUserStreak(UserTotalStreakRequest())
