/*
 * Dagger members injector that fills the six repository and logger fields of a
 * LockerFragment.ViewModel from providers held since construction. The constructor and create only
 * store the providers. injectMembers later takes one object from each provider and hands it to the
 * matching static setter. Each setter can also be called alone to set one field.
 */
package com.evtelio.android.locker;

import com.evtelio.android.analytics.AnalyticsLogger;
import com.evtelio.android.repo.AuthRepo;
import com.evtelio.android.repo.ConfigRepo;
import com.evtelio.android.repo.ProfileRepo;
import com.evtelio.android.repo.UserRepo;
import com.evtelio.android.repo.VacationRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LockerFragment_ViewModel_MembersInjector implements MembersInjector<LockerFragment.ViewModel> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<VacationRepo> vacationRepoProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public LockerFragment_ViewModel_MembersInjector(Provider<UserRepo> userRepoProvider,
      Provider<AuthRepo> authRepoProvider, Provider<ProfileRepo> profileRepoProvider,
      Provider<VacationRepo> vacationRepoProvider, Provider<ConfigRepo> configRepoProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.userRepoProvider = userRepoProvider;
    this.authRepoProvider = authRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.vacationRepoProvider = vacationRepoProvider;
    this.configRepoProvider = configRepoProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Works the same as the constructor: it neither checks nor calls the providers, so a null or
   * failing provider shows up only when injectMembers runs.
   */
  public static MembersInjector<LockerFragment.ViewModel> create(
      Provider<UserRepo> userRepoProvider, Provider<AuthRepo> authRepoProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<VacationRepo> vacationRepoProvider,
      Provider<ConfigRepo> configRepoProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new LockerFragment_ViewModel_MembersInjector(userRepoProvider, authRepoProvider, profileRepoProvider, vacationRepoProvider, configRepoProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(LockerFragment.ViewModel instance) {
    // Fields are set in this fixed order, and each get() runs just before its setter; if a
    // provider throws, the earlier fields stay set and the later ones keep their previous values.
    injectUserRepo(instance, userRepoProvider.get());
    injectAuthRepo(instance, authRepoProvider.get());
    injectProfileRepo(instance, profileRepoProvider.get());
    injectVacationRepo(instance, vacationRepoProvider.get());
    injectConfigRepo(instance, configRepoProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Writes the field directly, so ViewModel.userRepo must be visible to this package; a null
   * instance throws NullPointerException on the assignment.
   */
  public static void injectUserRepo(LockerFragment.ViewModel instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectAuthRepo(LockerFragment.ViewModel instance, AuthRepo authRepo) {
    instance.authRepo = authRepo;
  }

  public static void injectProfileRepo(LockerFragment.ViewModel instance, ProfileRepo profileRepo) {
    instance.profileRepo = profileRepo;
  }

  public static void injectVacationRepo(LockerFragment.ViewModel instance,
      VacationRepo vacationRepo) {
    instance.vacationRepo = vacationRepo;
  }

  public static void injectConfigRepo(LockerFragment.ViewModel instance, ConfigRepo configRepo) {
    instance.configRepo = configRepo;
  }

  public static void injectAnalyticsLogger(LockerFragment.ViewModel instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
