/*
 * Dagger members injector that fills both repository fields of the edit address view model, region
 * and address, from two providers held for the injector's lifetime.
 */
package com.evtelio.android.address;

import com.evtelio.android.repo.AddressRepo;
import com.evtelio.android.repo.RegionRepo;

public final class EditAddressFragment_ViewModel_MembersInjector
  implements dagger.MembersInjector<EditAddressFragment.ViewModel>
{
  private final javax.inject.Provider<RegionRepo> regionRepoProvider;
  private final javax.inject.Provider<AddressRepo> addressRepoProvider;
  
  /**
   * The first provider supplies regions and the second addresses; create passes them in the same
   * order, and swapping them would not compile because the generic types differ.
   */
  public EditAddressFragment_ViewModel_MembersInjector(javax.inject.Provider<RegionRepo> paramProvider, javax.inject.Provider<AddressRepo> paramProvider1)
  {
	      this.regionRepoProvider = paramProvider;
	      this.addressRepoProvider = paramProvider1;
  }
  
  public static dagger.MembersInjector<EditAddressFragment.ViewModel> create(javax.inject.Provider<RegionRepo> paramProvider, javax.inject.Provider<AddressRepo> paramProvider1)
  {
	    return new EditAddressFragment_ViewModel_MembersInjector(paramProvider, paramProvider1);
  }
  
  public static void injectAddressRepo(EditAddressFragment.ViewModel paramViewModel, AddressRepo paramAddressRepo)
  {
	      paramViewModel.addressRepo = paramAddressRepo;
  }
  
  public static void injectRegionRepo(EditAddressFragment.ViewModel paramViewModel, RegionRepo paramRegionRepo)
  {
	      paramViewModel.regionRepo = paramRegionRepo;
  }
  
  public void injectMembers(EditAddressFragment.ViewModel paramViewModel)
  {
	    // Region repository is set before the address one; each provider is read once per call.
	    injectRegionRepo(paramViewModel, this.regionRepoProvider.get());
	    injectAddressRepo(paramViewModel, this.addressRepoProvider.get());
  }
}
