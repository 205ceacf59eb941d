package com.evtelio.android.itemdetails;

import com.evtelio.android.analytics.AnalyticsLogger;
import com.evtelio.android.api.WebService;
import com.evtelio.android.repo.AddressRepo;
import com.evtelio.android.repo.AuthRepo;
import com.evtelio.android.repo.CartRepo;
import com.evtelio.android.repo.ItemRepo;
import com.evtelio.android.repo.ProfileRepo;
import com.evtelio.android.repo.SwapRepo;

import qb.a_2;

/**
 * Fills eight fields of ItemDetailsFragment.ViewModel. Every provider has a distinct element type,
 * so passing them in the wrong order fails to compile rather than misassigning.
 */
public final class ItemDetailsFragment_ViewModel_MembersInjector implements a_2<ItemDetailsFragment.ViewModel> {
  private final zb.a_2<WebService> webServiceProvider;

  private final zb.a_2<AuthRepo> authRepoProvider;

  private final zb.a_2<SwapRepo> swapRepoProvider;

  private final zb.a_2<ItemRepo> itemRepoProvider;

  private final zb.a_2<AnalyticsLogger> analyticsLoggerProvider;

  private final zb.a_2<ProfileRepo> profileRepoProvider;

  private final zb.a_2<CartRepo> cartRepoProvider;

  private final zb.a_2<AddressRepo> addressRepoProvider;

  public ItemDetailsFragment_ViewModel_MembersInjector(zb.a_2<WebService> webServiceProvider,
      zb.a_2<AuthRepo> authRepoProvider, zb.a_2<SwapRepo> swapRepoProvider,
      zb.a_2<ItemRepo> itemRepoProvider, zb.a_2<AnalyticsLogger> analyticsLoggerProvider,
      zb.a_2<ProfileRepo> profileRepoProvider, zb.a_2<CartRepo> cartRepoProvider,
      zb.a_2<AddressRepo> addressRepoProvider) {
    this.webServiceProvider = webServiceProvider;
    this.authRepoProvider = authRepoProvider;
    this.swapRepoProvider = swapRepoProvider;
    this.itemRepoProvider = itemRepoProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.addressRepoProvider = addressRepoProvider;
  }

  public static a_2<ItemDetailsFragment.ViewModel> create(zb.a_2<WebService> webServiceProvider,
      zb.a_2<AuthRepo> authRepoProvider, zb.a_2<SwapRepo> swapRepoProvider,
      zb.a_2<ItemRepo> itemRepoProvider, zb.a_2<AnalyticsLogger> analyticsLoggerProvider,
      zb.a_2<ProfileRepo> profileRepoProvider, zb.a_2<CartRepo> cartRepoProvider,
      zb.a_2<AddressRepo> addressRepoProvider) {
    // This only forwards to the constructor, so each call returns a new injector.
    return new ItemDetailsFragment_ViewModel_MembersInjector(webServiceProvider, authRepoProvider, swapRepoProvider, itemRepoProvider, analyticsLoggerProvider, profileRepoProvider, cartRepoProvider, addressRepoProvider);
  }

  @Override
  public void injectMembers(ItemDetailsFragment.ViewModel instance) {
    // Eight get() calls in a fixed order, one per field per call. If any throws, the fields before
    // it are already assigned and those after it keep their previous values, which leaves the
    // ViewModel partly injected.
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
   * The setters store whatever they are given, including null, and replace any earlier value. No
   * check is made here.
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
    instance.addressRepo = addressRepo;
  }
}
