/*
 * Dagger members injector that assigns webService and swapRepo on an existing
 * CounterOfferFragment.ViewModel, reading each from its provider once per injectMembers call. The
 * static setters write the fields directly, so those fields cannot be private.
 */
package com.evtelio.android.checkout;

import com.evtelio.android.api.WebService;
import com.evtelio.android.repo.SwapRepo;

public final class CounterOfferFragment_ViewModel_MembersInjector implements dagger.MembersInjector<CounterOfferFragment.ViewModel> {
  private final javax.inject.Provider<WebService> webServiceProvider;

  private final javax.inject.Provider<SwapRepo> swapRepoProvider;

  public CounterOfferFragment_ViewModel_MembersInjector(javax.inject.Provider<WebService> webServiceProvider,
      javax.inject.Provider<SwapRepo> swapRepoProvider) {
    this.webServiceProvider = webServiceProvider;
    this.swapRepoProvider = swapRepoProvider;
  }

  public static dagger.MembersInjector<CounterOfferFragment.ViewModel> create(
      javax.inject.Provider<WebService> webServiceProvider, javax.inject.Provider<SwapRepo> swapRepoProvider) {
    return new CounterOfferFragment_ViewModel_MembersInjector(webServiceProvider, swapRepoProvider);
  }

  @Override
  public void injectMembers(CounterOfferFragment.ViewModel instance) {
    // webService is set before swapRepo. If the first provider throws, neither field changes; if
    // the second throws, only webService has been replaced.
    injectWebService(instance, webServiceProvider.get());
    injectSwapRepo(instance, swapRepoProvider.get());
  }

  public static void injectWebService(CounterOfferFragment.ViewModel instance,
      WebService webService) {
    instance.webService = webService;
  }

  public static void injectSwapRepo(CounterOfferFragment.ViewModel instance, SwapRepo swapRepo) {
    instance.swapRepo = swapRepo;
  }
}
