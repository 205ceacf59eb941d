package com.evtelio.android.di;

import com.evtelio.android.api.WebService;

import ng.a0_2;

import zb.a_2;

/**
 * Supplies WebService from an a0_2 value. retrofitProvider is asked on every get(), so results are
 * shared only if that provider reuses one.
 */
public final class ApplicationModule_ProvideWebServiceFactory implements a_2<WebService> {
  private final ApplicationModule module;

  private final a_2<a0_2> retrofitProvider;

  public ApplicationModule_ProvideWebServiceFactory(ApplicationModule module,
      a_2<a0_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebService get() {
    return provideWebService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideWebServiceFactory create(ApplicationModule module,
      a_2<a0_2> retrofitProvider) {
    return new ApplicationModule_ProvideWebServiceFactory(module, retrofitProvider);
  }

  public static WebService provideWebService(ApplicationModule instance, a0_2 retrofit) {
    WebService webService = instance.provideWebService(retrofit);
    p6.a_2.j(webService);
    return webService;
  }
}
