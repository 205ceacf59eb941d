/*
 * Dagger members injector that sets webService and swapRepo on an existing
 * SellerOfferFragment.ViewModel from two providers held since construction. create builds one with
 * the same argument order as the constructor.
 */
package com.evtelio.android.checkout;

import com.evtelio.android.api.WebService;
import com.evtelio.android.repo.SwapRepo;

public final class SellerOfferFragment_ViewModel_MembersInjector implements dagger.MembersInjector<SellerOfferFragment.ViewModel> {
  private final javax.inject.Provider<WebService> webServiceProvider;

  private final javax.inject.Provider<SwapRepo> swapRepoProvider;

  public SellerOfferFragment_ViewModel_MembersInjector(javax.inject.Provider<WebService> webServiceProvider,
      javax.inject.Provider<SwapRepo> swapRepoProvider) {
    this.webServiceProvider = webServiceProvider;
    this.swapRepoProvider = swapRepoProvider;
  }

  public static dagger.MembersInjector<SellerOfferFragment.ViewModel> create(
      javax.inject.Provider<WebService> webServiceProvider, javax.inject.Provider<SwapRepo> swapRepoProvider) {
    return new SellerOfferFragment_ViewModel_MembersInjector(webServiceProvider, swapRepoProvider);
  }

  @Override
  public void injectMembers(SellerOfferFragment.ViewModel instance) {
    // The provider calls happen on each injection, not at construction, so a failing provider only
    // fails here, after any earlier field is already set.
    injectWebService(instance, webServiceProvider.get());
    injectSwapRepo(instance, swapRepoProvider.get());
  }

  public static void injectWebService(SellerOfferFragment.ViewModel instance,
      WebService webService) {
    instance.webService = webService;
  }

  /**
   * Plain field write with no check, so null is stored as given.
   */
  public static void injectSwapRepo(SellerOfferFragment.ViewModel instance, SwapRepo swapRepo) {
    instance.swapRepo = swapRepo;
  }
}
