/*
 * Dagger members injector that sets CartFragment's analyticsLogger. The provider kept at
 * construction is read once per injectMembers call, and its result is assigned through the static
 * setter.
 */
package com.evtelio.android.cart;

import com.evtelio.android.analytics.AnalyticsLogger;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public CartFragment_MembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<CartFragment> create(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new CartFragment_MembersInjector(analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Direct field write, so analyticsLogger stays null on the fragment until injection has run.
   */
  public static void injectAnalyticsLogger(CartFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
