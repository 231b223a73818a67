package app.legal

/**
 * Field listener: actions 0 and 2 report a username change, any other action a password change.
 */
internal class LoginFieldListener(
    private val viewModel: LoginViewModel,
    private val action: Int,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        when (action) {
            // Actions 0 and 2 both update the username; every other value updates the password.
            0, 2 -> viewModel.onEvent(LoginUsernameChanged(value))
            else -> viewModel.onEvent(LoginPasswordChanged(value))
        }
    }
}
