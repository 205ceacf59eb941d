/*
 * Sets the commerceRepo and configRepo fields on an AddBraintreePaymentMethodFragment.ViewModel
 * that already exists, as a Dagger MembersInjector. The two providers kept from construction are
 * queried once per injectMembers call, and each result is assigned by a static helper that can
 * also be used by itself.
 */
package com.evtelio.android.payment.braintree;

import com.evtelio.android.repo.CommerceRepo;
import com.evtelio.android.repo.ConfigRepo;

import dagger.MembersInjector;

public final class AddBraintreePaymentMethodFragment_ViewModel_MembersInjector implements MembersInjector<AddBraintreePaymentMethodFragment.ViewModel> {
  private final javax.inject.Provider<CommerceRepo> commerceRepoProvider;

  private final javax.inject.Provider<ConfigRepo> configRepoProvider;

  public AddBraintreePaymentMethodFragment_ViewModel_MembersInjector(
      javax.inject.Provider<CommerceRepo> commerceRepoProvider,
      javax.inject.Provider<ConfigRepo> configRepoProvider) {
    this.commerceRepoProvider = commerceRepoProvider;
    this.configRepoProvider = configRepoProvider;
  }

  /**
   * Stores the providers without calling them, so no repository is requested when the injector is
   * made.
   */
  public static MembersInjector<AddBraintreePaymentMethodFragment.ViewModel> create(
      javax.inject.Provider<CommerceRepo> commerceRepoProvider,
      javax.inject.Provider<ConfigRepo> configRepoProvider) {
    return new AddBraintreePaymentMethodFragment_ViewModel_MembersInjector(commerceRepoProvider, configRepoProvider);
  }

  public static void injectCommerceRepo(AddBraintreePaymentMethodFragment.ViewModel instance,
      CommerceRepo commerceRepo) {
    // Direct field write with no null check; the target field must be visible to this package.
    instance.commerceRepo = commerceRepo;
  }

  public static void injectConfigRepo(AddBraintreePaymentMethodFragment.ViewModel instance,
      ConfigRepo configRepo) {
    instance.configRepo = configRepo;
  }

  @Override
  public void injectMembers(AddBraintreePaymentMethodFragment.ViewModel instance) {
    // The commerce repo is fetched and set before the config repo, so if the second get() throws,
    // the first field is already set.
    injectCommerceRepo(instance, commerceRepoProvider.get());
    injectConfigRepo(instance, configRepoProvider.get());
  }
}
