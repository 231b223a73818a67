package app.db.openhelper

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.serialization.kotlinx.json.json
import java.lang.ref.WeakReference
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

/**
 * A single process-wide instance. Its vars are shared by every caller and are read and written
 * without synchronization.
 */
object UpdateUtils {

    /**
     * Held weakly, so this reference does not keep its target alive. Callers must allow for get()
     * returning null once the target is collected.
     */
    var contextRef: WeakReference<*>? = null

    /**
     * Held strongly for as long as this object lives, so whatever is stored here is never
     * collected while it is set. An activity stored here would stay in memory after it closes.
     */
    var appContext: Context? = null

    /**
     * Fetches the releases of a GitLab repository and returns the newest (the first in the list), or
     * null when it has none.
     */
    suspend fun fetchGitLabReleases(repoId: String): GitLabRelease? {
        // A new client with its own JSON settings is built on every call, so this configuration
        // applies only to this request.
        val client = HttpClient {
            install(ContentNegotiation) {
                // Fields in the response that GitLabRelease does not declare are skipped rather
                // than failing the decode.
                json(Json { ignoreUnknownKeys = true })
            }
        }
        // repoId goes into the path as given. It must be the numeric project id or an already
        // URL-encoded path such as group%2Fproject. Connection and decoding errors are thrown to
        // the caller of this suspend function.
        return client.use {
            // The host is the setting "releases_url" (di/AppModule.kt).
            val host = GlobalContext.get().get<String>(named("releases_url"))
            (
                it
                    .get("${host}api/v4/projects/$repoId/releases")
                    .body<List<GitLabRelease>>()
            ).firstOrNull()
        }
    }
    /**
     * Part counts are not padded, so "1.2" gives two parts and "1.2.0" gives three; anything
     * comparing the lists must handle the lengths differing.
     */
    fun parseVersionParts(v: String): List<Int> {
        // trimStart removes every leading 'v', and any part that is not a plain Int becomes 0. So
        // "v1.2.3" gives [1, 2, 3], "1.2.3-beta" gives [1, 2, 0], "" gives [0], and a part past
        // Int.MAX_VALUE such as "99999999999" also gives 0.
        return v.trimStart('v').split(".").map { it.toIntOrNull() ?: 0 }
    }
}
