/*
 * Packs an int kind and four untyped arguments into one Runnable, so that several unrelated
 * deferred actions travel as the same type: running one report collector, sending reports for a
 * scheduled job, releasing a texture view's surface, or relaying a camera capture event to a
 * wrapped callback. The constructor only stores the values. run() switches on kind and casts first
 * through fourth to the types that branch expects, so each kind must be paired with arguments of
 * exactly those types or the cast throws ClassCastException.
 */
package app.report.collect;

import app.core.SurfaceReleaser;

import app.report.sender.JobReportSender;

import R.TextureViewImpl;

import app.callback.SurfaceCallbackHolder;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.Surface;

import app.log.Logger;
import app.report.ReportHolder;
import app.report.builder.ReportConfig;
import app.report.config.CoreConfig;
import app.report.log.ReportLog;

import org.acra.ErrorReporter;
import org.acra.collector.Collector;
import org.acra.collector.CollectorException;
import org.acra.sender.JobSenderService;

import app.surface.Surface2;

public final class CollectorTask implements Runnable {

    /**
     * Picks the branch in run(): 0 collects, 1 sends job reports, 2 releases a surface, 3 and 4
     * relay completed and progressed captures, and every other value relays a capture failure.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public CollectorTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Collector collector = (Collector) this.first;
                ReportCollectors reportCollectors = (ReportCollectors) this.second;
                ReportConfig reportConfig = (ReportConfig) this.third;
                CollectorContext collectorContext = (CollectorContext) this.fourth;
                // Both catches only log a warning, so a failing collector never propagates out of
                // run() and the task returns normally.
                try {
                    ErrorReporter errorReporter = ReportHolder.errorReporter;
                    collector.collect(reportCollectors.application, reportCollectors.config, reportConfig, collectorContext);
                } catch (CollectorException collectorException) {
                    ErrorReporter errorReporter = ReportHolder.errorReporter;
                    ReportLog.warn("", collectorException);
                } catch (Throwable throwable) {
                    ErrorReporter errorReporter = ReportHolder.errorReporter;
                    // Any Throwable other than CollectorException, Errors included, is logged with
                    // the collector's simple class name so it can be traced to its source.
                    ReportLog.warn("Error in collector ".concat(collector.getClass().getSimpleName()), throwable);
                }
                return;
            }
            case 1: {
                JobService jobSenderService = (JobSenderService) this.first;
                CoreConfig coreConfig = (CoreConfig) this.second;
                PersistableBundle extras = (PersistableBundle) this.third;
                JobParameters jobParameters = (JobParameters) this.fourth;
                int ignored = JobSenderService.e;
                // The job's PersistableBundle extras are converted into a plain Bundle before
                // being handed to the sender.
                new JobReportSender(jobSenderService, coreConfig).sendReports(false, new Bundle(extras));
                // jobFinished runs only after sendReports returns, so the job stays active for the
                // whole send; false asks the system not to reschedule it.
                jobSenderService.jobFinished(jobParameters, false);
                return;
            }
            case 2:
                TextureViewImpl textureViewImpl = (TextureViewImpl) this.first;
                Surface surface = (Surface) this.second;
                SurfaceCallbackHolder surfaceCallbackHolder = (SurfaceCallbackHolder) this.third;
                Surface2 surface2 = (Surface2) this.fourth;
                Logger.debug("TextureViewImpl", "Safe to release surface.");
                // The releaser held in l is released once and then cleared, so a later run for the
                // same view does not release it again.
                SurfaceReleaser surfaceReleaser = textureViewImpl.l;
                if (surfaceReleaser != null) {
                    surfaceReleaser.release();
                    textureViewImpl.l = null;
                }
                surface.release();
                // g and h are cleared only while they still hold the very objects this task was
                // built with; if newer ones were set after this task was created, they are left in
                // place.
                if (textureViewImpl.g == surfaceCallbackHolder) {
                    textureViewImpl.g = null;
                }
                if (textureViewImpl.h == surface2) {
                    textureViewImpl.h = null;
                }
                return;
            case 3:
                ((CameraCaptureSession.CaptureCallback) ((app.capture.CaptureCallbackHolder) this.first).callback).onCaptureCompleted((CameraCaptureSession) this.second, (CaptureRequest) this.third, (TotalCaptureResult) this.fourth);
                return;
            case 4:
                ((CameraCaptureSession.CaptureCallback) ((app.capture.CaptureCallbackHolder) this.first).callback).onCaptureProgressed((CameraCaptureSession) this.second, (CaptureRequest) this.third, (CaptureResult) this.fourth);
                return;
            default:
                ((CameraCaptureSession.CaptureCallback) ((app.capture.CaptureCallbackHolder) this.first).callback).onCaptureFailed((CameraCaptureSession) this.second, (CaptureRequest) this.third, (CaptureFailure) this.fourth);
                return;
        }
    }
}
