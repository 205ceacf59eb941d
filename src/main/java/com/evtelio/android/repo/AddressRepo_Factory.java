/*
 * Creates AddressRepo objects from a WebService and a Retrofit instance, acting as a javax.inject
 * Provider. create() and the constructor only store the two providers; get() resolves both and
 * passes them to newInstance, which builds a new AddressRepo per call.
 */
package com.evtelio.android.repo;

import com.evtelio.android.api.WebService;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class AddressRepo_Factory implements Provider<AddressRepo> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AddressRepo_Factory(Provider<WebService> webServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    this.webServiceProvider = webServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static AddressRepo_Factory create(Provider<WebService> webServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    return new AddressRepo_Factory(webServiceProvider, retrofitProvider);
  }

  public static AddressRepo newInstance(WebService webService, Retrofit retrofit) {
    return new AddressRepo(webService, retrofit);
  }

  @Override
  public AddressRepo get() {
    // WebService is obtained before Retrofit, matching the constructor's parameter order.
    return newInstance(webServiceProvider.get(), retrofitProvider.get());
  }
}
