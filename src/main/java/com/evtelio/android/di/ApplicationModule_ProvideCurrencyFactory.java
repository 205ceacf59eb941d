/*
 * Exposes the module's Currency as a Provider. get() calls the static provideCurrency, which asks
 * the module with no inputs and throws NullPointerException if the module returns null.
 */
package com.evtelio.android.di;

import java.util.Currency;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCurrencyFactory implements Provider<Currency> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCurrencyFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Currency get() {
    return provideCurrency(module);
  }

  public static ApplicationModule_ProvideCurrencyFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCurrencyFactory(module);
  }

  public static Currency provideCurrency(ApplicationModule instance) {
    // No dependencies are needed, so the module alone decides which Currency is returned.
    Currency currency = instance.provideCurrency();
    dagger.internal.Preconditions.checkNotNullFromProvides(currency);
    return currency;
  }
}
