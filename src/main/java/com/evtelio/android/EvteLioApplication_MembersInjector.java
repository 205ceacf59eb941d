/*
 * Sets the application's analyticsLogger field from a provider. injectMembers asks the provider
 * for a logger on every call and hands it to the static setter. Other code can also call that
 * setter directly with a logger it already has.
 */
package com.evtelio.android;

import com.evtelio.android.analytics.AnalyticsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvteLioApplication_MembersInjector implements MembersInjector<EvteLioApplication> {
   private final Provider<AnalyticsLogger> analyticsLoggerProvider;

   public EvteLioApplication_MembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider) {
      this.analyticsLoggerProvider = analyticsLoggerProvider;
   }

   public static MembersInjector<EvteLioApplication> create(Provider<AnalyticsLogger> analyticsLoggerProvider) {
      return new EvteLioApplication_MembersInjector(analyticsLoggerProvider);
   }

   public static void injectAnalyticsLogger(EvteLioApplication application, AnalyticsLogger analyticsLogger) {
      // Assigns the field directly, so the field must stay visible to this class.
      application.analyticsLogger = analyticsLogger;
   }

   public void injectMembers(EvteLioApplication application) {
      injectAnalyticsLogger(application, this.analyticsLoggerProvider.get());
   }
}
