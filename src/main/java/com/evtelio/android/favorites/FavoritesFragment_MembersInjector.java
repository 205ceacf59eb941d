/*
 * Sets the analyticsLogger field of a FavoritesFragment from a single Provider, following Dagger's
 * MembersInjector contract. create wraps the Provider, and injectMembers fetches one logger per
 * call and stores it through the static setter.
 */
package com.evtelio.android.favorites;

import com.evtelio.android.analytics.AnalyticsLogger;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * The Provider is stored as given, so a null one fails only when injectMembers calls get().
   */
  public FavoritesFragment_MembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<FavoritesFragment> create(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new FavoritesFragment_MembersInjector(analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's analyticsLogger must be non-private and
   * non-final.
   */
  public static void injectAnalyticsLogger(FavoritesFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
