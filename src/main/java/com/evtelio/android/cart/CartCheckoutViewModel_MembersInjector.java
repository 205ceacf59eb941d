/*
 * Dagger members injector for CartCheckoutViewModel that fills both base-class fields and one
 * field of its own. injectMembers resolves each of the nine providers once per call. The eight
 * base-class fields are set through BaseCheckoutViewModel_MembersInjector's static setters and
 * only cartRepo through this class's setter, so both sets of setters must stay in step with the
 * field declarations.
 */
package com.evtelio.android.cart;

import com.evtelio.android.analytics.AnalyticsLogger;
import com.evtelio.android.checkout.BaseCheckoutViewModel_MembersInjector;
import com.evtelio.android.repo.AddressRepo;
import com.evtelio.android.repo.CartRepo;
import com.evtelio.android.repo.CheckoutRepo;
import com.evtelio.android.repo.CommerceRepo;
import com.evtelio.android.repo.ConfigRepo;
import com.evtelio.android.repo.SwapRepo;
import com.evtelio.android.repo.UserRepo;

import java.util.Currency;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CartCheckoutViewModel_MembersInjector implements MembersInjector<CartCheckoutViewModel> {
  private final Provider<ConfigRepo> configRepoProvider;

  private final Provider<AddressRepo> addressRepoProvider;

  private final Provider<CommerceRepo> commerceRepoProvider;

  private final Provider<CheckoutRepo> checkoutRepoProvider;

  /**
   * The Currency comes from the dependency graph rather than being looked up here, so whatever
   * binding supplies it decides the currency the checkout base receives.
   */
  private final Provider<Currency> currencyProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<SwapRepo> swapRepoProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<CartRepo> cartRepoProvider;

  /**
   * Keeps the nine providers unresolved; the parameter order matches create and the field order,
   * with cartRepo last.
   */
  public CartCheckoutViewModel_MembersInjector(Provider<ConfigRepo> configRepoProvider,
      Provider<AddressRepo> addressRepoProvider, Provider<CommerceRepo> commerceRepoProvider,
      Provider<CheckoutRepo> checkoutRepoProvider, Provider<Currency> currencyProvider,
      Provider<UserRepo> userRepoProvider, Provider<SwapRepo> swapRepoProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<CartRepo> cartRepoProvider) {
    this.configRepoProvider = configRepoProvider;
    this.addressRepoProvider = addressRepoProvider;
    this.commerceRepoProvider = commerceRepoProvider;
    this.checkoutRepoProvider = checkoutRepoProvider;
    this.currencyProvider = currencyProvider;
    this.userRepoProvider = userRepoProvider;
    this.swapRepoProvider = swapRepoProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.cartRepoProvider = cartRepoProvider;
  }

  /**
   * Static factory that forwards the nine providers to the constructor unchanged.
   */
  public static MembersInjector<CartCheckoutViewModel> create(
      Provider<ConfigRepo> configRepoProvider, Provider<AddressRepo> addressRepoProvider,
      Provider<CommerceRepo> commerceRepoProvider, Provider<CheckoutRepo> checkoutRepoProvider,
      Provider<Currency> currencyProvider, Provider<UserRepo> userRepoProvider,
      Provider<SwapRepo> swapRepoProvider, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<CartRepo> cartRepoProvider) {
    return new CartCheckoutViewModel_MembersInjector(configRepoProvider, addressRepoProvider, commerceRepoProvider, checkoutRepoProvider, currencyProvider, userRepoProvider, swapRepoProvider, analyticsLoggerProvider, cartRepoProvider);
  }

  @Override
  public void injectMembers(CartCheckoutViewModel instance) {
    // Base-class fields are filled first, in the same order on every call; a provider that throws
    // leaves the earlier fields set and the later ones, cartRepo included, as they were.
    BaseCheckoutViewModel_MembersInjector.injectConfigRepo(instance, configRepoProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectAddressRepo(instance, addressRepoProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectCommerceRepo(instance, commerceRepoProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectCheckoutRepo(instance, checkoutRepoProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectCurrency(instance, currencyProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectUserRepo(instance, userRepoProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectSwapRepo(instance, swapRepoProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    // The only field owned by CartCheckoutViewModel itself, assigned last, so all base-class
    // fields are set before it.
    injectCartRepo(instance, cartRepoProvider.get());
  }

  /**
   * Writes the subclass field as given, null included.
   */
  public static void injectCartRepo(CartCheckoutViewModel instance, CartRepo cartRepo) {
    instance.cartRepo = cartRepo;
  }
}
