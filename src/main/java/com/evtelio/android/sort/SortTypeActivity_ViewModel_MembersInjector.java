/*
 * Injects a FacetRepo and an EvteLioDatabase into an existing SortTypeActivity.ViewModel. The two
 * providers stored at construction are read on each injectMembers() call, and each result is
 * assigned to the matching model field through a static inject method.
 */
package com.evtelio.android.sort;

import com.evtelio.android.db.EvteLioDatabase;
import com.evtelio.android.repo.FacetRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SortTypeActivity_ViewModel_MembersInjector implements MembersInjector<SortTypeActivity.ViewModel> {
   private final Provider<FacetRepo> facetRepoProvider;
   private final Provider<EvteLioDatabase> evteLioDatabaseProvider;

   public SortTypeActivity_ViewModel_MembersInjector(Provider<FacetRepo> facetRepoProvider, Provider<EvteLioDatabase> evteLioDatabaseProvider) {
      this.facetRepoProvider = facetRepoProvider;
      this.evteLioDatabaseProvider = evteLioDatabaseProvider;
   }

   public static MembersInjector<SortTypeActivity.ViewModel> create(Provider<FacetRepo> facetRepoProvider, Provider<EvteLioDatabase> evteLioDatabaseProvider) {
      return new SortTypeActivity_ViewModel_MembersInjector(facetRepoProvider, evteLioDatabaseProvider);
   }

   public static void injectFacetRepo(SortTypeActivity.ViewModel model, FacetRepo facetRepo) {
      model.facetRepo = facetRepo;
   }

   public static void injectEvteLioDatabase(SortTypeActivity.ViewModel model, EvteLioDatabase evteLioDatabase) {
      model.evteLioDatabase = evteLioDatabase;
   }

   /**
    * Each call asks both providers again, so injecting the same model twice replaces both fields
    * with whatever the providers return on the second call; the facet repo is always written
    * before the database.
    */
   public void injectMembers(SortTypeActivity.ViewModel model) {
      injectFacetRepo(model, this.facetRepoProvider.get());
      injectEvteLioDatabase(model, this.evteLioDatabaseProvider.get());
   }
}
