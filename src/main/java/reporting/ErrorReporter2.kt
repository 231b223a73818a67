package reporting

import android.app.Application
import app.log.AppLog
import org.acra.ACRA
import com.ralnotro.sobuu.CrashDialogActivity
import org.acra.config.CoreConfigurationBuilder
import org.acra.config.DialogConfigurationBuilder
import org.acra.config.HttpSenderConfigurationBuilder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

/** Crash reporting (ACRA), switched on and off by the user's consent; reports go to the crash server. */
class ErrorReporter2(private val log: AppLog, private val application: Application) : KoinComponent {
    // ACRA is started once for this application (ACRA's own flag outlives an application in tests)
    private var started = false

    fun initACRA(enabled: Boolean) {
        if (enabled && !started) {
            ACRA.init(
                application,
                CoreConfigurationBuilder().withPluginConfigurations(
                    // after a crash, ask the user in CrashDialogActivity
                    DialogConfigurationBuilder().withReportDialogClass(CrashDialogActivity::class.java).build(),
                    // a report the user sends is posted (JSON) to the crash server, the setting "crash_url"
                    HttpSenderConfigurationBuilder().withUri(get<String>(named("crash_url"))).build()
                )
            )
            started = true
        }
        if (started) ACRA.errorReporter.setEnabled(enabled)
        log.logInfo("ErrorReporter", "crash reports enabled: $enabled")
    }

    /** Reports a handled error (title and message) as crash reports do, when they are on. */
    fun report(title: String, message: String) {
        log.logError("ErrorReporter", "$title: $message")
        if (started) ACRA.errorReporter.handleException(RuntimeException("$title: $message"))
    }
}
