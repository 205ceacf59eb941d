/*
 * Supplies AccountRepo objects through javax.inject by resolving four dependencies, the
 * application, the preference repo, Android's AccountManager and the app database, and handing
 * them to the AccountRepo constructor. The providers are only stored when the factory is built;
 * they are resolved together inside get(), so each get() call constructs a new AccountRepo.
 */
package com.evtelio.android.repo;

import android.accounts.AccountManager;

import com.evtelio.android.EvteLioApplication;
import com.evtelio.android.db.EvteLioDatabase;
import com.evtelio.android.preferences.PreferenceRepo;

import javax.inject.Provider;

public final class AccountRepo_Factory implements Provider<AccountRepo> {
  private final Provider<EvteLioApplication> evteLioApplicationProvider;

  private final Provider<PreferenceRepo> preferenceRepoProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<EvteLioDatabase> evteLioDatabaseProvider;

  public AccountRepo_Factory(
      Provider<EvteLioApplication> evteLioApplicationProvider,
      Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<EvteLioDatabase> evteLioDatabaseProvider) {
    this.evteLioApplicationProvider = evteLioApplicationProvider;
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.evteLioDatabaseProvider = evteLioDatabaseProvider;
  }

  public static AccountRepo_Factory create(
      Provider<EvteLioApplication> evteLioApplicationProvider,
      Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<EvteLioDatabase> evteLioDatabaseProvider) {
    return new AccountRepo_Factory(evteLioApplicationProvider, preferenceRepoProvider, accountManagerProvider, evteLioDatabaseProvider);
  }

  /**
   * Argument order must match the AccountRepo constructor exactly, since this is where the four
   * dependencies are mapped onto its parameters.
   */
  public static AccountRepo newInstance(EvteLioApplication evteLioApplication,
      PreferenceRepo preferenceRepo, AccountManager accountManager,
      EvteLioDatabase evteLioDatabase) {
    return new AccountRepo(evteLioApplication, preferenceRepo, accountManager, evteLioDatabase);
  }

  @Override
  public AccountRepo get() {
    // Dependencies are fetched left to right, application, preferences, account manager, database,
    // before the constructor runs; if any get() throws, no AccountRepo is built.
    return newInstance(evteLioApplicationProvider.get(), preferenceRepoProvider.get(), accountManagerProvider.get(), evteLioDatabaseProvider.get());
  }
}
