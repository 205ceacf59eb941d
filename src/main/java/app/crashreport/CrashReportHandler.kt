/*
 * Records uncaught exceptions that have at least one qualifying stack frame, then passes every
 * exception on to the handler that was installed before. uncaughtException walks the whole cause
 * chain, and only when a frame matches does it analyze the throwable and save a crash report file.
 * sendCrashReports later reads the saved report files, keeps the valid ones, sorts them and
 * uploads at most five as a JSON array through DbQuery.sendReports.
 */
package app.crashreport

import analysis.ExceptionAnalyzer

import callback.ReportCallback

import org.json.JSONArray

import policy.ReportingPolicy

import net.evroza.DbQuery

import report.CrashReportData
import report.ReportFileFilter

class CrashReportHandler(
  @JvmField val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

  override fun uncaughtException(t: Thread, e: Throwable) {
    // True when any frame along the cause chain is reported as relevant.
    val shouldCrash = run {
      // This local t shadows the thread parameter. The thread parameter is used again only in the
      // delegation call at the end.
      var t: Throwable? = e
      var last: Throwable? = null
      // Checking against the previous throwable ends the walk when a cause refers to itself, so
      // the loop cannot spin forever on that case.
      while (t != null && t !== last) {
        for (stackTraceElement in t.stackTrace) {
          // One frame for which DbQuery.isSdkFrame returns true is enough, so the whole run block
          // exits early with true.
          if (DbQuery.isSdkFrame(stackTraceElement)) {
            return@run true
          }
        }
        last = t
        t = t.cause
      }
      false
    }

    if (shouldCrash) {
      ExceptionAnalyzer.analyze(e)
      // The report is saved before control goes to the previous handler, so it is written even if
      // that handler ends the process.
      CrashReportData(e, CrashReportData.Type.CrashReport).save()
    }

    defaultHandler?.uncaughtException(t, e)
  }

  companion object {
    @JvmField val TAG: String? = CrashReportHandler::class.java.canonicalName
    @JvmField var instance: CrashReportHandler? = null

    fun sendCrashReports() {
      // When the policy is restricted, nothing is read or sent.
      if (ReportingPolicy.isRestricted()) return
      // A missing directory gives a null list, which orEmpty turns into an empty array that is
      // still sent.
      val crashReportList = DbQuery.getReportDir()?.listFiles(ReportFileFilter(0))
        ?.map { CrashReportData(it) }?.filter { it.isValid() }?.sortedWith(ReportComparator(0))

      // Only the first few valid reports are sent.
      val limit = 5
      val res = JSONArray()
      // With 8 valid reports, indices 0 to 4 are added and the other three are left out.
      for (x in 0 until crashReportList.orEmpty().size.coerceAtMost(limit)) {
        res.put(crashReportList.orEmpty()[x])
      }

      // The callback receives the whole sorted list, not only the reports put into the array.
      DbQuery.sendReports(
        "crash_reports",
        res,
        ReportCallback(1, crashReportList.orEmpty())
      )
    }
  }
}
