/*
 * Assembles RefreshAuthenticator objects from three providers: PreferenceRepo,
 * WebServiceRefreshToken and AccountRepo. The constructor and create() take them in that order,
 * and get() resolves all three and passes them through newInstance to a new authenticator.
 */
package com.evtelio.android.api;

import com.evtelio.android.preferences.PreferenceRepo;
import com.evtelio.android.repo.AccountRepo;

import javax.inject.Provider;

public final class RefreshAuthenticator_Factory implements Provider {
  private final Provider<PreferenceRepo> preferenceRepoProvider;

  private final Provider<WebServiceRefreshToken> webServiceRefreshTokenProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  public RefreshAuthenticator_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<WebServiceRefreshToken> webServiceRefreshTokenProvider,
      Provider<AccountRepo> accountRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.webServiceRefreshTokenProvider = webServiceRefreshTokenProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public RefreshAuthenticator get() {
    // All three providers are queried on every call, left to right, and no result is kept, so each
    // authenticator receives freshly requested dependencies.
    return newInstance(preferenceRepoProvider.get(), webServiceRefreshTokenProvider.get(), accountRepoProvider.get());
  }

  public static RefreshAuthenticator_Factory create(
      Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<WebServiceRefreshToken> webServiceRefreshTokenProvider,
      Provider<AccountRepo> accountRepoProvider) {
    return new RefreshAuthenticator_Factory(preferenceRepoProvider, webServiceRefreshTokenProvider, accountRepoProvider);
  }

  /**
   * The parameter order must match the RefreshAuthenticator constructor exactly. Because two of
   * the three types are repositories, swapping arguments at a call site is caught only by the
   * compiler's type checks, not by anything here.
   */
  public static RefreshAuthenticator newInstance(PreferenceRepo preferenceRepo,
      WebServiceRefreshToken webServiceRefreshToken, AccountRepo accountRepo) {
    return new RefreshAuthenticator(preferenceRepo, webServiceRefreshToken, accountRepo);
  }
}
