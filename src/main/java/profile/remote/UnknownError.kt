/*
 * Profile error carrying the raw message of an unrecognized failure.
 */
package profile.remote

data class UnknownError(val message: String?) : ProfileError()
