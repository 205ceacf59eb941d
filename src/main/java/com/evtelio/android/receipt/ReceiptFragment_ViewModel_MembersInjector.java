/*
 * Injects a SwapRepo into the swapRepo field of an existing ReceiptFragment.ViewModel. The repo is
 * taken from the held provider at the moment injectMembers runs, and the static injectSwapRepo
 * does the actual assignment.
 */
package com.evtelio.android.receipt;

import com.evtelio.android.repo.SwapRepo;

import dagger.MembersInjector;

public final class ReceiptFragment_ViewModel_MembersInjector implements MembersInjector<ReceiptFragment.ViewModel> {
  private final javax.inject.Provider<SwapRepo> swapRepoProvider;

  public ReceiptFragment_ViewModel_MembersInjector(javax.inject.Provider<SwapRepo> swapRepoProvider) {
    this.swapRepoProvider = swapRepoProvider;
  }

  public static MembersInjector<ReceiptFragment.ViewModel> create(
      javax.inject.Provider<SwapRepo> swapRepoProvider) {
    return new ReceiptFragment_ViewModel_MembersInjector(swapRepoProvider);
  }

  public static void injectSwapRepo(ReceiptFragment.ViewModel instance, SwapRepo swapRepo) {
    instance.swapRepo = swapRepo;
  }

  @Override
  public void injectMembers(ReceiptFragment.ViewModel instance) {
    // The provider is queried on each call, so injecting two ViewModels makes two get() requests.
    injectSwapRepo(instance, swapRepoProvider.get());
  }
}
