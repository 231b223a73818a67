package app.db.openhelper

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One release of the release list (written from its readers: the update check and its dialog). */
@Serializable
data class GitLabRelease(@SerialName("tag_name") val tagName: String)
