/*
 * Sets the swapRepo and authRepo fields of a SwapInboxFragment.ViewModel from two providers held
 * since construction. injectMembers() fetches one value from each provider and routes it through
 * the matching static setter, which can also be called directly.
 */
package com.evtelio.android.swap;

import com.evtelio.android.repo.AuthRepo;
import com.evtelio.android.repo.SwapRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwapInboxFragment_ViewModel_MembersInjector implements MembersInjector<SwapInboxFragment.ViewModel> {
   private final Provider<SwapRepo> swapRepoProvider;
   private final Provider<AuthRepo> authRepoProvider;

   public SwapInboxFragment_ViewModel_MembersInjector(Provider<SwapRepo> swapRepoProvider, Provider<AuthRepo> authRepoProvider) {
      this.swapRepoProvider = swapRepoProvider;
      this.authRepoProvider = authRepoProvider;
   }

   public static MembersInjector<SwapInboxFragment.ViewModel> create(Provider<SwapRepo> swapRepoProvider, Provider<AuthRepo> authRepoProvider) {
      return new SwapInboxFragment_ViewModel_MembersInjector(swapRepoProvider, authRepoProvider);
   }

   public static void injectAuthRepo(SwapInboxFragment.ViewModel model, AuthRepo authRepo) {
      model.authRepo = authRepo;
   }

   public static void injectSwapRepo(SwapInboxFragment.ViewModel model, SwapRepo swapRepo) {
      model.swapRepo = swapRepo;
   }

   /**
    * The swap repo is fetched and assigned before the auth repo, so a failure in the auth provider
    * leaves the swap repo already written on the model.
    */
   public void injectMembers(SwapInboxFragment.ViewModel model) {
      injectSwapRepo(model, this.swapRepoProvider.get());
      injectAuthRepo(model, this.authRepoProvider.get());
   }
}
