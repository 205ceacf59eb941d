/*
 * Fills the dependency fields of a SearchActivity.ViewModel that already exists. The constructor
 * or create() stores four providers. injectMembers() reads each provider once and passes the
 * result to a static inject method, which writes one field of the model directly. The static
 * methods can also be called alone to set or replace a single field without an injector instance.
 */
package com.evtelio.android.search;

import com.evtelio.android.analytics.AnalyticsLogger;
import com.evtelio.android.db.EvteLioDatabase;
import com.evtelio.android.preferences.PreferenceRepo;
import com.evtelio.android.repo.ConfigRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, not resolved values, so one injector can be reused for many models; each
 * model gets whatever the providers return at the time it is injected.
 */
public final class SearchActivity_ViewModel_MembersInjector implements MembersInjector<SearchActivity.ViewModel> {
   private final Provider<ConfigRepo> configRepoProvider;
   private final Provider<EvteLioDatabase> evteLioDatabaseProvider;
   private final Provider<AnalyticsLogger> analyticsLoggerProvider;
   private final Provider<PreferenceRepo> preferenceRepoProvider;

   public SearchActivity_ViewModel_MembersInjector(Provider<ConfigRepo> configRepoProvider, Provider<EvteLioDatabase> evteLioDatabaseProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<PreferenceRepo> preferenceRepoProvider) {
      this.configRepoProvider = configRepoProvider;
      this.evteLioDatabaseProvider = evteLioDatabaseProvider;
      this.analyticsLoggerProvider = analyticsLoggerProvider;
      this.preferenceRepoProvider = preferenceRepoProvider;
   }

   public static MembersInjector<SearchActivity.ViewModel> create(Provider<ConfigRepo> configRepoProvider, Provider<EvteLioDatabase> evteLioDatabaseProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<PreferenceRepo> preferenceRepoProvider) {
      return new SearchActivity_ViewModel_MembersInjector(configRepoProvider, evteLioDatabaseProvider, analyticsLoggerProvider, preferenceRepoProvider);
   }

   /**
    * Writes straight into the field with no null check; a null model throws NullPointerException,
    * while a null logger is simply stored.
    */
   public static void injectAnalyticsLogger(SearchActivity.ViewModel model, AnalyticsLogger analyticsLogger) {
      model.analyticsLogger = analyticsLogger;
   }

   public static void injectConfigRepo(SearchActivity.ViewModel model, ConfigRepo configRepo) {
      model.configRepo = configRepo;
   }

   public static void injectPreferenceRepo(SearchActivity.ViewModel model, PreferenceRepo preferenceRepo) {
      model.preferenceRepo = preferenceRepo;
   }

   public static void injectEvteLioDatabase(SearchActivity.ViewModel model, EvteLioDatabase evteLioDatabase) {
      model.evteLioDatabase = evteLioDatabase;
   }

   /**
    * Fields are set in the order config repo, database, analytics logger, preference repo. If a
    * provider's get() throws, the fields already written stay set and the remaining ones keep
    * whatever value they had before.
    */
   public void injectMembers(SearchActivity.ViewModel model) {
      injectConfigRepo(model, this.configRepoProvider.get());
      injectEvteLioDatabase(model, this.evteLioDatabaseProvider.get());
      injectAnalyticsLogger(model, this.analyticsLoggerProvider.get());
      injectPreferenceRepo(model, this.preferenceRepoProvider.get());
   }
}
