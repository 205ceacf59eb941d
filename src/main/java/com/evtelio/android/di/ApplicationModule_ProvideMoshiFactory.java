package com.evtelio.android.di;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

/**
 * Supplies the Moshi value from the module with no inputs. The retrofit and refresh-token factories
 * both take it as a dependency.
 */
public final class ApplicationModule_ProvideMoshiFactory implements Provider<Moshi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMoshiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static ApplicationModule_ProvideMoshiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(ApplicationModule instance) {
    Moshi moshi = instance.provideMoshi();
    dagger.internal.Preconditions.checkNotNullFromProvides(moshi);
    return moshi;
  }
}
