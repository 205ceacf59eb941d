/*
 * Supplies LanderRepo objects built from a WebService and a Retrofit instance. create() only
 * stores the providers; each get() resolves both and constructs a new LanderRepo through
 * newInstance.
 */
package com.evtelio.android.repo;

import com.evtelio.android.api.WebService;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class LanderRepo_Factory implements Provider<LanderRepo> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public LanderRepo_Factory(Provider<WebService> webServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    this.webServiceProvider = webServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static LanderRepo_Factory create(Provider<WebService> webServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    return new LanderRepo_Factory(webServiceProvider, retrofitProvider);
  }

  public static LanderRepo newInstance(WebService webService, Retrofit retrofit) {
    return new LanderRepo(webService, retrofit);
  }

  @Override
  public LanderRepo get() {
    // WebService is resolved before Retrofit, matching the constructor's parameters.
    return newInstance(webServiceProvider.get(), retrofitProvider.get());
  }
}
