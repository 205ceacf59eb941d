/*
 * Fills nine dependency fields of MainActivity.ViewModel: repositories, the database and the
 * analytics logger. Each field comes from its own provider. The constructor only stores the
 * providers. injectMembers asks each provider for a value and passes it to the matching static
 * setter. Each setter writes exactly one field and reads nothing, so the setters can also be
 * called one at a time, for example to give a single dependency a specific value.
 */
package com.evtelio.android;

import com.evtelio.android.analytics.AnalyticsLogger;
import com.evtelio.android.db.EvteLioDatabase;
import com.evtelio.android.preferences.PreferenceRepo;
import com.evtelio.android.repo.AuthRepo;
import com.evtelio.android.repo.ConfigRepo;
import com.evtelio.android.repo.InAppMessagesRepo;
import com.evtelio.android.repo.ItemRepo;
import com.evtelio.android.repo.SwapRepo;
import com.evtelio.android.repo.VacationRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_ViewModel_MembersInjector implements MembersInjector<MainActivity.ViewModel> {
  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<SwapRepo> swapRepoProvider;

  private final Provider<PreferenceRepo> preferenceRepoProvider;

  private final Provider<VacationRepo> vacationRepoProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  private final Provider<EvteLioDatabase> evteLioDatabaseProvider;

  private final Provider<InAppMessagesRepo> inAppMessagesRepoProvider;

  private final Provider<ItemRepo> itemRepoProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Nothing is fetched from the providers here; each get() waits until injectMembers runs, so
   * building the injector obtains no repository or database.
   */
  public MainActivity_ViewModel_MembersInjector(Provider<AuthRepo> authRepoProvider,
      Provider<SwapRepo> swapRepoProvider, Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<VacationRepo> vacationRepoProvider, Provider<ConfigRepo> configRepoProvider,
      Provider<EvteLioDatabase> evteLioDatabaseProvider,
      Provider<InAppMessagesRepo> inAppMessagesRepoProvider, Provider<ItemRepo> itemRepoProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.authRepoProvider = authRepoProvider;
    this.swapRepoProvider = swapRepoProvider;
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.vacationRepoProvider = vacationRepoProvider;
    this.configRepoProvider = configRepoProvider;
    this.evteLioDatabaseProvider = evteLioDatabaseProvider;
    this.inAppMessagesRepoProvider = inAppMessagesRepoProvider;
    this.itemRepoProvider = itemRepoProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public void injectMembers(MainActivity.ViewModel instance) {
    // The fields are set in constructor-parameter order, but no setter reads another field, so the
    // order has no effect on the result. Each call fetches its value at injection time, so a
    // provider's value reflects the graph as it is when injectMembers runs.
    injectAuthRepo(instance, authRepoProvider.get());
    injectSwapRepo(instance, swapRepoProvider.get());
    injectPreferenceRepo(instance, preferenceRepoProvider.get());
    injectVacationRepo(instance, vacationRepoProvider.get());
    injectConfigRepo(instance, configRepoProvider.get());
    injectEvteLioDatabase(instance, evteLioDatabaseProvider.get());
    injectInAppMessagesRepo(instance, inAppMessagesRepoProvider.get());
    injectItemRepo(instance, itemRepoProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Each static setter writes one field of the instance directly. The field therefore has to stay
   * visible to this class, or these assignments stop compiling.
   */
  public static void injectAuthRepo(MainActivity.ViewModel instance, AuthRepo authRepo) {
    instance.authRepo = authRepo;
  }

  public static void injectSwapRepo(MainActivity.ViewModel instance, SwapRepo swapRepo) {
    instance.swapRepo = swapRepo;
  }

  public static void injectPreferenceRepo(MainActivity.ViewModel instance, PreferenceRepo preferenceRepo) {
    instance.preferenceRepo = preferenceRepo;
  }

  public static void injectVacationRepo(MainActivity.ViewModel instance, VacationRepo vacationRepo) {
    instance.vacationRepo = vacationRepo;
  }

  public static void injectConfigRepo(MainActivity.ViewModel instance, ConfigRepo configRepo) {
    instance.configRepo = configRepo;
  }

  /**
   * The ViewModel gets the database object itself through this field, next to the repositories.
   */
  public static void injectEvteLioDatabase(MainActivity.ViewModel instance, EvteLioDatabase evteLioDatabase) {
    instance.evteLioDatabase = evteLioDatabase;
  }

  public static void injectInAppMessagesRepo(MainActivity.ViewModel instance, InAppMessagesRepo inAppMessagesRepo) {
    instance.inAppMessagesRepo = inAppMessagesRepo;
  }

  public static void injectItemRepo(MainActivity.ViewModel instance, ItemRepo itemRepo) {
    instance.itemRepo = itemRepo;
  }

  /**
   * Calling injectMembers again on the same instance overwrites every one of these fields with
   * freshly fetched values.
   */
  public static void injectAnalyticsLogger(MainActivity.ViewModel instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
