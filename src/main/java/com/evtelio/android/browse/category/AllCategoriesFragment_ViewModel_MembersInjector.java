/*
 * Fills the repository fields of AllCategoriesFragment.ViewModel through Dagger's MembersInjector
 * contract. injectMembers asks each of the three providers for a value and assigns it through the
 * static inject methods, which other code can also call one at a time.
 */
package com.evtelio.android.browse.category;

import com.evtelio.android.repo.AuthRepo;
import com.evtelio.android.repo.CartRepo;
import com.evtelio.android.repo.CategoryRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllCategoriesFragment_ViewModel_MembersInjector implements MembersInjector<AllCategoriesFragment.ViewModel> {
  private final Provider<CategoryRepo> categoryRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<CartRepo> cartRepoProvider;

  /**
   * The providers are only stored here; none is queried until injectMembers runs.
   */
  public AllCategoriesFragment_ViewModel_MembersInjector(
      Provider<CategoryRepo> categoryRepoProvider, Provider<AuthRepo> authRepoProvider,
      Provider<CartRepo> cartRepoProvider) {
    this.categoryRepoProvider = categoryRepoProvider;
    this.authRepoProvider = authRepoProvider;
    this.cartRepoProvider = cartRepoProvider;
  }

  public static MembersInjector<AllCategoriesFragment.ViewModel> create(
      Provider<CategoryRepo> categoryRepoProvider, Provider<AuthRepo> authRepoProvider,
      Provider<CartRepo> cartRepoProvider) {
    return new AllCategoriesFragment_ViewModel_MembersInjector(categoryRepoProvider, authRepoProvider, cartRepoProvider);
  }

  @Override
  public void injectMembers(AllCategoriesFragment.ViewModel instance) {
    // The order is category, auth, then cart repo. Each provider is called once per injectMembers
    // call, and a second call on the same ViewModel overwrites all three fields with newly
    // requested values.
    injectCategoryRepo(instance, categoryRepoProvider.get());
    injectAuthRepo(instance, authRepoProvider.get());
    injectCartRepo(instance, cartRepoProvider.get());
  }

  /**
   * The field is written directly rather than through a setter, so the ViewModel's field must be
   * visible from this package. Renaming or privatizing it breaks this method at compile time.
   */
  public static void injectCategoryRepo(AllCategoriesFragment.ViewModel instance,
      CategoryRepo categoryRepo) {
    instance.categoryRepo = categoryRepo;
  }

  public static void injectAuthRepo(AllCategoriesFragment.ViewModel instance, AuthRepo authRepo) {
    instance.authRepo = authRepo;
  }

  public static void injectCartRepo(AllCategoriesFragment.ViewModel instance, CartRepo cartRepo) {
    instance.cartRepo = cartRepo;
  }
}
