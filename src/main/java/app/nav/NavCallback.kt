package app.nav

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.profile.EnabledChanged
import app.profile.ProfileState
import app.profile.ProfileViewModel

// The app kinds of NavCallback that run (5: the profile's edit toggle, 7: the mail intent); the others wait in
// pending/ (NavCallback.rest.kt, NavCallback.library.kt). The edit flag the toggle reads is ProfileState.editMode.
// Several callbacks in one class; kind selects which one runs on target and argument.
class NavCallback(val kind: Int, val target: Any?, val argument: Any?) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each kind casts target and argument to its own types, so a mismatched pair throws
        // ClassCastException.
        return when (kind) {
            5 -> {
                val viewModel = target as ProfileViewModel
                // Sends the opposite of the current enabled flag, so each call toggles it.
                val enabled = !(argument as ProfileState).editMode
                viewModel.onEvent(EnabledChanged(enabled))
                Unit
            }
            7 -> {
                val address = target as String
                val context = argument as Context
                val intent = Intent("android.intent.action.VIEW")
                // startActivity throws ActivityNotFoundException if no app handles mailto.
                intent.setData(Uri.parse("mailto:" + address))
                context.startActivity(intent, null)
                Unit
            }
            else -> Unit
        }
    }
}
