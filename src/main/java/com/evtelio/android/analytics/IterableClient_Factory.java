/*
 * Shares one factory object through create(), while get() and newInstance() still construct a new
 * no-argument IterableClient every time.
 */
package com.evtelio.android.analytics;

import javax.inject.Provider;

public final class IterableClient_Factory implements Provider {
  @Override
  public IterableClient get() {
    return newInstance();
  }

  public static IterableClient_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IterableClient newInstance() {
    return new IterableClient();
  }

  /**
   * The JVM initializes this holder only on first use, in create(), and runs that initialization
   * once, so INSTANCE is created lazily and only once.
   */
  public static final class InstanceHolder {
    private static final IterableClient_Factory INSTANCE = new IterableClient_Factory();

    private InstanceHolder() {}
  }
}
