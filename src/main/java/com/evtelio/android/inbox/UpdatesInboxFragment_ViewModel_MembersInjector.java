/*
 * Fills the in-app messages repo and analytics logger fields of an UpdatesInboxFragment.ViewModel.
 * injectMembers takes a value from each stored provider with get() and hands it to the matching
 * static setter, messages repo first. The setters assign the fields directly and can also be
 * called alone.
 */
package com.evtelio.android.inbox;

import com.evtelio.android.analytics.AnalyticsLogger;
import com.evtelio.android.repo.InAppMessagesRepo;

import dagger.MembersInjector;

public final class UpdatesInboxFragment_ViewModel_MembersInjector implements MembersInjector<UpdatesInboxFragment.ViewModel> {
  /**
   * A provider is kept instead of a value, so each injection calls get() again.
   */
  private final javax.inject.Provider<InAppMessagesRepo> inAppMessagesRepoProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  public UpdatesInboxFragment_ViewModel_MembersInjector(
      javax.inject.Provider<InAppMessagesRepo> inAppMessagesRepoProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.inAppMessagesRepoProvider = inAppMessagesRepoProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<UpdatesInboxFragment.ViewModel> create(
      javax.inject.Provider<InAppMessagesRepo> inAppMessagesRepoProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new UpdatesInboxFragment_ViewModel_MembersInjector(inAppMessagesRepoProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(UpdatesInboxFragment.ViewModel instance) {
    // If the first get() throws, the messages repo field stays as it was and the logger is never
    // requested.
    injectInAppMessagesRepo(instance, inAppMessagesRepoProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static void injectInAppMessagesRepo(UpdatesInboxFragment.ViewModel instance,
      InAppMessagesRepo inAppMessagesRepo) {
    // Stored as given, with no null check.
    instance.inAppMessagesRepo = inAppMessagesRepo;
  }

  public static void injectAnalyticsLogger(UpdatesInboxFragment.ViewModel instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
