package com.evtelio.android.di;

import lb.e0_2;

import zb.a_2;

/**
 * Supplies the e0_2 value from the module with no inputs. The retrofit and refresh-token factories
 * both take it as a dependency.
 */
public final class ApplicationModule_ProvideMoshiFactory implements a_2<e0_2> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMoshiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public e0_2 get() {
    return provideMoshi(module);
  }

  public static ApplicationModule_ProvideMoshiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMoshiFactory(module);
  }

  public static e0_2 provideMoshi(ApplicationModule instance) {
    e0_2 moshi = instance.provideMoshi();
    p6.a_2.j(moshi);
    return moshi;
  }
}
