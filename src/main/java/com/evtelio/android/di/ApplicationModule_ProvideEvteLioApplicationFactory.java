/*
 * Wraps the module's EvteLioApplication as a Provider with no inputs. The account-manager and
 * database factories take this application as their input. Each get() asks the module again and
 * null-checks the result.
 */
package com.evtelio.android.di;

import com.evtelio.android.EvteLioApplication;

import javax.inject.Provider;

public final class ApplicationModule_ProvideEvteLioApplicationFactory implements Provider<EvteLioApplication> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideEvteLioApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public EvteLioApplication get() {
    return provideEvteLioApplication(module);
  }

  public static ApplicationModule_ProvideEvteLioApplicationFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideEvteLioApplicationFactory(module);
  }

  public static EvteLioApplication provideEvteLioApplication(ApplicationModule instance) {
    EvteLioApplication application = instance.provideEvteLioApplication();
    // This throws NullPointerException if the module yields null, so dependents never get a null
    // application.
    dagger.internal.Preconditions.checkNotNullFromProvides(application);
    return application;
  }
}
