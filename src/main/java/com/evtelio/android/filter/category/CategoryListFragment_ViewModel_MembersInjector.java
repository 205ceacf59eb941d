/*
 * Fills the facetRepo field of a CategoryListFragment.ViewModel from a FacetRepo provider. create
 * wraps a provider in an injector, and injectMembers takes one repo from it per call and hands it
 * to the static injectFacetRepo, which a caller that already holds a repo can also use directly.
 */
package com.evtelio.android.filter.category;

import com.evtelio.android.repo.FacetRepo;

import dagger.MembersInjector;

public final class CategoryListFragment_ViewModel_MembersInjector implements MembersInjector<CategoryListFragment.ViewModel> {
    private final javax.inject.Provider<FacetRepo> facetRepoProvider;

    public CategoryListFragment_ViewModel_MembersInjector(javax.inject.Provider<FacetRepo> facetRepoProvider) {
        this.facetRepoProvider = facetRepoProvider;
    }

    public static MembersInjector<CategoryListFragment.ViewModel> create(javax.inject.Provider<FacetRepo> provider) {
        return new CategoryListFragment_ViewModel_MembersInjector(provider);
    }

    public static void injectFacetRepo(CategoryListFragment.ViewModel instance, FacetRepo facetRepo) {
        // This is a plain field write, so facetRepo must not be private and must be reachable from
        // this package.
        instance.facetRepo = facetRepo;
    }

    public void injectMembers(CategoryListFragment.ViewModel instance) {
        injectFacetRepo(instance, this.facetRepoProvider.get());
    }
}
