/*
 * Fills the three dependency fields of an InboxFragment.ViewModel from providers held since
 * construction. injectMembers asks each provider for a value with get() and passes it to a static
 * setter that assigns the field directly: the swap repo first, then the in-app messages repo, then
 * the analytics logger. The static setters can also be called on their own to set a single field,
 * for example in a test.
 */
package com.evtelio.android.inbox;

import com.evtelio.android.analytics.AnalyticsLogger;
import com.evtelio.android.repo.InAppMessagesRepo;
import com.evtelio.android.repo.SwapRepo;

import dagger.MembersInjector;

public final class InboxFragment_ViewModel_MembersInjector implements MembersInjector<InboxFragment.ViewModel> {
  /**
   * Providers are stored instead of values, so get() runs again on every injectMembers call;
   * whether that yields a fresh or a shared object depends on the provider.
   */
  private final javax.inject.Provider<SwapRepo> swapRepoProvider;

  private final javax.inject.Provider<InAppMessagesRepo> inAppMessagesRepoProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  public InboxFragment_ViewModel_MembersInjector(javax.inject.Provider<SwapRepo> swapRepoProvider,
      javax.inject.Provider<InAppMessagesRepo> inAppMessagesRepoProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.swapRepoProvider = swapRepoProvider;
    this.inAppMessagesRepoProvider = inAppMessagesRepoProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Builds the same injector as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<InboxFragment.ViewModel> create(javax.inject.Provider<SwapRepo> swapRepoProvider,
      javax.inject.Provider<InAppMessagesRepo> inAppMessagesRepoProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new InboxFragment_ViewModel_MembersInjector(swapRepoProvider, inAppMessagesRepoProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(InboxFragment.ViewModel instance) {
    // No null check is made: whatever get() returns, null included, is stored in the field.
    injectSwapRepo(instance, swapRepoProvider.get());
    injectInAppMessagesRepo(instance, inAppMessagesRepoProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static void injectSwapRepo(InboxFragment.ViewModel instance, SwapRepo swapRepo) {
    // Assigning the field directly only compiles because the field is visible from this package.
    instance.swapRepo = swapRepo;
  }

  public static void injectInAppMessagesRepo(InboxFragment.ViewModel instance,
      InAppMessagesRepo inAppMessagesRepo) {
    instance.inAppMessagesRepo = inAppMessagesRepo;
  }

  public static void injectAnalyticsLogger(InboxFragment.ViewModel instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
