// Stand-in for the Amplitude SDK (not served here): the shared client.
package com.amplitude.api;

public class Amplitude {
  private static final AmplitudeClient INSTANCE = new AmplitudeClient();

  public static AmplitudeClient getInstance() {
    return INSTANCE;
  }
}
