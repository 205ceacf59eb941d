/*
 * Supplies an UpdateAddressesFragment.ViewModel with its SwapRepo and AddressRepo. Both providers
 * are stored at construction, and each injectMembers() call reads them once and writes the results
 * into the model's fields through static inject methods.
 */
package com.evtelio.android.swap;

import com.evtelio.android.repo.AddressRepo;
import com.evtelio.android.repo.SwapRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateAddressesFragment_ViewModel_MembersInjector implements MembersInjector<UpdateAddressesFragment.ViewModel> {
   private final Provider<SwapRepo> swapRepoProvider;
   private final Provider<AddressRepo> addressRepoProvider;

   public UpdateAddressesFragment_ViewModel_MembersInjector(Provider<SwapRepo> swapRepoProvider, Provider<AddressRepo> addressRepoProvider) {
      this.swapRepoProvider = swapRepoProvider;
      this.addressRepoProvider = addressRepoProvider;
   }

   public static MembersInjector<UpdateAddressesFragment.ViewModel> create(Provider<SwapRepo> swapRepoProvider, Provider<AddressRepo> addressRepoProvider) {
      return new UpdateAddressesFragment_ViewModel_MembersInjector(swapRepoProvider, addressRepoProvider);
   }

   public static void injectAddressRepo(UpdateAddressesFragment.ViewModel model, AddressRepo addressRepo) {
      model.addressRepo = addressRepo;
   }

   public static void injectSwapRepo(UpdateAddressesFragment.ViewModel model, SwapRepo swapRepo) {
      model.swapRepo = swapRepo;
   }

   /**
    * The swap repo goes in first and the address repo second; provider values are not cached here,
    * so a second call assigns values obtained anew from the providers.
    */
   public void injectMembers(UpdateAddressesFragment.ViewModel model) {
      injectSwapRepo(model, this.swapRepoProvider.get());
      injectAddressRepo(model, this.addressRepoProvider.get());
   }
}
