/*
 * Timber tree that sends warnings, errors and asserts to Crashlytics as log messages, records any
 * attached throwable as a non-fatal exception, and echoes the entry to Logcat at its own level;
 * lower priorities are dropped.
 */
package com.evtelio.android.log

import android.annotation.SuppressLint
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    @SuppressLint("LogNotTimber")
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Android priorities rise from VERBOSE to ASSERT, so only WARN, ERROR and ASSERT pass.
        if (priority > Log.INFO) {
            FirebaseCrashlytics.getInstance().log(message)

            if (t != null) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }

            // The throwable overload is used only when one exists, so Logcat prints its stack
            // trace.
            when (priority) {
                Log.VERBOSE -> { if (t == null) Log.v(tag, message) else Log.v(tag, message, t) }
                Log.DEBUG -> { if (t == null) Log.d(tag, message) else Log.d(tag, message, t) }
                Log.INFO -> { if (t == null) Log.i(tag, message) else Log.i(tag, message, t) }
                Log.WARN -> { if (t == null) Log.w(tag, message) else Log.w(tag, message, t) }
                Log.ERROR -> { if (t == null) Log.e(tag, message) else Log.e(tag, message, t) }
                Log.ASSERT -> { if (t == null) Log.wtf(tag, message) else Log.wtf(tag, message, t) }
            }
        }
    }
}
