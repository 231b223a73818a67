package app.books.screen

import app.R
import app.auth.AuthRepository
import app.auth.resetpassword.ResetPassViewModel
import app.log.AppLog
import app.ui.MatomoApiClient
import app.ui.MatomoTracker
import io.ktor.client.HttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Picks one two-argument body by kind. Kinds 0 to 28 have their own branch, and any other value
 * builds a ResetPassViewModel. Its Koin definitions (23–25, 27, else) are the app's; the Plausible ones (26, 28)
 * and its composable and library kinds stay out (Function2Dispatch.rest.kt and .library.kt in pending/).
 */
class Function2Dispatch(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
23 -> {
    // Both arguments are cast; the base URL is a setting (the system property, else the resource).
    p1 as Scope
    p2 as ParametersHolder
    System.getProperty("matomoURL") ?: p1.androidContext().getString(R.string.matomo_url)
}24 -> {
    p1 as Scope
    p2 as ParametersHolder
    System.getProperty("crashURL") ?: p1.androidContext().getString(R.string.crash_url)
}25 -> {
    p1 as Scope
    p2 as ParametersHolder
    // The client and URL are looked up by qualifier, and the log by type alone. The constructor
    // takes them in the order log, client, url.
    val client = p1.get<HttpClient>(StringQualifier("mainClient"))
    val url = p1.get<String>(StringQualifier("matomo_url"))
    val log = p1.get<AppLog>()
    MatomoApiClient(log, client, url)
}27 -> {
    p1 as Scope
    p2 as ParametersHolder
    MatomoTracker(p1.get<MatomoApiClient>())
}else -> {
    p1 as Scope
    p2 as ParametersHolder
    ResetPassViewModel(p1.get<AuthRepository>())
}
    }
}
