/*
 * Adapts the module's AccountManager method to the Provider interface. get() first asks
 * evteLioApplicationProvider for the application, then passes it to the module, and the result is
 * null-checked before it is returned. Nothing is cached, so each get() repeats both steps.
 */
package com.evtelio.android.di;

import android.accounts.AccountManager;

import com.evtelio.android.EvteLioApplication;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAccountManagerFactory implements Provider<AccountManager> {
  private final ApplicationModule module;

  private final Provider<EvteLioApplication> evteLioApplicationProvider;

  public ApplicationModule_ProvideAccountManagerFactory(ApplicationModule module,
      Provider<EvteLioApplication> evteLioApplicationProvider) {
    this.module = module;
    this.evteLioApplicationProvider = evteLioApplicationProvider;
  }

  @Override
  public AccountManager get() {
    // The application is fetched again on every call, so whether it is the same object each time
    // depends on that provider.
    return provideAccountManager(module, evteLioApplicationProvider.get());
  }

  public static ApplicationModule_ProvideAccountManagerFactory create(ApplicationModule module,
      Provider<EvteLioApplication> evteLioApplicationProvider) {
    return new ApplicationModule_ProvideAccountManagerFactory(module, evteLioApplicationProvider);
  }

  public static AccountManager provideAccountManager(ApplicationModule instance,
      EvteLioApplication evteLioApplication) {
    AccountManager accountManager = instance.provideAccountManager(evteLioApplication);
    dagger.internal.Preconditions.checkNotNullFromProvides(accountManager);
    return accountManager;
  }
}
