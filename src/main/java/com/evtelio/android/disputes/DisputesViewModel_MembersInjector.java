/*
 * Fills the swapRepo and userRepo fields of a DisputesViewModel from two Providers, following
 * Dagger's MembersInjector contract. create builds the injector, and injectMembers takes one value
 * from each Provider and assigns it through a static setter.
 */
package com.evtelio.android.disputes;

import com.evtelio.android.repo.SwapRepo;
import com.evtelio.android.repo.UserRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DisputesViewModel_MembersInjector implements MembersInjector<DisputesViewModel> {
  private final Provider<SwapRepo> swapRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  /**
   * The Providers are stored without checks, so a null one fails only later, when injectMembers
   * calls get() on it.
   */
  public DisputesViewModel_MembersInjector(Provider<SwapRepo> swapRepoProvider,
      Provider<UserRepo> userRepoProvider) {
    this.swapRepoProvider = swapRepoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<DisputesViewModel> create(Provider<SwapRepo> swapRepoProvider,
      Provider<UserRepo> userRepoProvider) {
    return new DisputesViewModel_MembersInjector(swapRepoProvider, userRepoProvider);
  }

  @Override
  public void injectMembers(DisputesViewModel instance) {
    // swapRepo is set before userRepo, and each get() runs once per injectMembers call. If the
    // second get() throws, swapRepo is already replaced while userRepo keeps its old value.
    injectSwapRepo(instance, swapRepoProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }

  /**
   * Being static, this can set the field from a value the caller already holds, without a
   * Provider. The field must be writable from this package.
   */
  public static void injectSwapRepo(DisputesViewModel instance, SwapRepo swapRepo) {
    instance.swapRepo = swapRepo;
  }

  public static void injectUserRepo(DisputesViewModel instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
