/*
 * Gives FilterActivity.ViewModel its FacetRepo, AnalyticsLogger and EvteLioDatabase from three
 * Providers. create builds the injector. Each injectMembers call fetches one value from every
 * Provider and writes it through a static setter to the matching field.
 */
package com.evtelio.android.filter;

import com.evtelio.android.analytics.AnalyticsLogger;
import com.evtelio.android.db.EvteLioDatabase;
import com.evtelio.android.repo.FacetRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FilterActivity_ViewModel_MembersInjector implements MembersInjector<FilterActivity.ViewModel> {
  private final Provider<FacetRepo> facetRepoProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<EvteLioDatabase> evteLioDatabaseProvider;

  /**
   * The Providers are stored unchecked, so a null one is noticed only when injectMembers calls its
   * get().
   */
  public FilterActivity_ViewModel_MembersInjector(Provider<FacetRepo> facetRepoProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<EvteLioDatabase> evteLioDatabaseProvider) {
    this.facetRepoProvider = facetRepoProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.evteLioDatabaseProvider = evteLioDatabaseProvider;
  }

  public static MembersInjector<FilterActivity.ViewModel> create(
      Provider<FacetRepo> facetRepoProvider, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<EvteLioDatabase> evteLioDatabaseProvider) {
    return new FilterActivity_ViewModel_MembersInjector(facetRepoProvider, analyticsLoggerProvider, evteLioDatabaseProvider);
  }

  @Override
  public void injectMembers(FilterActivity.ViewModel instance) {
    // The order is facetRepo, then analyticsLogger, then evteLioDatabase. If the logger's get()
    // throws, facetRepo has already been replaced while evteLioDatabase keeps its earlier value.
    injectFacetRepo(instance, facetRepoProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectEvteLioDatabase(instance, evteLioDatabaseProvider.get());
  }

  /**
   * The static setters write the fields directly, so those fields must stay non-private and
   * non-final. Each setter can set one field alone, without a Provider.
   */
  public static void injectFacetRepo(FilterActivity.ViewModel instance, FacetRepo facetRepo) {
    instance.facetRepo = facetRepo;
  }

  public static void injectAnalyticsLogger(FilterActivity.ViewModel instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectEvteLioDatabase(FilterActivity.ViewModel instance,
      EvteLioDatabase evteLioDatabase) {
    instance.evteLioDatabase = evteLioDatabase;
  }
}
