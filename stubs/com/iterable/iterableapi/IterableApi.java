// Stand-in for the Iterable SDK (not served here): records tracked events to the log and keeps the
// in-app inbox in memory; nothing is sent.
package com.iterable.iterableapi;

import android.util.Log;
import org.json.JSONObject;

public class IterableApi {
  private static final IterableApi INSTANCE = new IterableApi();
  private final IterableInAppManager inAppManager = new IterableInAppManager();
  private String userId;

  public static IterableApi getInstance() {
    return INSTANCE;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void track(String eventName, JSONObject dataFields) {
    Log.i("Iterable", eventName + " " + dataFields + " user " + userId);
  }

  public IterableInAppManager getInAppManager() {
    return inAppManager;
  }
}
