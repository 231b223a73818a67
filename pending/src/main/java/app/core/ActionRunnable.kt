/*
 * Packs many unrelated deferred actions into one Runnable: the constructor stores three untyped
 * operands and an integer kind, and run() casts the operands to the types that kind expects before
 * acting. The actions include swapping a LiveData observer, writing a user comment into a crash
 * report file before showing a dialog, scheduling a job and settling a Completer, picking one of
 * two runnables by thread, sending a report from a service, handing a surface to a view holder,
 * registering a listener with its executor, and starting an emoji font load. Each kind must be
 * paired with operands of the matching types, because a mismatch only throws ClassCastException
 * when run() executes.
 */
package app.core

import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.Surface
import androidx.lifecycle.LiveData
import app.camera.ClassNameMapper
import app.camera.Job
import app.camera.Surface2
import app.capturesession.SessionCallbackHolder
import app.compat.ExecutorHolderAlt
import app.ui.books.ComposeHelpers
import app.config.CoreConfig
import app.control.ExecutorHolder
import app.control.Key
import app.dialog.CrashDialogPresenter
import app.emoji.FontHolder
import app.emojicompat.FontLoaderCallback
import app.emojicompat.FontRequestWorker
import app.futures.Completer
import app.lang.LazyValue
import app.listener.RequestListener
import app.logging.CameraLog
import app.monitor.RequestMonitor
import app.report.ReportBundle
import app.report.collect.ReportContent
import app.request.CaptureCallbackHolder
import app.request.RequestHolder
import app.sender.JobReportSender
import app.util.FileUtils
import app.view.SurfaceViewHolder
import org.acra.ReportField
import org.acra.data.StringFormat
import org.acra.dialog.CrashReportDialog
import org.acra.sender.LegacySenderService
import org.json.JSONException
import java.io.IOException
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

// kind selects which of the bundled actions run() performs on target, value and extra
class ActionRunnable : Runnable {
  val kind: Int
  val target: Any?
  val value: Any?
  val extra: Any?

  constructor(holder: ExecutorHolder?, job: Job?, completer: Completer?) : this(holder, job, completer, 3)
  /**
   * Both convenience constructors fix kind to the scheduling branch for their holder type:
   * ExecutorHolder selects 3 and ExecutorHolderAlt selects 5.
   */
  constructor(holder: ExecutorHolderAlt?, job: Job?, completer: Completer?) : this(holder, job, completer, 5)

  /**
   * Nothing is validated here, so a wrong kind or operand type surfaces only inside run().
   */
  constructor(target: Any?, value: Any?, extra: Any?, kind: Int) {
    this.kind = kind
    this.target = target
    this.value = value
    this.extra = extra
  }

