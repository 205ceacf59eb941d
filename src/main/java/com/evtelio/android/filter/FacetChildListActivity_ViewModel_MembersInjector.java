/*
 * Sets the facetRepo field of FacetChildListActivity.ViewModel from one Provider. create wraps the
 * Provider, and injectMembers fetches one FacetRepo per call and hands it to the static setter.
 */
package com.evtelio.android.filter;

import com.evtelio.android.repo.FacetRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FacetChildListActivity_ViewModel_MembersInjector implements MembersInjector<FacetChildListActivity.ViewModel> {
  private final Provider<FacetRepo> facetRepoProvider;

  /**
   * The Provider is held without a null check, so a null Provider throws only when injectMembers
   * calls get().
   */
  public FacetChildListActivity_ViewModel_MembersInjector(Provider<FacetRepo> facetRepoProvider) {
    this.facetRepoProvider = facetRepoProvider;
  }

  public static MembersInjector<FacetChildListActivity.ViewModel> create(
      Provider<FacetRepo> facetRepoProvider) {
    return new FacetChildListActivity_ViewModel_MembersInjector(facetRepoProvider);
  }

  @Override
  public void injectMembers(FacetChildListActivity.ViewModel instance) {
    injectFacetRepo(instance, facetRepoProvider.get());
  }

  /**
   * Writes the field directly, so facetRepo on the ViewModel must be visible here and non-final.
   * It can also be called alone to set a repo without a Provider.
   */
  public static void injectFacetRepo(FacetChildListActivity.ViewModel instance,
      FacetRepo facetRepo) {
    instance.facetRepo = facetRepo;
  }
}
