/*
 * Injects a SwapRepo into a SwapListFragment.ViewModel by reading the stored provider once per
 * injectMembers() call and assigning the result to the model's swapRepo field.
 */
package com.evtelio.android.swap;

import com.evtelio.android.repo.SwapRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwapListFragment_ViewModel_MembersInjector implements MembersInjector<SwapListFragment.ViewModel> {
   private final Provider<SwapRepo> swapRepoProvider;

   public SwapListFragment_ViewModel_MembersInjector(Provider<SwapRepo> swapRepoProvider) {
      this.swapRepoProvider = swapRepoProvider;
   }

   public static MembersInjector<SwapListFragment.ViewModel> create(Provider<SwapRepo> swapRepoProvider) {
      return new SwapListFragment_ViewModel_MembersInjector(swapRepoProvider);
   }

   public static void injectSwapRepo(SwapListFragment.ViewModel model, SwapRepo swapRepo) {
      model.swapRepo = swapRepo;
   }

   public void injectMembers(SwapListFragment.ViewModel model) {
      // Whatever the provider returns, including null, overwrites any swapRepo already on the
      // model.
      injectSwapRepo(model, this.swapRepoProvider.get());
   }
}
