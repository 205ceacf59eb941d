/*
 * Puts a VacationRepo into an existing VacationFragment.ViewModel. create wraps a provider, and
 * injectMembers gets a repo from it on each call and assigns it through injectVacationRepo, which
 * code that already holds a repo can call on its own.
 */
package com.evtelio.android.vacation;

import com.evtelio.android.repo.VacationRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets only vacationRepo on a VacationFragment.ViewModel built elsewhere. The field must be
 * visible to this package.
 */
public final class VacationFragment_ViewModel_MembersInjector implements MembersInjector<VacationFragment.ViewModel> {
  private final Provider<VacationRepo> vacationRepoProvider;

  public VacationFragment_ViewModel_MembersInjector(Provider<VacationRepo> vacationRepoProvider) {
    this.vacationRepoProvider = vacationRepoProvider;
  }

  public static MembersInjector<VacationFragment.ViewModel> create(
      Provider<VacationRepo> vacationRepoProvider) {
    return new VacationFragment_ViewModel_MembersInjector(vacationRepoProvider);
  }

  public static void injectVacationRepo(VacationFragment.ViewModel instance, VacationRepo vacationRepo) {
    instance.vacationRepo = vacationRepo;
  }

  @Override
  public void injectMembers(VacationFragment.ViewModel instance) {
    // Calls get on each injection, so whether two ViewModels share one repo depends on the
    // provider.
    injectVacationRepo(instance, vacationRepoProvider.get());
  }
}
