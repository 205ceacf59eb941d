/*
 * Gives SavedSearchesFragment.ViewModel its SaveSearchRepo, FacetRepo and UserRepo from three
 * Providers. create builds the injector. injectMembers then asks each Provider for one value and
 * passes it to a static setter that writes the matching field.
 */
package com.evtelio.android.favorites;

import com.evtelio.android.repo.FacetRepo;
import com.evtelio.android.repo.SaveSearchRepo;
import com.evtelio.android.repo.UserRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SavedSearchesFragment_ViewModel_MembersInjector implements MembersInjector<SavedSearchesFragment.ViewModel> {
  private final Provider<SaveSearchRepo> saveSearchRepoProvider;

  private final Provider<FacetRepo> facetRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  /**
   * The three Providers are stored unchecked, so a null one fails only when injectMembers calls
   * its get().
   */
  public SavedSearchesFragment_ViewModel_MembersInjector(
      Provider<SaveSearchRepo> saveSearchRepoProvider, Provider<FacetRepo> facetRepoProvider,
      Provider<UserRepo> userRepoProvider) {
    this.saveSearchRepoProvider = saveSearchRepoProvider;
    this.facetRepoProvider = facetRepoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<SavedSearchesFragment.ViewModel> create(
      Provider<SaveSearchRepo> saveSearchRepoProvider, Provider<FacetRepo> facetRepoProvider,
      Provider<UserRepo> userRepoProvider) {
    return new SavedSearchesFragment_ViewModel_MembersInjector(saveSearchRepoProvider, facetRepoProvider, userRepoProvider);
  }

  @Override
  public void injectMembers(SavedSearchesFragment.ViewModel instance) {
    // Fields are filled in this order: saveSearchRepo, then facetRepo, then userRepo. If a later
    // get() throws, the fields set before it stay set and the rest keep their earlier values.
    injectSaveSearchRepo(instance, saveSearchRepoProvider.get());
    injectFacetRepo(instance, facetRepoProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }

  /**
   * Each setter is static and writes its field directly, so the ViewModel's fields must be
   * non-private and non-final. Each setter can also fill one field alone, without a Provider.
   */
  public static void injectSaveSearchRepo(SavedSearchesFragment.ViewModel instance,
      SaveSearchRepo saveSearchRepo) {
    instance.saveSearchRepo = saveSearchRepo;
  }

  public static void injectFacetRepo(SavedSearchesFragment.ViewModel instance,
      FacetRepo facetRepo) {
    instance.facetRepo = facetRepo;
  }

  public static void injectUserRepo(SavedSearchesFragment.ViewModel instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
