/*
 * Dagger members injector for MakeOfferFragment.ViewModel that sets its webService and
 * analyticsLogger fields from providers captured at construction. create is a static shortcut to
 * the constructor, and the two static inject methods can each set one field without a provider.
 */
package com.evtelio.android.checkout;

import com.evtelio.android.analytics.AnalyticsLogger;
import com.evtelio.android.api.WebService;

public final class MakeOfferFragment_ViewModel_MembersInjector implements dagger.MembersInjector<MakeOfferFragment.ViewModel> {
  private final javax.inject.Provider<WebService> webServiceProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  public MakeOfferFragment_ViewModel_MembersInjector(javax.inject.Provider<WebService> webServiceProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.webServiceProvider = webServiceProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static dagger.MembersInjector<MakeOfferFragment.ViewModel> create(
      javax.inject.Provider<WebService> webServiceProvider, javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new MakeOfferFragment_ViewModel_MembersInjector(webServiceProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(MakeOfferFragment.ViewModel instance) {
    // Each call asks both providers anew, in the fixed order webService then analyticsLogger. A
    // failure in the second provider leaves webService already assigned.
    injectWebService(instance, webServiceProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static void injectWebService(MakeOfferFragment.ViewModel instance, WebService webService) {
    instance.webService = webService;
  }

  /**
   * The logger is stored without a null check, so a null from the provider is kept as is.
   */
  public static void injectAnalyticsLogger(MakeOfferFragment.ViewModel instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
