/*
 * Builds PreferenceRepo objects from the application object, acting as a javax.inject Provider:
 * get() resolves the application from the held provider and passes it to newInstance, which calls
 * the constructor.
 */
package com.evtelio.android.preferences;

import com.evtelio.android.EvteLioApplication;

import javax.inject.Provider;

public final class PreferenceRepo_Factory implements Provider<PreferenceRepo> {
  private final Provider<EvteLioApplication> applicationProvider;

  public PreferenceRepo_Factory(Provider<EvteLioApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static PreferenceRepo_Factory create(
      Provider<EvteLioApplication> applicationProvider) {
    return new PreferenceRepo_Factory(applicationProvider);
  }

  /**
   * Calls the constructor each time, so each call returns a distinct PreferenceRepo; any sharing
   * must come from whatever wraps this factory.
   */
  public static PreferenceRepo newInstance(EvteLioApplication application) {
    return new PreferenceRepo(application);
  }

  @Override
  public PreferenceRepo get() {
    return newInstance(applicationProvider.get());
  }
}
