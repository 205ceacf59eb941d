/*
 * Sets commerceRepo on a PaymentMethodListFragment.ViewModel from a Provider. injectMembers asks
 * the provider for an instance on each call and passes it to injectCommerceRepo, which writes the
 * field. The static create and injectCommerceRepo let callers build the injector, or set the field
 * without one.
 */
package com.evtelio.android.payment;

import com.evtelio.android.repo.CommerceRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Supplies commerceRepo by field assignment, so the field cannot be private.
 */
public final class PaymentMethodListFragment_ViewModel_MembersInjector implements MembersInjector<PaymentMethodListFragment.ViewModel> {
  private final Provider<CommerceRepo> commerceRepoProvider;

  public PaymentMethodListFragment_ViewModel_MembersInjector(Provider<CommerceRepo> commerceRepoProvider) {
    this.commerceRepoProvider = commerceRepoProvider;
  }

  public static MembersInjector<PaymentMethodListFragment.ViewModel> create(
      Provider<CommerceRepo> commerceRepoProvider) {
    return new PaymentMethodListFragment_ViewModel_MembersInjector(commerceRepoProvider);
  }

  public static void injectCommerceRepo(PaymentMethodListFragment.ViewModel instance,
      CommerceRepo commerceRepo) {
    instance.commerceRepo = commerceRepo;
  }

  @Override
  public void injectMembers(PaymentMethodListFragment.ViewModel instance) {
    // Calls get once per injected instance; whether the instances are shared depends on the
    // provider.
    injectCommerceRepo(instance, commerceRepoProvider.get());
  }
}
