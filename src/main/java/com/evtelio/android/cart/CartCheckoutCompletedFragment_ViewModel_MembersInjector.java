/*
 * Dagger members injector that gives CartCheckoutCompletedFragment.ViewModel its CartRepo.
 * injectMembers takes one value from the stored provider and writes it through the static setter.
 */
package com.evtelio.android.cart;

import com.evtelio.android.repo.CartRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CartCheckoutCompletedFragment_ViewModel_MembersInjector implements MembersInjector<CartCheckoutCompletedFragment.ViewModel> {
  private final Provider<CartRepo> cartRepoProvider;

  public CartCheckoutCompletedFragment_ViewModel_MembersInjector(
      Provider<CartRepo> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  public static MembersInjector<CartCheckoutCompletedFragment.ViewModel> create(
      Provider<CartRepo> cartRepoProvider) {
    return new CartCheckoutCompletedFragment_ViewModel_MembersInjector(cartRepoProvider);
  }

  @Override
  public void injectMembers(CartCheckoutCompletedFragment.ViewModel instance) {
    injectCartRepo(instance, cartRepoProvider.get());
  }

  /**
   * Assigns the field as given, null included; until this runs the view model's cartRepo is null,
   * so view model code must not use it earlier.
   */
  public static void injectCartRepo(CartCheckoutCompletedFragment.ViewModel instance,
      CartRepo cartRepo) {
    instance.cartRepo = cartRepo;
  }
}
