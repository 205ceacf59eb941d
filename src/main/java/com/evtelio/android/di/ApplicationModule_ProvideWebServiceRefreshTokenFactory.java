package com.evtelio.android.di;

import com.evtelio.android.api.WebServiceRefreshToken;

import lb.e0_2;

import zb.a_2;

/**
 * Supplies WebServiceRefreshToken from the e0_2 instance alone. It takes neither the a0_2 nor the
 * w_2 value that WebService is built on.
 */
public final class ApplicationModule_ProvideWebServiceRefreshTokenFactory implements a_2<WebServiceRefreshToken> {
  private final ApplicationModule module;

  private final a_2<e0_2> moshiProvider;

  public ApplicationModule_ProvideWebServiceRefreshTokenFactory(ApplicationModule module,
      a_2<e0_2> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public WebServiceRefreshToken get() {
    return provideWebServiceRefreshToken(module, moshiProvider.get());
  }

  public static ApplicationModule_ProvideWebServiceRefreshTokenFactory create(
      ApplicationModule module, a_2<e0_2> moshiProvider) {
    return new ApplicationModule_ProvideWebServiceRefreshTokenFactory(module, moshiProvider);
  }

  /**
   * Static path for callers already holding an e0_2, so no provider is asked.
   */
  public static WebServiceRefreshToken provideWebServiceRefreshToken(ApplicationModule instance,
      e0_2 moshi) {
    WebServiceRefreshToken webServiceRefreshToken = instance.provideWebServiceRefreshToken(moshi);
    p6.a_2.j(webServiceRefreshToken);
    return webServiceRefreshToken;
  }
}