  @Suppress("UNCHECKED_CAST")
  override fun run() {
    // Any kind outside 0 to 11, negative values included, falls to the else branch and starts the
    // emoji font load.
    when (kind) {
      0 -> {
        val a = target as CrashDialogPresenter
        val c = value as ValueObserver?
        val g = extra as ValueObserver
        val liveData = a.liveData as LiveData<Any?>
        // c is null when there is no earlier observer; otherwise it is detached before g is
        // attached, so only g remains of the pair.
        if (c != null) {
          liveData.removeObserver(c)
        }
        // observeForever takes no lifecycle owner, so g stays attached until something removes it.
        liveData.observeForever(g)
      }
      1 -> {
        val c = target as ReportBundle
        val s1 = value as String?
        val s2 = extra as String?
        val file = c.file
        try {
          // The comment and email are set even when null, replacing any earlier values in the
          // report content.
          val reportContent = (c.lazyReport as LazyValue<ReportContent>).value
          reportContent[ReportField.USER_COMMENT] = s1
          reportContent[ReportField.USER_EMAIL] = s2
          val f = file
          // Any formatting failure leaves this block as a JSONException, so only IOException and
          // JSONException need handling below.
          val json = try {
            StringFormat.JSON.toFormattedString(reportContent, emptyList(), "", "", false)
          } catch (e: JSONException) {
            throw e
          } catch (e: Exception) {
            // any other formatting failure is reported as a JSON error
            throw JSONException(e.message)
          }
          // The report file is overwritten with the full JSON, now including the user comment and
          // email.
          FileUtils.writeText(f, json)
        } catch (e: IOException) {
          // Write or format failures are only logged, and execution continues to the dialog.
          FileUtils.logError("User comment not added: ", e)
        } catch (e: JSONException) {
          FileUtils.logError("User comment not added: ", e)
        }
        // The dialog is shown for the same file whether or not the comment was saved.
        CrashDialogPresenter(c.dialog as CrashReportDialog, c.config as CoreConfig).show(file)
      }
      2 -> {
        val a = target as ExecutorHolder
        val r1 = value as Runnable
        val r2 = extra as Runnable
        // Exactly one runnable runs, synchronously on the calling thread: r1 when the holder
        // reports the main thread, r2 otherwise.
        if (a.isMainThread) {
          r1.run()
        } else {
          r2.run()
        }
      }
      3 -> {
        val a = target as ExecutorHolder
        val c = value as Job
        val g = extra as Completer
        try {
          // complete(null) runs only after schedule returns; a RuntimeException goes to fail,
          // while other Throwables propagate out of run().
          a.scheduler.schedule(c)
          g.complete(null)
        } catch (t: RuntimeException) {
          g.fail(t)
        }
      }
      4 -> {
        val a = target as JobReportSender
        val c = value as Key
        val g = extra as Map.Entry<*, *>
        a.send(c, g)
      }
      5 -> {
        val a = target as ExecutorHolderAlt
        val c = value as Job
        val g = extra as Completer
        try {
          a.scheduler.schedule(c)
          g.complete(null)
        } catch (t: RuntimeException) {
          g.fail(t)
        }
      }
      6 -> {
        val a = target as ExecutorHolderAlt
        val r1 = value as Runnable
        val r2 = extra as Runnable
        if (a.isMainThread) {
          r1.run()
        } else {
          r2.run()
        }
      }
      7 -> {
        val a = target as LegacySenderService
        val c = value as CoreConfig
        val g = extra as Intent
        val sender = JobReportSender(a, c)
        // A missing extras bundle is replaced by an empty Bundle, and the service stops itself
        // after sendReport returns on this thread.
        sender.sendReport(false, g.extras ?: Bundle())
        a.stopSelf()
      }
      8 -> {
        val a = target as SurfaceViewHolder
        val c = value as Surface2
        val g = extra as SearchEventSink
        val o = a.surfaceState
        // The state is cleared first, so fields from an earlier surface never survive into either
        // branch.
        o.clear()
        // A pending release wins: the new surface is released and its releaseCompleter completed
        // instead of being attached.
        if (o.isReleasing) {
          o.isReleasing = false
          c.release()
          c.releaseCompleter.complete(null)
        } else {
          o.surface = c
          o.callback = g
          val size = c.size
          o.size = size
          o.ready = false
          // When prepare() fails, the holder is asked for a fixed size equal to the surface's size
          // so that a new surface gets created.
          if (!o.prepare()) {
            CameraLog.d("SurfaceViewImpl", "Wait for new Surface creation.")
            o.owner.view.holder.setFixedSize(size.width, size.height)
          }
        }
      }
      9 -> {
        val a = target as RequestHolder
        val c = value as Executor
        val g = extra as Listener
        // Adding the same listener again keeps one entry in the set but replaces its executor in
        // the map.
        val callbacks = a.callbacks
        (callbacks.set as HashSet<Listener>).add(g)
        (callbacks.map as ArrayMap<Listener, Executor>)[g] = c
      }
      10 -> {
        val a = target as SessionCallbackHolder
        val c = value as CameraCaptureSession
        val g = extra as Surface
        a.callback.onSurfacePrepared(c, g)
      }
      11 -> {
        val a = target as RequestMonitor
        val c = value as CaptureCallbackHolder
        val g = extra as RequestListener
        Log.d("RequestMonitor", "RequestListener $c done $a")
        // Only the listener g is removed from pending; c and a appear only in the log message.
        a.pending.remove(g)
      }
      else -> {
        val a = target as FontHolder
        val c = value as ClassNameMapper
        val g = extra as ThreadPoolExecutor
        try {
          // A missing font request throws here, so it takes the same failure path as a load error.
          val u
            = ComposeHelpers.createEmojiFontRequest(a.context)
            ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
          val f = u.loader as FontRequestWorker
          // The executor is assigned while holding the worker's lock, before load is called.
          synchronized(f.lock) {
            f.executor = g
          }
          u.loader.load(FontLoaderCallback(c, g))
        } catch (t: Throwable) {
          c.onFailure(t)
          g.shutdown()
        }
      }
    }
  }
}
