/*
 * Supplies CheckoutRepo objects built from a WebService and a Retrofit instance. The providers are
 * stored when the factory is created and resolved on every get(), so each call yields a newly
 * constructed CheckoutRepo.
 */
package com.evtelio.android.repo;

import com.evtelio.android.api.WebService;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class CheckoutRepo_Factory implements Provider<CheckoutRepo> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public CheckoutRepo_Factory(Provider<WebService> webServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    this.webServiceProvider = webServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static CheckoutRepo_Factory create(Provider<WebService> webServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    return new CheckoutRepo_Factory(webServiceProvider, retrofitProvider);
  }

  /**
   * Static, so a caller that already holds both values can build a CheckoutRepo without any
   * provider.
   */
  public static CheckoutRepo newInstance(WebService webService, Retrofit retrofit) {
    return new CheckoutRepo(webService, retrofit);
  }

  @Override
  public CheckoutRepo get() {
    return newInstance(webServiceProvider.get(), retrofitProvider.get());
  }
}
