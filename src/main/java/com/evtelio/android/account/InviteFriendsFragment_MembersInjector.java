/*
 * Sets the analytics logger on an InviteFriendsFragment. The stored Provider is asked for a logger
 * on every injectMembers call, and the static setter can also assign one directly.
 */
package com.evtelio.android.account;

import com.evtelio.android.analytics.AnalyticsLogger;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InviteFriendsFragment_MembersInjector implements MembersInjector<InviteFriendsFragment> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public InviteFriendsFragment_MembersInjector(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Equivalent to calling the constructor with the same provider.
   */
  public static MembersInjector<InviteFriendsFragment> create(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new InviteFriendsFragment_MembersInjector(analyticsLoggerProvider);
  }

  /**
   * Plain field assignment. The fragment field must be reachable from this package.
   */
  public static void injectAnalyticsLogger(InviteFriendsFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @Override
  public void injectMembers(InviteFriendsFragment instance) {
    // get() runs per injection. Whether fragments share one logger depends on the provider's
    // scope.
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }
}
