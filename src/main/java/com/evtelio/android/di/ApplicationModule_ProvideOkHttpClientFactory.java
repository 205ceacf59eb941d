/*
 * Produces the OkHttpClient by getting a RefreshAuthenticator and an AuthenticationInterceptor
 * from their providers, passing both to the module and null-checking the result. create() and the
 * constructor only store the module and providers. All the work happens in get() through the
 * static provideOkHttpClient, which can also be called directly with ready-made parts.
 */
package com.evtelio.android.di;

import com.evtelio.android.api.AuthenticationInterceptor;
import com.evtelio.android.api.RefreshAuthenticator;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

/**
 * Supplies the OkHttpClient value built from a RefreshAuthenticator and an AuthenticationInterceptor.
 * ProvideRetrofitFactory takes a OkHttpClient provider as its input.
 */
public final class ApplicationModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<RefreshAuthenticator> refreshAuthenticatorProvider;

  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public ApplicationModule_ProvideOkHttpClientFactory(ApplicationModule module,
      Provider<RefreshAuthenticator> refreshAuthenticatorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    this.module = module;
    this.refreshAuthenticatorProvider = refreshAuthenticatorProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the authenticator is requested before the
    // interceptor, and if the first provider throws, the second is never asked. Both are fetched
    // anew on every call.
    return provideOkHttpClient(module, refreshAuthenticatorProvider.get(), authenticationInterceptorProvider.get());
  }

  public static ApplicationModule_ProvideOkHttpClientFactory create(ApplicationModule module,
      Provider<RefreshAuthenticator> refreshAuthenticatorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    return new ApplicationModule_ProvideOkHttpClientFactory(module, refreshAuthenticatorProvider, authenticationInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(ApplicationModule instance,
      RefreshAuthenticator refreshAuthenticator, AuthenticationInterceptor authenticationInterceptor) {
    OkHttpClient okHttpClient = instance.provideOkHttpClient(refreshAuthenticator, authenticationInterceptor);
    // Throws NullPointerException if the module returned null.
    dagger.internal.Preconditions.checkNotNullFromProvides(okHttpClient);
    return okHttpClient;
  }
}
