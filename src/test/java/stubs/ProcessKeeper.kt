package stubs

import android.content.Context
import org.acra.builder.ReportBuilder
import org.acra.config.CoreConfiguration
import org.acra.config.ReportingAdministrator
import org.acra.data.CrashReportData

/**
 * The test JVM is the app's process: after a crash ACRA would end it (System.exit). This ACRA plugin (found
 * through META-INF/services, as ACRA finds its own) keeps it alive; everything else ACRA does stays as it is.
 */
class ProcessKeeper : ReportingAdministrator {
    override fun shouldKillApplication(context: Context, config: CoreConfiguration, reportBuilder: ReportBuilder,
                                       crashReportData: CrashReportData?) = false
}
