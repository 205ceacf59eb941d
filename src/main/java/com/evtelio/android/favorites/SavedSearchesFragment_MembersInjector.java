/*
 * Sets the analyticsLogger field of a SavedSearchesFragment from one Provider. create wraps that
 * Provider, and injectMembers asks it for a logger on every run and then stores the result through
 * the static setter.
 */
package com.evtelio.android.favorites;

import com.evtelio.android.analytics.AnalyticsLogger;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SavedSearchesFragment_MembersInjector implements MembersInjector<SavedSearchesFragment> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * There is no null check here, so a missing Provider shows up as a NullPointerException only in
   * injectMembers.
   */
  public SavedSearchesFragment_MembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<SavedSearchesFragment> create(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new SavedSearchesFragment_MembersInjector(analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(SavedSearchesFragment instance) {
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Writes the field directly, so analyticsLogger on the fragment must stay reachable from this
   * package and non-final.
   */
  public static void injectAnalyticsLogger(SavedSearchesFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
