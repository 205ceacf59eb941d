/*
 * Supplies an UpdateShippingLabelFinalStepFragment.ViewModel with a SwapRepo and an AddressRepo.
 * Both providers are kept from construction, and each injectMembers() call reads them once and
 * assigns the values to the model's fields through the static inject methods.
 */
package com.evtelio.android.swap;

import com.evtelio.android.repo.AddressRepo;
import com.evtelio.android.repo.SwapRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateShippingLabelFinalStepFragment_ViewModel_MembersInjector implements MembersInjector<UpdateShippingLabelFinalStepFragment.ViewModel> {
   private final Provider<SwapRepo> swapRepoProvider;
   private final Provider<AddressRepo> addressRepoProvider;

   public UpdateShippingLabelFinalStepFragment_ViewModel_MembersInjector(Provider<SwapRepo> swapRepoProvider, Provider<AddressRepo> addressRepoProvider) {
      this.swapRepoProvider = swapRepoProvider;
      this.addressRepoProvider = addressRepoProvider;
   }

   public static MembersInjector<UpdateShippingLabelFinalStepFragment.ViewModel> create(Provider<SwapRepo> swapRepoProvider, Provider<AddressRepo> addressRepoProvider) {
      return new UpdateShippingLabelFinalStepFragment_ViewModel_MembersInjector(swapRepoProvider, addressRepoProvider);
   }

   /**
    * Assigns the field directly with no checks; a null address repo is stored, and a null model
    * throws NullPointerException.
    */
   public static void injectAddressRepo(UpdateShippingLabelFinalStepFragment.ViewModel model, AddressRepo addressRepo) {
      model.addressRepo = addressRepo;
   }

   public static void injectSwapRepo(UpdateShippingLabelFinalStepFragment.ViewModel model, SwapRepo swapRepo) {
      model.swapRepo = swapRepo;
   }

   /**
    * Both providers are queried on every call, swap repo first; if the swap provider throws, the
    * address repo is never requested.
    */
   public void injectMembers(UpdateShippingLabelFinalStepFragment.ViewModel model) {
      injectSwapRepo(model, this.swapRepoProvider.get());
      injectAddressRepo(model, this.addressRepoProvider.get());
   }
}
