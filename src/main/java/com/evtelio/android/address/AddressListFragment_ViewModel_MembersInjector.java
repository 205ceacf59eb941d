/*
 * Dagger members injector that fills the address repository field of the address list view model
 * from a provider.
 */
package com.evtelio.android.address;

import com.evtelio.android.repo.AddressRepo;

public final class AddressListFragment_ViewModel_MembersInjector
  implements dagger.MembersInjector<AddressListFragment.ViewModel>
{
  private final javax.inject.Provider<AddressRepo> addressRepoProvider;
  
  public AddressListFragment_ViewModel_MembersInjector(javax.inject.Provider<AddressRepo> paramProvider)
  {
	      this.addressRepoProvider = paramProvider;
  }
  
  public static dagger.MembersInjector<AddressListFragment.ViewModel> create(javax.inject.Provider<AddressRepo> paramProvider)
  {
	    return new AddressListFragment_ViewModel_MembersInjector(paramProvider);
  }
  
  /**
   * Static, so a caller can set the field without an injector instance; null is stored as given.
   */
  public static void injectAddressRepo(AddressListFragment.ViewModel paramViewModel, AddressRepo paramAddressRepo)
  {
	      paramViewModel.addressRepo = paramAddressRepo;
  }
  
  public void injectMembers(AddressListFragment.ViewModel paramViewModel)
  {
	    // Reads the provider on each call rather than caching one repository.
	    injectAddressRepo(paramViewModel, this.addressRepoProvider.get());
  }
}
