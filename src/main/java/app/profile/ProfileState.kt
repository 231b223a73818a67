package app.profile

import app.book.model.Profile
import profile.remote.ProfileError

/**
 * The profile screen's state, written from its readers (ProfileScreen, ContentBlock kind 2): the
 * profile as loaded or as being edited, the last call's error, edit mode, and [logout], set once
 * the session has ended (the screen then goes to login).
 */
data class ProfileState(
    val isLoading: Boolean = true,
    val error: ProfileError? = null,
    val profileInfo: Profile? = null,
    val editMode: Boolean = false,
    val logout: Boolean = false,
)
