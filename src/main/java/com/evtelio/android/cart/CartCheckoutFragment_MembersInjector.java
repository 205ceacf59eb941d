/*
 * Dagger members injector for CartCheckoutFragment that supplies only its analyticsLogger. Each
 * injectMembers call reads the provider once and assigns the result through the static setter.
 */
package com.evtelio.android.cart;

import com.evtelio.android.analytics.AnalyticsLogger;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CartCheckoutFragment_MembersInjector implements MembersInjector<CartCheckoutFragment> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public CartCheckoutFragment_MembersInjector(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<CartCheckoutFragment> create(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new CartCheckoutFragment_MembersInjector(analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(CartCheckoutFragment instance) {
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Being static, it can be called without an injector instance; it makes no null check and
   * overwrites any value already set.
   */
  public static void injectAnalyticsLogger(CartCheckoutFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
