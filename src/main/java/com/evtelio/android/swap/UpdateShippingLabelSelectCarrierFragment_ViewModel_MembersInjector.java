/*
 * Injects the single SwapRepo dependency of an UpdateShippingLabelSelectCarrierFragment.ViewModel:
 * injectMembers() reads the provider held since construction and writes the value into the model's
 * swapRepo field.
 */
package com.evtelio.android.swap;

import com.evtelio.android.repo.SwapRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateShippingLabelSelectCarrierFragment_ViewModel_MembersInjector implements MembersInjector<UpdateShippingLabelSelectCarrierFragment.ViewModel> {
   private final Provider<SwapRepo> swapRepoProvider;

   public UpdateShippingLabelSelectCarrierFragment_ViewModel_MembersInjector(Provider<SwapRepo> swapRepoProvider) {
      this.swapRepoProvider = swapRepoProvider;
   }

   public static MembersInjector<UpdateShippingLabelSelectCarrierFragment.ViewModel> create(Provider<SwapRepo> swapRepoProvider) {
      return new UpdateShippingLabelSelectCarrierFragment_ViewModel_MembersInjector(swapRepoProvider);
   }

   /**
    * Can be called without an injector instance to set or replace the field; it does no null
    * checks, so a null model throws NullPointerException.
    */
   public static void injectSwapRepo(UpdateShippingLabelSelectCarrierFragment.ViewModel model, SwapRepo swapRepo) {
      model.swapRepo = swapRepo;
   }

   public void injectMembers(UpdateShippingLabelSelectCarrierFragment.ViewModel model) {
      injectSwapRepo(model, this.swapRepoProvider.get());
   }
}
