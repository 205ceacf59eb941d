/*
 * Dagger members injector for ItemListFragment.ViewModel. It holds one provider per dependency,
 * and injectMembers asks each provider for a value and writes it into the matching view model
 * field through a static setter. Field injection runs after the view model is constructed, so
 * these fields are null until then, and code that reads them earlier, such as in a constructor,
 * sees null. Providers are queried in a fixed order, auth repo first and analytics logger last,
 * which matters only if a provider has side effects.
 */
package com.evtelio.android.browse.item;

import com.evtelio.android.analytics.AnalyticsLogger;
import com.evtelio.android.api.WebService;
import com.evtelio.android.db.EvteLioDatabase;
import com.evtelio.android.repo.AuthRepo;
import com.evtelio.android.repo.CartRepo;
import com.evtelio.android.repo.FacetRepo;
import com.evtelio.android.repo.ItemRepo;
import com.evtelio.android.repo.LanderRepo;
import com.evtelio.android.repo.SaveSearchRepo;
import com.evtelio.android.repo.SwapRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ItemListFragment_ViewModel_MembersInjector implements MembersInjector<ItemListFragment.ViewModel> {
  /**
   * Providers are kept rather than values, so each injectMembers call resolves dependencies at
   * injection time and one injector can serve many view model instances.
   */
  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<FacetRepo> facetRepoProvider;

  private final Provider<EvteLioDatabase> evteLioDatabaseProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<SwapRepo> swapRepoProvider;

  private final Provider<SaveSearchRepo> saveSearchRepoProvider;

  private final Provider<CartRepo> cartRepoProvider;

  private final Provider<LanderRepo> landerRepoProvider;

  private final Provider<ItemRepo> itemRepoProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public ItemListFragment_ViewModel_MembersInjector(Provider<AuthRepo> authRepoProvider,
      Provider<FacetRepo> facetRepoProvider,
      Provider<EvteLioDatabase> evteLioDatabaseProvider,
      Provider<WebService> webServiceProvider, Provider<SwapRepo> swapRepoProvider,
      Provider<SaveSearchRepo> saveSearchRepoProvider, Provider<CartRepo> cartRepoProvider,
      Provider<LanderRepo> landerRepoProvider, Provider<ItemRepo> itemRepoProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.authRepoProvider = authRepoProvider;
    this.facetRepoProvider = facetRepoProvider;
    this.evteLioDatabaseProvider = evteLioDatabaseProvider;
    this.webServiceProvider = webServiceProvider;
    this.swapRepoProvider = swapRepoProvider;
    this.saveSearchRepoProvider = saveSearchRepoProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.landerRepoProvider = landerRepoProvider;
    this.itemRepoProvider = itemRepoProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Static factory that passes the ten providers to the constructor in the same order; each
   * parameter has a distinct type, so a misordered call fails to compile.
   */
  public static MembersInjector<ItemListFragment.ViewModel> create(
      Provider<AuthRepo> authRepoProvider, Provider<FacetRepo> facetRepoProvider,
      Provider<EvteLioDatabase> evteLioDatabaseProvider,
      Provider<WebService> webServiceProvider, Provider<SwapRepo> swapRepoProvider,
      Provider<SaveSearchRepo> saveSearchRepoProvider, Provider<CartRepo> cartRepoProvider,
      Provider<LanderRepo> landerRepoProvider, Provider<ItemRepo> itemRepoProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new ItemListFragment_ViewModel_MembersInjector(authRepoProvider, facetRepoProvider, evteLioDatabaseProvider, webServiceProvider, swapRepoProvider, saveSearchRepoProvider, cartRepoProvider, landerRepoProvider, itemRepoProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(ItemListFragment.ViewModel instance) {
    // Each get call happens here, once per dependency per injection; if a provider throws, the
    // fields assigned before it keep their new values and the rest stay as they were.
    injectAuthRepo(instance, authRepoProvider.get());
    injectFacetRepo(instance, facetRepoProvider.get());
    injectEvteLioDatabase(instance, evteLioDatabaseProvider.get());
    injectWebService(instance, webServiceProvider.get());
    injectSwapRepo(instance, swapRepoProvider.get());
    injectSaveSearchRepo(instance, saveSearchRepoProvider.get());
    injectCartRepo(instance, cartRepoProvider.get());
    injectLanderRepo(instance, landerRepoProvider.get());
    injectItemRepo(instance, itemRepoProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Each static setter assigns one field with no check, so passing null clears that dependency,
   * and a setter can be called alone to set a single field.
   */
  public static void injectAuthRepo(ItemListFragment.ViewModel instance, AuthRepo authRepo) {
    instance.authRepo = authRepo;
  }

  public static void injectFacetRepo(ItemListFragment.ViewModel instance, FacetRepo facetRepo) {
    instance.facetRepo = facetRepo;
  }

  /**
   * The setters write the view model's fields by name, so renaming a field there means changing
   * the matching setter here.
   */
  public static void injectEvteLioDatabase(ItemListFragment.ViewModel instance,
      EvteLioDatabase evteLioDatabase) {
    instance.evteLioDatabase = evteLioDatabase;
  }

  public static void injectWebService(ItemListFragment.ViewModel instance,
      WebService webService) {
    instance.webService = webService;
  }

  public static void injectSwapRepo(ItemListFragment.ViewModel instance, SwapRepo swapRepo) {
    instance.swapRepo = swapRepo;
  }

  public static void injectSaveSearchRepo(ItemListFragment.ViewModel instance,
      SaveSearchRepo saveSearchRepo) {
    instance.saveSearchRepo = saveSearchRepo;
  }

  public static void injectCartRepo(ItemListFragment.ViewModel instance, CartRepo cartRepo) {
    instance.cartRepo = cartRepo;
  }

  public static void injectLanderRepo(ItemListFragment.ViewModel instance, LanderRepo landerRepo) {
    instance.landerRepo = landerRepo;
  }

  public static void injectItemRepo(ItemListFragment.ViewModel instance, ItemRepo itemRepo) {
    instance.itemRepo = itemRepo;
  }

  /**
   * Last setter applied by injectMembers; it shares its name with the fragment injector's setter
   * but targets the view model's own analyticsLogger field.
   */
  public static void injectAnalyticsLogger(ItemListFragment.ViewModel instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
