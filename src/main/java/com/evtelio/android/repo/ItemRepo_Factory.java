/*
 * Builds ItemRepo objects from the web service and the auth repo. The two providers are stored at
 * construction; get() resolves them in that order and passes the values to newInstance, which
 * constructs a new ItemRepo.
 */
package com.evtelio.android.repo;

import com.evtelio.android.api.WebService;

import javax.inject.Provider;

public final class ItemRepo_Factory implements Provider<ItemRepo> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public ItemRepo_Factory(Provider<WebService> webServiceProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.webServiceProvider = webServiceProvider;
    this.authRepoProvider = authRepoProvider;
  }

  public static ItemRepo_Factory create(Provider<WebService> webServiceProvider,
      Provider<AuthRepo> authRepoProvider) {
    return new ItemRepo_Factory(webServiceProvider, authRepoProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies.
   */
  public static ItemRepo newInstance(WebService webService, AuthRepo authRepo) {
    return new ItemRepo(webService, authRepo);
  }

  @Override
  public ItemRepo get() {
    return newInstance(webServiceProvider.get(), authRepoProvider.get());
  }
}
