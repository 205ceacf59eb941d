/*
 * Dagger members injector for CartFragment.ViewModel that supplies three dependencies: a facet
 * repo, a cart repo and an analytics logger. injectMembers queries each provider once per call, in
 * that order, and writes each result into the view model through its static setter.
 */
package com.evtelio.android.cart;

import com.evtelio.android.analytics.AnalyticsLogger;
import com.evtelio.android.repo.CartRepo;
import com.evtelio.android.repo.FacetRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CartFragment_ViewModel_MembersInjector implements MembersInjector<CartFragment.ViewModel> {
  private final Provider<FacetRepo> facetRepoProvider;

  private final Provider<CartRepo> cartRepoProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public CartFragment_ViewModel_MembersInjector(Provider<FacetRepo> facetRepoProvider,
      Provider<CartRepo> cartRepoProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.facetRepoProvider = facetRepoProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<CartFragment.ViewModel> create(
      Provider<FacetRepo> facetRepoProvider, Provider<CartRepo> cartRepoProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new CartFragment_ViewModel_MembersInjector(facetRepoProvider, cartRepoProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(CartFragment.ViewModel instance) {
    // If a provider throws, the fields set before it keep their new values and the later ones stay
    // as they were.
    injectFacetRepo(instance, facetRepoProvider.get());
    injectCartRepo(instance, cartRepoProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static void injectFacetRepo(CartFragment.ViewModel instance, FacetRepo facetRepo) {
    instance.facetRepo = facetRepo;
  }

  public static void injectCartRepo(CartFragment.ViewModel instance, CartRepo cartRepo) {
    instance.cartRepo = cartRepo;
  }

  /**
   * Targets the view model's own analyticsLogger field, separate from the one on CartFragment that
   * CartFragment_MembersInjector sets.
   */
  public static void injectAnalyticsLogger(CartFragment.ViewModel instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
