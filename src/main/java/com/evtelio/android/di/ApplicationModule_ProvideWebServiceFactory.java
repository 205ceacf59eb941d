/*
 * Turns the module's provideWebService into a Provider whose get() fetches a Retrofit from
 * retrofitProvider and passes it on. The static provideWebService does the module call and the
 * null check, so callers already holding a Retrofit can bypass the provider.
 */
package com.evtelio.android.di;

import com.evtelio.android.api.WebService;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies WebService from an Retrofit value. retrofitProvider is asked on every get(), so results are
 * shared only if that provider reuses one.
 */
public final class ApplicationModule_ProvideWebServiceFactory implements Provider<WebService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideWebServiceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebService get() {
    return provideWebService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideWebServiceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideWebServiceFactory(module, retrofitProvider);
  }

  public static WebService provideWebService(ApplicationModule instance, Retrofit retrofit) {
    WebService webService = instance.provideWebService(retrofit);
    // A null WebService from the module causes a NullPointerException here instead of reaching the
    // code that injects it.
    dagger.internal.Preconditions.checkNotNullFromProvides(webService);
    return webService;
  }
}
