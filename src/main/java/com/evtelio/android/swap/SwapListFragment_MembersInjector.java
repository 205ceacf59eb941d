/*
 * Gives a SwapListFragment its analytics logger: the provider passed to create() is read on each
 * injectMembers() call, and the value is written to the fragment's analyticsLogger field.
 */
package com.evtelio.android.swap;

import com.evtelio.android.analytics.AnalyticsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwapListFragment_MembersInjector implements MembersInjector<SwapListFragment> {
   private final Provider<AnalyticsLogger> analyticsLoggerProvider;

   public SwapListFragment_MembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider) {
      this.analyticsLoggerProvider = analyticsLoggerProvider;
   }

   public static MembersInjector<SwapListFragment> create(Provider<AnalyticsLogger> analyticsLoggerProvider) {
      return new SwapListFragment_MembersInjector(analyticsLoggerProvider);
   }

   /**
    * A plain field write with no checks; a null fragment throws NullPointerException and a null
    * logger is stored as is.
    */
   public static void injectAnalyticsLogger(SwapListFragment fragment, AnalyticsLogger analyticsLogger) {
      fragment.analyticsLogger = analyticsLogger;
   }

   public void injectMembers(SwapListFragment fragment) {
      injectAnalyticsLogger(fragment, this.analyticsLoggerProvider.get());
   }
}
