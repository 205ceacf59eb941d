/*
 * Injects eight dependencies into CategoryListFragment.ViewModel through Dagger's MembersInjector
 * contract. The constructor and create() take the providers in one fixed order, injectMembers
 * resolves each one and assigns it through a static inject method, and those methods can also be
 * used alone to set a single field.
 */
package com.evtelio.android.browse.category;

import com.evtelio.android.analytics.AnalyticsLogger;
import com.evtelio.android.db.EvteLioDatabase;
import com.evtelio.android.repo.AuthRepo;
import com.evtelio.android.repo.CartRepo;
import com.evtelio.android.repo.CategoryRepo;
import com.evtelio.android.repo.FacetRepo;
import com.evtelio.android.repo.ItemRepo;
import com.evtelio.android.repo.SaleRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryListFragment_ViewModel_MembersInjector implements MembersInjector<CategoryListFragment.ViewModel> {
  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<CategoryRepo> categoryRepoProvider;

  private final Provider<CartRepo> cartRepoProvider;

  private final Provider<SaleRepo> saleRepoProvider;

  private final Provider<ItemRepo> itemRepoProvider;

  private final Provider<FacetRepo> facetRepoProvider;

  private final Provider<EvteLioDatabase> evteLioDatabaseProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * The parameter order is auth, category, cart, sale, item, facet, database, analytics logger.
   * All eight have distinct types, so a misordered call fails to compile instead of injecting the
   * wrong object.
   */
  public CategoryListFragment_ViewModel_MembersInjector(Provider<AuthRepo> authRepoProvider,
      Provider<CategoryRepo> categoryRepoProvider, Provider<CartRepo> cartRepoProvider,
      Provider<SaleRepo> saleRepoProvider, Provider<ItemRepo> itemRepoProvider,
      Provider<FacetRepo> facetRepoProvider,
      Provider<EvteLioDatabase> evteLioDatabaseProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.authRepoProvider = authRepoProvider;
    this.categoryRepoProvider = categoryRepoProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.saleRepoProvider = saleRepoProvider;
    this.itemRepoProvider = itemRepoProvider;
    this.facetRepoProvider = facetRepoProvider;
    this.evteLioDatabaseProvider = evteLioDatabaseProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * This returns the MembersInjector interface type, not the concrete class. Callers can therefore
   * only use injectMembers through it, while the static inject methods stay reachable by the class
   * name.
   */
  public static MembersInjector<CategoryListFragment.ViewModel> create(
      Provider<AuthRepo> authRepoProvider, Provider<CategoryRepo> categoryRepoProvider,
      Provider<CartRepo> cartRepoProvider, Provider<SaleRepo> saleRepoProvider,
      Provider<ItemRepo> itemRepoProvider, Provider<FacetRepo> facetRepoProvider,
      Provider<EvteLioDatabase> evteLioDatabaseProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new CategoryListFragment_ViewModel_MembersInjector(authRepoProvider, categoryRepoProvider, cartRepoProvider, saleRepoProvider, itemRepoProvider, facetRepoProvider, evteLioDatabaseProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(CategoryListFragment.ViewModel instance) {
    // The fields are assigned one after another in the same order as the constructor parameters.
    // If a provider throws partway through, the fields before it are already set and the rest keep
    // their previous values.
    injectAuthRepo(instance, authRepoProvider.get());
    injectCategoryRepo(instance, categoryRepoProvider.get());
    injectCartRepo(instance, cartRepoProvider.get());
    injectSaleRepo(instance, saleRepoProvider.get());
    injectItemRepo(instance, itemRepoProvider.get());
    injectFacetRepo(instance, facetRepoProvider.get());
    // The database is assigned like the repositories: whatever object the provider returns is
    // stored directly, with no opening or other setup here.
    injectEvteLioDatabase(instance, evteLioDatabaseProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Each static injector writes one field directly. For example, calling injectAuthRepo alone
   * replaces only authRepo and leaves the other seven fields as they were.
   */
  public static void injectAuthRepo(CategoryListFragment.ViewModel instance, AuthRepo authRepo) {
    instance.authRepo = authRepo;
  }

  public static void injectCategoryRepo(CategoryListFragment.ViewModel instance,
      CategoryRepo categoryRepo) {
    instance.categoryRepo = categoryRepo;
  }

  public static void injectCartRepo(CategoryListFragment.ViewModel instance, CartRepo cartRepo) {
    instance.cartRepo = cartRepo;
  }

  public static void injectSaleRepo(CategoryListFragment.ViewModel instance, SaleRepo saleRepo) {
    instance.saleRepo = saleRepo;
  }

  public static void injectItemRepo(CategoryListFragment.ViewModel instance, ItemRepo itemRepo) {
    instance.itemRepo = itemRepo;
  }

  public static void injectFacetRepo(CategoryListFragment.ViewModel instance, FacetRepo facetRepo) {
    instance.facetRepo = facetRepo;
  }

  /**
   * This writes the evteLioDatabase field the same way as the repository injectors, so that field
   * must stay reachable from this package.
   */
  public static void injectEvteLioDatabase(CategoryListFragment.ViewModel instance,
      EvteLioDatabase evteLioDatabase) {
    instance.evteLioDatabase = evteLioDatabase;
  }

  /**
   * The analytics logger is the last field set by injectMembers. When this runs during a full
   * injection, the other seven fields are already assigned.
   */
  public static void injectAnalyticsLogger(CategoryListFragment.ViewModel instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
