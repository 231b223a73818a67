package app.profile

/** The edit fields' callbacks (ContentBlock kind 2): kind 0 sets the first name, any other kind the last name. */
class ProfileViewModelAction(private val viewModel: ProfileViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> viewModel.onFirstNameChanged(value as String)
        else -> viewModel.onLastNameChanged(value as String)
    }
}
