/*
 * Builds CommerceRepo objects from the web service, the auth repo and Retrofit. create() and the
 * constructor store the three providers without resolving them; get() fetches all three in
 * parameter order and hands them to newInstance, which calls the CommerceRepo constructor.
 */
package com.evtelio.android.repo;

import com.evtelio.android.api.WebService;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class CommerceRepo_Factory implements Provider<CommerceRepo> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<Retrofit> retrofitProvider;

  public CommerceRepo_Factory(Provider<WebService> webServiceProvider,
      Provider<AuthRepo> authRepoProvider, Provider<Retrofit> retrofitProvider) {
    this.webServiceProvider = webServiceProvider;
    this.authRepoProvider = authRepoProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static CommerceRepo_Factory create(Provider<WebService> webServiceProvider,
      Provider<AuthRepo> authRepoProvider, Provider<Retrofit> retrofitProvider) {
    return new CommerceRepo_Factory(webServiceProvider, authRepoProvider, retrofitProvider);
  }

  public static CommerceRepo newInstance(WebService webService, AuthRepo authRepo,
      Retrofit retrofit) {
    return new CommerceRepo(webService, authRepo, retrofit);
  }

  @Override
  public CommerceRepo get() {
    // Each call makes a fresh CommerceRepo; whether its dependencies are shared is decided by the
    // providers given here.
    return newInstance(webServiceProvider.get(), authRepoProvider.get(), retrofitProvider.get());
  }
}
