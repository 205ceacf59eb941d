// Stand-in for Firebase Crashlytics (not served here): records what it is given to the log; nothing is sent.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void log(String message) {
    Log.i("Crashlytics", message);
  }

  public void recordException(Throwable throwable) {
    Log.i("Crashlytics", "non-fatal", throwable);
  }

  public void setUserId(String identifier) {
    Log.i("Crashlytics", "user " + identifier);
  }
}
