/*
 * Fills the two repository fields of an already built SplashFragment.ViewModel, as a Dagger
 * MembersInjector. Both values come from providers handed in at construction, and injectMembers
 * sets them through static helpers that other code can also call alone.
 */
package com.evtelio.android.onboarding;

import com.evtelio.android.preferences.PreferenceRepo;
import com.evtelio.android.repo.AuthRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashFragment_ViewModel_MembersInjector implements MembersInjector<SplashFragment.ViewModel> {
  private final Provider<PreferenceRepo> preferenceRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public SplashFragment_ViewModel_MembersInjector(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  /**
   * Returns a new injector on each call; the providers are stored, not resolved, so nothing is
   * fetched until injectMembers runs.
   */
  public static MembersInjector<SplashFragment.ViewModel> create(
      Provider<PreferenceRepo> preferenceRepoProvider, Provider<AuthRepo> authRepoProvider) {
    return new SplashFragment_ViewModel_MembersInjector(preferenceRepoProvider, authRepoProvider);
  }

  /**
   * Plain field write with no null check, so the ViewModel's authRepo field must be reachable from
   * this package.
   */
  public static void injectAuthRepo(SplashFragment.ViewModel instance, AuthRepo authRepo) {
    instance.authRepo = authRepo;
  }

  public static void injectPreferenceRepo(SplashFragment.ViewModel instance,
      PreferenceRepo preferenceRepo) {
    instance.preferenceRepo = preferenceRepo;
  }

  @Override
  public void injectMembers(SplashFragment.ViewModel instance) {
    // The preference repo is fetched and set before the auth repo, and get() is called again on
    // every injection.
    injectPreferenceRepo(instance, preferenceRepoProvider.get());
    injectAuthRepo(instance, authRepoProvider.get());
  }
}
