/*
 * Dagger members injector that fills eight fields of an already built BaseCheckoutViewModel from
 * providers supplied at construction. injectMembers asks each provider for one value per call and
 * hands it to a matching static setter, which assigns the field directly. The static setters can
 * also be called on their own to set a single field. Because they write the fields without
 * accessors, those fields cannot be private.
 */
package com.evtelio.android.checkout;

import com.evtelio.android.analytics.AnalyticsLogger;
import com.evtelio.android.repo.AddressRepo;
import com.evtelio.android.repo.CheckoutRepo;
import com.evtelio.android.repo.CommerceRepo;
import com.evtelio.android.repo.ConfigRepo;
import com.evtelio.android.repo.SwapRepo;
import com.evtelio.android.repo.UserRepo;

import java.util.Currency;

public final class BaseCheckoutViewModel_MembersInjector implements dagger.MembersInjector<BaseCheckoutViewModel> {
  /**
   * Providers are held rather than values, so each injectMembers call gets whatever its provider
   * returns at that moment. Whether that is a fresh or a shared instance depends on how the
   * provider is bound.
   */
  private final javax.inject.Provider<ConfigRepo> configRepoProvider;

  private final javax.inject.Provider<AddressRepo> addressRepoProvider;

  private final javax.inject.Provider<CommerceRepo> commerceRepoProvider;

  private final javax.inject.Provider<CheckoutRepo> checkoutRepoProvider;

  private final javax.inject.Provider<Currency> currencyProvider;

  private final javax.inject.Provider<UserRepo> userRepoProvider;

  private final javax.inject.Provider<SwapRepo> swapRepoProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * All eight providers are stored as given, and none is checked for null here. A null provider
   * only surfaces as a NullPointerException when injectMembers calls get on it.
   */
  public BaseCheckoutViewModel_MembersInjector(javax.inject.Provider<ConfigRepo> configRepoProvider,
      javax.inject.Provider<AddressRepo> addressRepoProvider, javax.inject.Provider<CommerceRepo> commerceRepoProvider,
      javax.inject.Provider<CheckoutRepo> checkoutRepoProvider, javax.inject.Provider<Currency> currencyProvider,
      javax.inject.Provider<UserRepo> userRepoProvider, javax.inject.Provider<SwapRepo> swapRepoProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.configRepoProvider = configRepoProvider;
    this.addressRepoProvider = addressRepoProvider;
    this.commerceRepoProvider = commerceRepoProvider;
    this.checkoutRepoProvider = checkoutRepoProvider;
    this.currencyProvider = currencyProvider;
    this.userRepoProvider = userRepoProvider;
    this.swapRepoProvider = swapRepoProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Static factory equivalent to calling the constructor, with the parameters in the same order,
   * which is also the order injectMembers uses.
   */
  public static dagger.MembersInjector<BaseCheckoutViewModel> create(
      javax.inject.Provider<ConfigRepo> configRepoProvider, javax.inject.Provider<AddressRepo> addressRepoProvider,
      javax.inject.Provider<CommerceRepo> commerceRepoProvider, javax.inject.Provider<CheckoutRepo> checkoutRepoProvider,
      javax.inject.Provider<Currency> currencyProvider, javax.inject.Provider<UserRepo> userRepoProvider,
      javax.inject.Provider<SwapRepo> swapRepoProvider, javax.inject.Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new BaseCheckoutViewModel_MembersInjector(configRepoProvider, addressRepoProvider, commerceRepoProvider, checkoutRepoProvider, currencyProvider, userRepoProvider, swapRepoProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(BaseCheckoutViewModel instance) {
    // Fields are set in a fixed order, configRepo first and analyticsLogger last. If a provider
    // throws, the fields before it are already set and those after it keep their previous values.
    injectConfigRepo(instance, configRepoProvider.get());
    injectAddressRepo(instance, addressRepoProvider.get());
    injectCommerceRepo(instance, commerceRepoProvider.get());
    injectCheckoutRepo(instance, checkoutRepoProvider.get());
    injectCurrency(instance, currencyProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
    injectSwapRepo(instance, swapRepoProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static void injectConfigRepo(BaseCheckoutViewModel instance, ConfigRepo configRepo) {
    instance.configRepo = configRepo;
  }

  public static void injectAddressRepo(BaseCheckoutViewModel instance, AddressRepo addressRepo) {
    instance.addressRepo = addressRepo;
  }

  public static void injectCommerceRepo(BaseCheckoutViewModel instance, CommerceRepo commerceRepo) {
    instance.commerceRepo = commerceRepo;
  }

  public static void injectCheckoutRepo(BaseCheckoutViewModel instance, CheckoutRepo checkoutRepo) {
    instance.checkoutRepo = checkoutRepo;
  }

  /**
   * Whatever Currency the provider returns is stored as is, null included, since none of the
   * setters checks its argument.
   */
  public static void injectCurrency(BaseCheckoutViewModel instance, Currency currency) {
    instance.currency = currency;
  }

  public static void injectUserRepo(BaseCheckoutViewModel instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectSwapRepo(BaseCheckoutViewModel instance, SwapRepo swapRepo) {
    instance.swapRepo = swapRepo;
  }

  public static void injectAnalyticsLogger(BaseCheckoutViewModel instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
