/*
 * Assigns a UserRepo to an InviteFriendsFragment.ViewModel. The value comes from the stored
 * Provider on each injectMembers call, or is given directly through the static setter.
 */
package com.evtelio.android.account;

import com.evtelio.android.repo.UserRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InviteFriendsFragment_ViewModel_MembersInjector implements MembersInjector<InviteFriendsFragment.ViewModel> {
  private final Provider<UserRepo> userRepoProvider;

  public InviteFriendsFragment_ViewModel_MembersInjector(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  /**
   * Factory form of the constructor, taking the same single provider.
   */
  public static MembersInjector<InviteFriendsFragment.ViewModel> create(Provider<UserRepo> userRepoProvider) {
    return new InviteFriendsFragment_ViewModel_MembersInjector(userRepoProvider);
  }

  /**
   * Writes the ViewModel's userRepo field directly.
   */
  public static void injectUserRepo(InviteFriendsFragment.ViewModel instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  @Override
  public void injectMembers(InviteFriendsFragment.ViewModel instance) {
    // A new get() is made for each ViewModel injected, so sharing depends on the provider's scope.
    injectUserRepo(instance, userRepoProvider.get());
  }
}
