package com.evtelio.android.di;

import com.evtelio.android.api.WebServiceRefreshToken;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

/**
 * Supplies WebServiceRefreshToken from the Moshi instance alone. It takes neither the Retrofit nor the
 * OkHttpClient value that WebService is built on.
 */
public final class ApplicationModule_ProvideWebServiceRefreshTokenFactory implements Provider<WebServiceRefreshToken> {
  private final ApplicationModule module;

  private final Provider<Moshi> moshiProvider;

  public ApplicationModule_ProvideWebServiceRefreshTokenFactory(ApplicationModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public WebServiceRefreshToken get() {
    return provideWebServiceRefreshToken(module, moshiProvider.get());
  }

  public static ApplicationModule_ProvideWebServiceRefreshTokenFactory create(
      ApplicationModule module, Provider<Moshi> moshiProvider) {
    return new ApplicationModule_ProvideWebServiceRefreshTokenFactory(module, moshiProvider);
  }

  /**
   * Static path for callers already holding an Moshi, so no provider is asked.
   */
  public static WebServiceRefreshToken provideWebServiceRefreshToken(ApplicationModule instance,
      Moshi moshi) {
    WebServiceRefreshToken webServiceRefreshToken = instance.provideWebServiceRefreshToken(moshi);
    dagger.internal.Preconditions.checkNotNullFromProvides(webServiceRefreshToken);
    return webServiceRefreshToken;
  }
}
