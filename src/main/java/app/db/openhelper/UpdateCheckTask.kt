package app.db.openhelper

import android.content.Context
import app.log.AppLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The update check that the main content launches at start (written from that caller): the newest
 * release of the release list against the app's own version (the manifest's versionName), both read
 * by UpdateUtils.parseVersionParts; a newer release goes to [onUpdateAvailable]. Failures are logged.
 */
class UpdateCheckTask(
    private val context: Context,
    private val onUpdateAvailable: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // the project whose releases the download link names (MultiAction kind 3)
            val release = UpdateUtils.fetchGitLabReleases("bookapp%2Fbookapp") ?: return
            val current = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: return
            val newest = UpdateUtils.parseVersionParts(release.tagName)
            val own = UpdateUtils.parseVersionParts(current)
            // parts compared in order, a missing part counting as 0 ("1.7" = "1.7.0")
            val difference = (0 until maxOf(newest.size, own.size))
                .map { newest.getOrElse(it) { 0 } - own.getOrElse(it) { 0 } }
                .firstOrNull { it != 0 } ?: 0
            // the update state is written on the main thread, after the composition that made it
            if (difference > 0) withContext(Dispatchers.Main) { onUpdateAvailable(release) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.logError("UpdateCheckTask", "Update check failed: ${e.message}", e)
        }
    }
}
