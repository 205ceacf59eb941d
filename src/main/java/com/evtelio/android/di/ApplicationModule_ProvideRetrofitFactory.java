package com.evtelio.android.di;

import lb.e0_2;

import lf.w_2;

import ng.a0_2;

import zb.a_2;

/**
 * Supplies the a0_2 value from a w_2 client and an e0_2 instance. The web-service factory takes
 * a0_2 as its only dependency.
 */
public final class ApplicationModule_ProvideRetrofitFactory implements a_2<a0_2> {
  private final ApplicationModule module;

  private final a_2<w_2> okHttpClientProvider;

  private final a_2<e0_2> moshiProvider;

  public ApplicationModule_ProvideRetrofitFactory(ApplicationModule module,
      a_2<w_2> okHttpClientProvider, a_2<e0_2> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public a0_2 get() {
    // The client is requested before e0_2. Neither is cached here, so each get() resolves both
    // again.
    return provideRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static ApplicationModule_ProvideRetrofitFactory create(ApplicationModule module,
      a_2<w_2> okHttpClientProvider, a_2<e0_2> moshiProvider) {
    return new ApplicationModule_ProvideRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static a0_2 provideRetrofit(ApplicationModule instance, w_2 okHttpClient,
      e0_2 moshi) {
    a0_2 retrofit = instance.provideRetrofit(okHttpClient, moshi);
    p6.a_2.j(retrofit);
    return retrofit;
  }
}
