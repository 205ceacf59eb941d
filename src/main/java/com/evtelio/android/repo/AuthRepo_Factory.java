/*
 * Supplies AuthRepo objects from four dependencies: the web service, the preference repo, Retrofit
 * and the account repo. The providers stay unresolved until get(), which fetches each one and
 * calls the AuthRepo constructor through newInstance.
 */
package com.evtelio.android.repo;

import com.evtelio.android.api.WebService;
import com.evtelio.android.preferences.PreferenceRepo;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class AuthRepo_Factory implements Provider<AuthRepo> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<PreferenceRepo> preferenceRepoProvider;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Held as a provider rather than an instance, so the AccountRepo is not requested until get()
   * runs.
   */
  private final Provider<AccountRepo> accountRepoProvider;

  public AuthRepo_Factory(Provider<WebService> webServiceProvider,
      Provider<PreferenceRepo> preferenceRepoProvider, Provider<Retrofit> retrofitProvider,
      Provider<AccountRepo> accountRepoProvider) {
    this.webServiceProvider = webServiceProvider;
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.retrofitProvider = retrofitProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  public static AuthRepo_Factory create(Provider<WebService> webServiceProvider,
      Provider<PreferenceRepo> preferenceRepoProvider, Provider<Retrofit> retrofitProvider,
      Provider<AccountRepo> accountRepoProvider) {
    return new AuthRepo_Factory(webServiceProvider, preferenceRepoProvider, retrofitProvider, accountRepoProvider);
  }

  public static AuthRepo newInstance(WebService webService, PreferenceRepo preferenceRepo,
      Retrofit retrofit, AccountRepo accountRepo) {
    return new AuthRepo(webService, preferenceRepo, retrofit, accountRepo);
  }

  @Override
  public AuthRepo get() {
    // Each call resolves all four providers in parameter order and builds a new AuthRepo; whether
    // the dependencies are shared between calls depends on the providers passed in.
    return newInstance(webServiceProvider.get(), preferenceRepoProvider.get(), retrofitProvider.get(), accountRepoProvider.get());
  }
}
