/*
 * Turns the module's database method into a Provider. get() fetches the application from
 * applicationProvider and passes it to the static provideEvteLioDatabase, which calls the module
 * and throws NullPointerException on a null result.
 */
package com.evtelio.android.di;

import com.evtelio.android.EvteLioApplication;
import com.evtelio.android.db.EvteLioDatabase;

import javax.inject.Provider;

/**
 * Supplies the EvteLioDatabase for the application from applicationProvider. Nothing is
 * cached in this class, so whether repeated get() calls share one database depends on the module.
 */
public final class ApplicationModule_ProvideEvteLioDatabaseFactory implements Provider<EvteLioDatabase> {
  private final ApplicationModule module;

  private final Provider<EvteLioApplication> applicationProvider;

  public ApplicationModule_ProvideEvteLioDatabaseFactory(ApplicationModule module,
      Provider<EvteLioApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EvteLioDatabase get() {
    // The application is resolved before the module is asked, so a failure in applicationProvider
    // stops the database from being built.
    return provideEvteLioDatabase(module, applicationProvider.get());
  }

  /**
   * Same as calling the constructor with these two arguments.
   */
  public static ApplicationModule_ProvideEvteLioDatabaseFactory create(
      ApplicationModule module, Provider<EvteLioApplication> applicationProvider) {
    return new ApplicationModule_ProvideEvteLioDatabaseFactory(module, applicationProvider);
  }

  public static EvteLioDatabase provideEvteLioDatabase(ApplicationModule instance,
      EvteLioApplication application) {
    EvteLioDatabase database = instance.provideEvteLioDatabase(application);
    dagger.internal.Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
