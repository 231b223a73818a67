package reporting

import android.app.Application
import app.log.AppLog
import org.acra.ACRA
import com.ralnotro.sobuu.CrashDialogActivity
import org.acra.config.CoreConfigurationBuilder
import org.acra.config.DialogConfigurationBuilder

/** Crash reporting (ACRA), switched on and off by the user's consent. */
class ErrorReporter2(private val log: AppLog, private val application: Application) {
    fun initACRA(enabled: Boolean) {
        if (enabled && !ACRA.isInitialised) {
            ACRA.init(
                application,
                CoreConfigurationBuilder().withPluginConfigurations(
                    // after a crash, ask the user in CrashDialogActivity
                    DialogConfigurationBuilder().withReportDialogClass(CrashDialogActivity::class.java).build()
                )
            )
        }
        if (ACRA.isInitialised) ACRA.errorReporter.setEnabled(enabled)
        log.logInfo("ErrorReporter", "crash reports enabled: $enabled")
    }

    /** Reports a handled error (title and message) as crash reports do, when they are on. */
    fun report(title: String, message: String) {
        log.logError("ErrorReporter", "$title: $message")
        if (ACRA.isInitialised) ACRA.errorReporter.handleException(RuntimeException("$title: $message"))
    }
}
