/*
 * Supplies FavoriteItemsFragment.ViewModel with an ItemRepo and an EvteLioDatabase. create wraps
 * two Providers in an injector, and injectMembers reads one value from each and hands it to the
 * matching static setter.
 */
package com.evtelio.android.favorites;

import com.evtelio.android.db.EvteLioDatabase;
import com.evtelio.android.repo.ItemRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger member injector for FavoriteItemsFragment.ViewModel. itemRepo and evteLioDatabase
 * are set by plain field assignment, so both must stay non-private and non-final.
 */
public final class FavoriteItemsFragment_ViewModel_MembersInjector implements MembersInjector<FavoriteItemsFragment.ViewModel> {
  private final Provider<ItemRepo> itemRepoProvider;

  private final Provider<EvteLioDatabase> evteLioDatabaseProvider;

  /**
   * Neither Provider is checked here, so a null one surfaces as a NullPointerException only when
   * injectMembers calls get().
   */
  public FavoriteItemsFragment_ViewModel_MembersInjector(Provider<ItemRepo> itemRepoProvider,
      Provider<EvteLioDatabase> evteLioDatabaseProvider) {
    this.itemRepoProvider = itemRepoProvider;
    this.evteLioDatabaseProvider = evteLioDatabaseProvider;
  }

  public static MembersInjector<FavoriteItemsFragment.ViewModel> create(
      Provider<ItemRepo> itemRepoProvider,
      Provider<EvteLioDatabase> evteLioDatabaseProvider) {
    return new FavoriteItemsFragment_ViewModel_MembersInjector(itemRepoProvider, evteLioDatabaseProvider);
  }

  @Override
  public void injectMembers(FavoriteItemsFragment.ViewModel instance) {
    // The repo is assigned before the database, and each Provider is asked once per call.
    // Injecting the same ViewModel twice replaces both fields with whatever get() returns the
    // second time.
    injectItemRepo(instance, itemRepoProvider.get());
    injectEvteLioDatabase(instance, evteLioDatabaseProvider.get());
  }

  /**
   * Can be called on its own to set just this field, for example from a test, without going
   * through a Provider.
   */
  public static void injectItemRepo(FavoriteItemsFragment.ViewModel instance, ItemRepo itemRepo) {
    instance.itemRepo = itemRepo;
  }

  public static void injectEvteLioDatabase(FavoriteItemsFragment.ViewModel instance,
      EvteLioDatabase evteLioDatabase) {
    instance.evteLioDatabase = evteLioDatabase;
  }
}
