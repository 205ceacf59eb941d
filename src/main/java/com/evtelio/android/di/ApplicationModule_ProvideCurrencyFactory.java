package com.evtelio.android.di;

import java.util.Currency;

import zb.a_2;

/**
 * Supplies the Currency from the module with no inputs. Each get() asks the module again, so calls
 * share an instance only if the module returns one.
 */
public final class ApplicationModule_ProvideCurrencyFactory implements a_2<Currency> {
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
    Currency currency = instance.provideCurrency();
    p6.a_2.j(currency);
    return currency;
  }
}
