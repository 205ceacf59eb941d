/*
 * Supplies ConfigRepo objects from a WebService and a Retrofit instance. The providers are kept
 * unresolved until get(), which fetches both and constructs a new ConfigRepo through newInstance.
 */
package com.evtelio.android.repo;

import com.evtelio.android.api.WebService;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ConfigRepo_Factory implements Provider<ConfigRepo> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ConfigRepo_Factory(Provider<WebService> webServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    this.webServiceProvider = webServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static ConfigRepo_Factory create(Provider<WebService> webServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ConfigRepo_Factory(webServiceProvider, retrofitProvider);
  }

  /**
   * Argument order follows the ConfigRepo constructor: web service first, then Retrofit.
   */
  public static ConfigRepo newInstance(WebService webService, Retrofit retrofit) {
    return new ConfigRepo(webService, retrofit);
  }

  @Override
  public ConfigRepo get() {
    return newInstance(webServiceProvider.get(), retrofitProvider.get());
  }
}
