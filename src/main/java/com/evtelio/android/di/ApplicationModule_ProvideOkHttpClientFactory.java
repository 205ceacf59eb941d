package com.evtelio.android.di;

import com.evtelio.android.api.AuthenticationInterceptor;
import com.evtelio.android.api.RefreshAuthenticator;

import lf.w_2;

import zb.a_2;

/**
 * Supplies the w_2 value built from a RefreshAuthenticator and an AuthenticationInterceptor.
 * ProvideRetrofitFactory takes a w_2 provider as its input.
 */
public final class ApplicationModule_ProvideOkHttpClientFactory implements a_2<w_2> {
  private final ApplicationModule module;

  private final a_2<RefreshAuthenticator> refreshAuthenticatorProvider;

  private final a_2<AuthenticationInterceptor> authenticationInterceptorProvider;

  public ApplicationModule_ProvideOkHttpClientFactory(ApplicationModule module,
      a_2<RefreshAuthenticator> refreshAuthenticatorProvider,
      a_2<AuthenticationInterceptor> authenticationInterceptorProvider) {
    this.module = module;
    this.refreshAuthenticatorProvider = refreshAuthenticatorProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
  }

  @Override
  public w_2 get() {
    // The authenticator is requested before the interceptor because Java evaluates arguments left
    // to right. If resolving the authenticator throws, the interceptor is never requested.
    return provideOkHttpClient(module, refreshAuthenticatorProvider.get(), authenticationInterceptorProvider.get());
  }

  public static ApplicationModule_ProvideOkHttpClientFactory create(ApplicationModule module,
      a_2<RefreshAuthenticator> refreshAuthenticatorProvider,
      a_2<AuthenticationInterceptor> authenticationInterceptorProvider) {
    return new ApplicationModule_ProvideOkHttpClientFactory(module, refreshAuthenticatorProvider, authenticationInterceptorProvider);
  }

  public static w_2 provideOkHttpClient(ApplicationModule instance,
      RefreshAuthenticator refreshAuthenticator, AuthenticationInterceptor authenticationInterceptor) {
    w_2 okHttpClient = instance.provideOkHttpClient(refreshAuthenticator, authenticationInterceptor);
    p6.a_2.j(okHttpClient);
    return okHttpClient;
  }
}
