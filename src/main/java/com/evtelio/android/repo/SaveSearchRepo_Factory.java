/*
 * Builds SaveSearchRepo objects from the web service, the auth repo and Retrofit. The three
 * providers are kept unresolved at construction; get() fetches them in parameter order and passes
 * them to newInstance, which calls the SaveSearchRepo constructor.
 */
package com.evtelio.android.repo;

import com.evtelio.android.api.WebService;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class SaveSearchRepo_Factory implements Provider<SaveSearchRepo> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<Retrofit> retrofitProvider;

  public SaveSearchRepo_Factory(Provider<WebService> webServiceProvider,
      Provider<AuthRepo> authRepoProvider, Provider<Retrofit> retrofitProvider) {
    this.webServiceProvider = webServiceProvider;
    this.authRepoProvider = authRepoProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static SaveSearchRepo_Factory create(Provider<WebService> webServiceProvider,
      Provider<AuthRepo> authRepoProvider, Provider<Retrofit> retrofitProvider) {
    return new SaveSearchRepo_Factory(webServiceProvider, authRepoProvider, retrofitProvider);
  }

  /**
   * Static so a caller already holding all three values can build a SaveSearchRepo directly, with
   * no provider.
   */
  public static SaveSearchRepo newInstance(WebService webService, AuthRepo authRepo,
      Retrofit retrofit) {
    return new SaveSearchRepo(webService, authRepo, retrofit);
  }

  @Override
  public SaveSearchRepo get() {
    // A new SaveSearchRepo is made per call; if any get() throws, none is built.
    return newInstance(webServiceProvider.get(), authRepoProvider.get(), retrofitProvider.get());
  }
}
