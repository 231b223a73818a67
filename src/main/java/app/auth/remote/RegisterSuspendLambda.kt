/*
 * Suspending function that passes its string to logout on the repository's client, after casting
 * that client to AuthenticationApiImpl.
 */
package app.auth.remote

class RegisterSuspendLambda(
    val repository: AuthRepository
) : suspend (String) -> Any? {

    override suspend fun invoke(input: String): Any? {
        return (repository.client as AuthenticationApiImpl).logout(input, LogoutUserRequest())
    }
}
