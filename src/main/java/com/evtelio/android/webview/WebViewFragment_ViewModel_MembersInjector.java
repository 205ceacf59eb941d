/*
 * A Dagger members injector that sets the two repository fields of an existing
 * WebViewFragment.ViewModel. injectMembers takes one instance from each provider and assigns it
 * through the two static inject methods. Callers that already hold the repositories can use those
 * methods directly.
 */
package com.evtelio.android.webview;

import com.evtelio.android.preferences.PreferenceRepo;
import com.evtelio.android.repo.AuthRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets authRepo and preferenceRepo on a WebViewFragment.ViewModel built elsewhere. The fields must
 * stay visible to this package.
 */
public final class WebViewFragment_ViewModel_MembersInjector implements MembersInjector<WebViewFragment.ViewModel> {
  /**
   * Asked for an instance again on every injectMembers call, so whether view models share one
   * depends on how the provider is scoped.
   */
  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<PreferenceRepo> preferenceRepoProvider;

  public WebViewFragment_ViewModel_MembersInjector(Provider<AuthRepo> authRepoProvider,
      Provider<PreferenceRepo> preferenceRepoProvider) {
    this.authRepoProvider = authRepoProvider;
    this.preferenceRepoProvider = preferenceRepoProvider;
  }

  public static MembersInjector<WebViewFragment.ViewModel> create(
      Provider<AuthRepo> authRepoProvider, Provider<PreferenceRepo> preferenceRepoProvider) {
    return new WebViewFragment_ViewModel_MembersInjector(authRepoProvider, preferenceRepoProvider);
  }

  /**
   * The field is assigned directly, with no setter and no null check.
   */
  public static void injectAuthRepo(WebViewFragment.ViewModel instance, AuthRepo authRepo) {
    instance.authRepo = authRepo;
  }

  public static void injectPreferenceRepo(WebViewFragment.ViewModel instance,
      PreferenceRepo preferenceRepo) {
    instance.preferenceRepo = preferenceRepo;
  }

  /**
   * The repositories are set in this order: authRepo first, then preferenceRepo.
   */
  @Override
  public void injectMembers(WebViewFragment.ViewModel instance) {
    injectAuthRepo(instance, authRepoProvider.get());
    injectPreferenceRepo(instance, preferenceRepoProvider.get());
  }
}
