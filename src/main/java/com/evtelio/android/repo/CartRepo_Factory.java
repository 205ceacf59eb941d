/*
 * Builds CartRepo objects from the web service, the auth repo, Retrofit and the application. The
 * four providers are stored at construction and only resolved inside get(), which passes their
 * values in that order to newInstance and so to the CartRepo constructor.
 */
package com.evtelio.android.repo;

import com.evtelio.android.EvteLioApplication;
import com.evtelio.android.api.WebService;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class CartRepo_Factory implements Provider<CartRepo> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Carries the EvteLioApplication that becomes the fourth constructor argument.
   */
  private final Provider<EvteLioApplication> applicationProvider;

  public CartRepo_Factory(Provider<WebService> webServiceProvider,
      Provider<AuthRepo> authRepoProvider, Provider<Retrofit> retrofitProvider,
      Provider<EvteLioApplication> applicationProvider) {
    this.webServiceProvider = webServiceProvider;
    this.authRepoProvider = authRepoProvider;
    this.retrofitProvider = retrofitProvider;
    this.applicationProvider = applicationProvider;
  }

  public static CartRepo_Factory create(Provider<WebService> webServiceProvider,
      Provider<AuthRepo> authRepoProvider, Provider<Retrofit> retrofitProvider,
      Provider<EvteLioApplication> applicationProvider) {
    return new CartRepo_Factory(webServiceProvider, authRepoProvider, retrofitProvider, applicationProvider);
  }

  public static CartRepo newInstance(WebService webService, AuthRepo authRepo, Retrofit retrofit,
      EvteLioApplication application) {
    return new CartRepo(webService, authRepo, retrofit, application);
  }

  @Override
  public CartRepo get() {
    // A new CartRepo is made on every call; the auth repo is fetched second, after the web
    // service.
    return newInstance(webServiceProvider.get(), authRepoProvider.get(), retrofitProvider.get(), applicationProvider.get());
  }
}
