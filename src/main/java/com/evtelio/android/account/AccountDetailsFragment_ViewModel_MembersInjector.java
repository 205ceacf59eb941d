/*
 * Fills the six repository fields of an AccountDetailsFragment.ViewModel from injected Providers.
 * The constructor or create stores the providers. Each injectMembers call then asks every provider
 * for an instance and assigns it through the matching static inject method. The static setters
 * write a single field each, so they can also be called directly with a ready object and no
 * provider. Because get() is called on every injection, whether two ViewModels share a repository
 * depends on how each provider is scoped, not on this class.
 */
package com.evtelio.android.account;

import com.evtelio.android.repo.AccountRepo;
import com.evtelio.android.repo.AuthRepo;
import com.evtelio.android.repo.CommerceRepo;
import com.evtelio.android.repo.InAppMessagesRepo;
import com.evtelio.android.repo.SwapRepo;
import com.evtelio.android.repo.VacationRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountDetailsFragment_ViewModel_MembersInjector implements MembersInjector<AccountDetailsFragment.ViewModel> {
  /**
   * Providers are kept instead of instances, so each injection asks for its repository again.
   */
  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<VacationRepo> vacationRepoProvider;

  private final Provider<CommerceRepo> commerceRepoProvider;

  private final Provider<SwapRepo> swapRepoProvider;

  private final Provider<InAppMessagesRepo> inAppMessagesRepoProvider;

  /**
   * Stores all six providers unchanged. Nothing is fetched until injectMembers runs.
   */
  public AccountDetailsFragment_ViewModel_MembersInjector(Provider<AuthRepo> authRepoProvider,
      Provider<AccountRepo> accountRepoProvider, Provider<VacationRepo> vacationRepoProvider,
      Provider<CommerceRepo> commerceRepoProvider, Provider<SwapRepo> swapRepoProvider,
      Provider<InAppMessagesRepo> inAppMessagesRepoProvider) {
    this.authRepoProvider = authRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.vacationRepoProvider = vacationRepoProvider;
    this.commerceRepoProvider = commerceRepoProvider;
    this.swapRepoProvider = swapRepoProvider;
    this.inAppMessagesRepoProvider = inAppMessagesRepoProvider;
  }

  /**
   * Factory form of the constructor, with the same argument order: auth, account, vacation,
   * commerce, swap, in-app messages.
   */
  public static MembersInjector<AccountDetailsFragment.ViewModel> create(Provider<AuthRepo> authRepoProvider,
      Provider<AccountRepo> accountRepoProvider, Provider<VacationRepo> vacationRepoProvider,
      Provider<CommerceRepo> commerceRepoProvider, Provider<SwapRepo> swapRepoProvider,
      Provider<InAppMessagesRepo> inAppMessagesRepoProvider) {
    return new AccountDetailsFragment_ViewModel_MembersInjector(authRepoProvider, accountRepoProvider, vacationRepoProvider, commerceRepoProvider, swapRepoProvider, inAppMessagesRepoProvider);
  }

  /**
   * Assigns the ViewModel field directly, so that field must be visible to this package.
   */
  public static void injectAccountRepo(AccountDetailsFragment.ViewModel instance, AccountRepo accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectAuthRepo(AccountDetailsFragment.ViewModel instance, AuthRepo authRepo) {
    instance.authRepo = authRepo;
  }

  public static void injectCommerceRepo(AccountDetailsFragment.ViewModel instance, CommerceRepo commerceRepo) {
    instance.commerceRepo = commerceRepo;
  }

  public static void injectInAppMessagesRepo(AccountDetailsFragment.ViewModel instance, InAppMessagesRepo inAppMessagesRepo) {
    instance.inAppMessagesRepo = inAppMessagesRepo;
  }

  public static void injectSwapRepo(AccountDetailsFragment.ViewModel instance, SwapRepo swapRepo) {
    instance.swapRepo = swapRepo;
  }

  public static void injectVacationRepo(AccountDetailsFragment.ViewModel instance, VacationRepo vacationRepo) {
    instance.vacationRepo = vacationRepo;
  }

  @Override
  public void injectMembers(AccountDetailsFragment.ViewModel instance) {
    // Fields are set in a fixed order. If one provider's get() throws, the fields before it are
    // already assigned and those after it stay unset.
    injectAuthRepo(instance, authRepoProvider.get());
    injectAccountRepo(instance, accountRepoProvider.get());
    injectVacationRepo(instance, vacationRepoProvider.get());
    injectCommerceRepo(instance, commerceRepoProvider.get());
    injectSwapRepo(instance, swapRepoProvider.get());
    injectInAppMessagesRepo(instance, inAppMessagesRepoProvider.get());
  }
}
