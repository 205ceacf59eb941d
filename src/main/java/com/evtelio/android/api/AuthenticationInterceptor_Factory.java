/*
 * Builds AuthenticationInterceptor objects from an AccountManager provider and a PreferenceRepo
 * provider. create() wraps the providers, get() resolves them at call time, and newInstance
 * forwards them to the constructor in the same order.
 */
package com.evtelio.android.api;

import android.accounts.AccountManager;

import com.evtelio.android.preferences.PreferenceRepo;

import javax.inject.Provider;

public final class AuthenticationInterceptor_Factory implements Provider {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<PreferenceRepo> preferenceRepoProvider;

  public AuthenticationInterceptor_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<PreferenceRepo> preferenceRepoProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.preferenceRepoProvider = preferenceRepoProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    // The AccountManager is obtained before the PreferenceRepo. A new interceptor is made per
    // call, so any state the interceptor holds is not shared between results of separate get()
    // calls.
    return newInstance(accountManagerProvider.get(), preferenceRepoProvider.get());
  }

  public static AuthenticationInterceptor_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<PreferenceRepo> preferenceRepoProvider) {
    return new AuthenticationInterceptor_Factory(accountManagerProvider, preferenceRepoProvider);
  }

  /**
   * This is a static shortcut that bypasses the providers. Callers that already hold both
   * dependencies can construct the interceptor without building a factory.
   */
  public static AuthenticationInterceptor newInstance(AccountManager accountManager,
      PreferenceRepo preferenceRepo) {
    return new AuthenticationInterceptor(accountManager, preferenceRepo);
  }
}
