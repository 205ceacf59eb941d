/*
 * Dagger members injector that fills seven fields of a LockerItemListFragment.ViewModel: the auth,
 * facet, swap and item repositories, the database, the web service and the analytics logger. The
 * constructor and create only store the providers. injectMembers later takes one object from each
 * provider and passes it to the matching static setter, which assigns the field directly.
 */
package com.evtelio.android.locker;

import com.evtelio.android.analytics.AnalyticsLogger;
import com.evtelio.android.api.WebService;
import com.evtelio.android.db.EvteLioDatabase;
import com.evtelio.android.repo.AuthRepo;
import com.evtelio.android.repo.FacetRepo;
import com.evtelio.android.repo.ItemRepo;
import com.evtelio.android.repo.SwapRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LockerItemListFragment_ViewModel_MembersInjector implements MembersInjector<LockerItemListFragment.ViewModel> {
  /**
   * Providers are read once per injectMembers call, so injecting two ViewModels calls every get()
   * twice; whether the two share objects depends on how each binding is scoped.
   */
  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<FacetRepo> facetRepoProvider;

  private final Provider<EvteLioDatabase> evteLioDatabaseProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<SwapRepo> swapRepoProvider;

  private final Provider<ItemRepo> itemRepoProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public LockerItemListFragment_ViewModel_MembersInjector(Provider<AuthRepo> authRepoProvider,
      Provider<FacetRepo> facetRepoProvider,
      Provider<EvteLioDatabase> evteLioDatabaseProvider,
      Provider<WebService> webServiceProvider, Provider<SwapRepo> swapRepoProvider,
      Provider<ItemRepo> itemRepoProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.authRepoProvider = authRepoProvider;
    this.facetRepoProvider = facetRepoProvider;
    this.evteLioDatabaseProvider = evteLioDatabaseProvider;
    this.webServiceProvider = webServiceProvider;
    this.swapRepoProvider = swapRepoProvider;
    this.itemRepoProvider = itemRepoProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Works the same as the constructor: no provider is checked or called here, so a null provider
   * fails with NullPointerException only when injectMembers calls get() on it.
   */
  public static MembersInjector<LockerItemListFragment.ViewModel> create(
      Provider<AuthRepo> authRepoProvider, Provider<FacetRepo> facetRepoProvider,
      Provider<EvteLioDatabase> evteLioDatabaseProvider,
      Provider<WebService> webServiceProvider, Provider<SwapRepo> swapRepoProvider,
      Provider<ItemRepo> itemRepoProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new LockerItemListFragment_ViewModel_MembersInjector(authRepoProvider, facetRepoProvider, evteLioDatabaseProvider, webServiceProvider, swapRepoProvider, itemRepoProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(LockerItemListFragment.ViewModel instance) {
    // The order is fixed: auth, facet, database, web service, swap, item, logger. A provider that
    // throws leaves the fields before it set and the ones after it untouched.
    injectAuthRepo(instance, authRepoProvider.get());
    injectFacetRepo(instance, facetRepoProvider.get());
    injectEvteLioDatabase(instance, evteLioDatabaseProvider.get());
    injectWebService(instance, webServiceProvider.get());
    injectSwapRepo(instance, swapRepoProvider.get());
    injectItemRepo(instance, itemRepoProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * These direct writes need the ViewModel's fields to be visible to this package; a null instance
   * throws NullPointerException on the assignment, and through injectMembers that happens after
   * the provider has already been called.
   */
  public static void injectAuthRepo(LockerItemListFragment.ViewModel instance, AuthRepo authRepo) {
    instance.authRepo = authRepo;
  }

  public static void injectFacetRepo(LockerItemListFragment.ViewModel instance,
      FacetRepo facetRepo) {
    instance.facetRepo = facetRepo;
  }

  public static void injectEvteLioDatabase(LockerItemListFragment.ViewModel instance,
      EvteLioDatabase evteLioDatabase) {
    // The database object is stored as given; this setter neither opens nor checks it.
    instance.evteLioDatabase = evteLioDatabase;
  }

  public static void injectWebService(LockerItemListFragment.ViewModel instance,
      WebService webService) {
    instance.webService = webService;
  }

  public static void injectSwapRepo(LockerItemListFragment.ViewModel instance, SwapRepo swapRepo) {
    instance.swapRepo = swapRepo;
  }

  public static void injectItemRepo(LockerItemListFragment.ViewModel instance, ItemRepo itemRepo) {
    instance.itemRepo = itemRepo;
  }

  public static void injectAnalyticsLogger(LockerItemListFragment.ViewModel instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
