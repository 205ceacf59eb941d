/*
 * Dagger members injector that sets CartCheckoutCompletedFragment's analyticsLogger field. The
 * provider is stored at construction and is queried only when injectMembers runs, once per call.
 */
package com.evtelio.android.cart;

import com.evtelio.android.analytics.AnalyticsLogger;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CartCheckoutCompletedFragment_MembersInjector implements MembersInjector<CartCheckoutCompletedFragment> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public CartCheckoutCompletedFragment_MembersInjector(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<CartCheckoutCompletedFragment> create(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new CartCheckoutCompletedFragment_MembersInjector(analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(CartCheckoutCompletedFragment instance) {
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Plain field write with no null check; because it runs after the fragment is constructed, the
   * fragment must not read analyticsLogger before injection.
   */
  public static void injectAnalyticsLogger(CartCheckoutCompletedFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
