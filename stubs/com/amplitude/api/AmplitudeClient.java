// Stand-in for the Amplitude SDK's client (not served here): records each event to the log; nothing is sent.
package com.amplitude.api;

import android.util.Log;
import org.json.JSONObject;

public class AmplitudeClient {
  private String userId;

  public AmplitudeClient setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  public void logEvent(String eventType, JSONObject eventProperties) {
    Log.i("Amplitude", eventType + " " + eventProperties + " user " + userId);
  }
}
