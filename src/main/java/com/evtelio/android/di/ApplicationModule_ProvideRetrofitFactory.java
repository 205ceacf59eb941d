package com.evtelio.android.di;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies the Retrofit value from a OkHttpClient client and an Moshi instance. The web-service factory takes
 * Retrofit as its only dependency.
 */
public final class ApplicationModule_ProvideRetrofitFactory implements Provider<Retrofit> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public ApplicationModule_ProvideRetrofitFactory(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The client is requested before Moshi. Neither is cached here, so each get() resolves both
    // again.
    return provideRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static ApplicationModule_ProvideRetrofitFactory create(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new ApplicationModule_ProvideRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit(ApplicationModule instance, OkHttpClient okHttpClient,
      Moshi moshi) {
    Retrofit retrofit = instance.provideRetrofit(okHttpClient, moshi);
    dagger.internal.Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
