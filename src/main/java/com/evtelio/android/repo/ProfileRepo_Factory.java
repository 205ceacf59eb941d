/*
 * Builds ProfileRepo objects from the web service and the auth repo. Both providers are stored
 * unresolved; get() fetches them in parameter order and hands them to newInstance, which calls the
 * ProfileRepo constructor.
 */
package com.evtelio.android.repo;

import com.evtelio.android.api.WebService;

import javax.inject.Provider;

public final class ProfileRepo_Factory implements Provider<ProfileRepo> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public ProfileRepo_Factory(Provider<WebService> webServiceProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.webServiceProvider = webServiceProvider;
    this.authRepoProvider = authRepoProvider;
  }

  public static ProfileRepo_Factory create(Provider<WebService> webServiceProvider,
      Provider<AuthRepo> authRepoProvider) {
    return new ProfileRepo_Factory(webServiceProvider, authRepoProvider);
  }

  public static ProfileRepo newInstance(WebService webService, AuthRepo authRepo) {
    return new ProfileRepo(webService, authRepo);
  }

  @Override
  public ProfileRepo get() {
    // Every call yields a separate ProfileRepo, with both providers queried again.
    return newInstance(webServiceProvider.get(), authRepoProvider.get());
  }
}
