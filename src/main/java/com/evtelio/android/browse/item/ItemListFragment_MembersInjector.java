/*
 * Dagger members injector that fills ItemListFragment's analyticsLogger field. The provider is
 * kept from construction, and injectMembers calls its get once per call and assigns the result
 * through the static setter.
 */
package com.evtelio.android.browse.item;

import com.evtelio.android.analytics.AnalyticsLogger;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ItemListFragment_MembersInjector implements MembersInjector<ItemListFragment> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public ItemListFragment_MembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<ItemListFragment> create(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new ItemListFragment_MembersInjector(analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(ItemListFragment instance) {
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null logger is stored as is and overwrites
   * any earlier value.
   */
  public static void injectAnalyticsLogger(ItemListFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
