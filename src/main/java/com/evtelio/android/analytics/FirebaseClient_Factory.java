/*
 * Mirrors the Facebook factory for FirebaseClient. It holds providers for the application and the
 * Currency, resolves both in get(), and passes them to the two-argument constructor through
 * newInstance.
 */
package com.evtelio.android.analytics;

import com.evtelio.android.EvteLioApplication;

import java.util.Currency;

import javax.inject.Provider;

public final class FirebaseClient_Factory implements Provider {
  private final Provider<EvteLioApplication> applicationProvider;

  private final Provider<Currency> currencyProvider;

  public FirebaseClient_Factory(Provider<EvteLioApplication> applicationProvider,
      Provider<Currency> currencyProvider) {
    this.applicationProvider = applicationProvider;
    this.currencyProvider = currencyProvider;
  }

  @Override
  public FirebaseClient get() {
    // No instance is cached here. Two get() calls give two FirebaseClient objects, even if the
    // providers return the same application and Currency.
    return newInstance(applicationProvider.get(), currencyProvider.get());
  }

  public static FirebaseClient_Factory create(
      Provider<EvteLioApplication> applicationProvider, Provider<Currency> currencyProvider) {
    return new FirebaseClient_Factory(applicationProvider, currencyProvider);
  }

  public static FirebaseClient newInstance(EvteLioApplication application, Currency currency) {
    return new FirebaseClient(application, currency);
  }
}
