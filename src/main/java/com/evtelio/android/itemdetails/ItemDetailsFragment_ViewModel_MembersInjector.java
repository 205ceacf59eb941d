/*
 * Fills the eight dependency fields of an ItemDetailsFragment.ViewModel: a web service, the auth,
 * swap, item, profile, cart and address repos, and an analytics logger. The providers are fixed
 * when the injector is built, through the constructor or create. Each injectMembers call asks
 * every provider for a value and passes it to a static setter, which writes the field directly.
 * The setters are public and static, so one field can be set without building the injector.
 */
package com.evtelio.android.itemdetails;

import com.evtelio.android.analytics.AnalyticsLogger;
import com.evtelio.android.api.WebService;
import com.evtelio.android.repo.AddressRepo;
import com.evtelio.android.repo.AuthRepo;
import com.evtelio.android.repo.CartRepo;
import com.evtelio.android.repo.ItemRepo;
import com.evtelio.android.repo.ProfileRepo;
import com.evtelio.android.repo.SwapRepo;

import dagger.MembersInjector;

public final class ItemDetailsFragment_ViewModel_MembersInjector implements MembersInjector<ItemDetailsFragment.ViewModel> {
  /**
   * Each provider is kept for the injector's lifetime and queried on every injectMembers call; the
   * field type decides which ViewModel field its value lands in.
   */
  private final javax.inject.Provider<WebService> webServiceProvider;

  private final javax.inject.Provider<AuthRepo> authRepoProvider;

  private final javax.inject.Provider<SwapRepo> swapRepoProvider;

  private final javax.inject.Provider<ItemRepo> itemRepoProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final javax.inject.Provider<ProfileRepo> profileRepoProvider;

  private final javax.inject.Provider<CartRepo> cartRepoProvider;

  private final javax.inject.Provider<AddressRepo> addressRepoProvider;

  /**
   * Every parameter has a distinct type, so passing providers in the wrong order fails to compile
   * instead of wiring the wrong dependency.
   */
  public ItemDetailsFragment_ViewModel_MembersInjector(javax.inject.Provider<WebService> webServiceProvider,
      javax.inject.Provider<AuthRepo> authRepoProvider, javax.inject.Provider<SwapRepo> swapRepoProvider,
      javax.inject.Provider<ItemRepo> itemRepoProvider, javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      javax.inject.Provider<ProfileRepo> profileRepoProvider, javax.inject.Provider<CartRepo> cartRepoProvider,
      javax.inject.Provider<AddressRepo> addressRepoProvider) {
    this.webServiceProvider = webServiceProvider;
    this.authRepoProvider = authRepoProvider;
    this.swapRepoProvider = swapRepoProvider;
    this.itemRepoProvider = itemRepoProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.addressRepoProvider = addressRepoProvider;
  }

  /**
   * Returns the same object the constructor builds, typed as the MembersInjector interface.
   */
  public static MembersInjector<ItemDetailsFragment.ViewModel> create(javax.inject.Provider<WebService> webServiceProvider,
      javax.inject.Provider<AuthRepo> authRepoProvider, javax.inject.Provider<SwapRepo> swapRepoProvider,
      javax.inject.Provider<ItemRepo> itemRepoProvider, javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider,
      javax.inject.Provider<ProfileRepo> profileRepoProvider, javax.inject.Provider<CartRepo> cartRepoProvider,
      javax.inject.Provider<AddressRepo> addressRepoProvider) {
    return new ItemDetailsFragment_ViewModel_MembersInjector(webServiceProvider, authRepoProvider, swapRepoProvider, itemRepoProvider, analyticsLoggerProvider, profileRepoProvider, cartRepoProvider, addressRepoProvider);
  }

  @Override
  public void injectMembers(ItemDetailsFragment.ViewModel instance) {
    // Providers are queried one at a time in this fixed order, and each value is stored before the
    // next get(). If a get() throws, the fields set before it keep their new values and the later
    // fields keep their old ones.
    injectWebService(instance, webServiceProvider.get());
    injectAuthRepo(instance, authRepoProvider.get());
    injectSwapRepo(instance, swapRepoProvider.get());
    injectItemRepo(instance, itemRepoProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectProfileRepo(instance, profileRepoProvider.get());
    injectCartRepo(instance, cartRepoProvider.get());
    injectAddressRepo(instance, addressRepoProvider.get());
  }

  /**
   * Each setter only assigns the field, with no null check, so passing null clears it; a repeated
   * call simply overwrites the previous value.
   */
  public static void injectWebService(ItemDetailsFragment.ViewModel instance, WebService webService) {
    instance.webService = webService;
  }

  public static void injectAuthRepo(ItemDetailsFragment.ViewModel instance, AuthRepo authRepo) {
    instance.authRepo = authRepo;
  }

  public static void injectSwapRepo(ItemDetailsFragment.ViewModel instance, SwapRepo swapRepo) {
    instance.swapRepo = swapRepo;
  }

  public static void injectItemRepo(ItemDetailsFragment.ViewModel instance, ItemRepo itemRepo) {
    instance.itemRepo = itemRepo;
  }

  public static void injectAnalyticsLogger(ItemDetailsFragment.ViewModel instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectProfileRepo(ItemDetailsFragment.ViewModel instance, ProfileRepo profileRepo) {
    instance.profileRepo = profileRepo;
  }

  public static void injectCartRepo(ItemDetailsFragment.ViewModel instance, CartRepo cartRepo) {
    instance.cartRepo = cartRepo;
  }

  public static void injectAddressRepo(ItemDetailsFragment.ViewModel instance, AddressRepo addressRepo) {
    // Direct assignment relies on the field being visible from this package.
    instance.addressRepo = addressRepo;
  }
}
