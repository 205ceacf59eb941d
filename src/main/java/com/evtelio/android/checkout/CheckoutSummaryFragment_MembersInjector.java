/*
 * Dagger members injector that sets the analyticsLogger field of an already built
 * CheckoutSummaryFragment, using a provider held since construction.
 */
package com.evtelio.android.checkout;

import com.evtelio.android.analytics.AnalyticsLogger;

public final class CheckoutSummaryFragment_MembersInjector implements dagger.MembersInjector<CheckoutSummaryFragment> {
  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  public CheckoutSummaryFragment_MembersInjector(
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static dagger.MembersInjector<CheckoutSummaryFragment> create(
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new CheckoutSummaryFragment_MembersInjector(analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(CheckoutSummaryFragment instance) {
    // get runs on every injectMembers call, so injecting the same fragment twice overwrites the
    // field with whatever the provider returns the second time.
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static void injectAnalyticsLogger(CheckoutSummaryFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
