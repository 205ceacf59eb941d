/*
 * Supplies InAppMessagesRepo objects, which take no dependencies, so the factory holds no state
 * and create() hands out one shared factory.
 */
package com.evtelio.android.repo;

import javax.inject.Provider;

public final class InAppMessagesRepo_Factory implements Provider<InAppMessagesRepo> {
  @Override
  public InAppMessagesRepo get() {
    return newInstance();
  }

  public static InAppMessagesRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InAppMessagesRepo newInstance() {
    return new InAppMessagesRepo();
  }

  /**
   * INSTANCE is built when this nested class is first initialized, which happens on the first
   * create() call.
   */
  public static final class InstanceHolder {
    private static final InAppMessagesRepo_Factory INSTANCE = new InAppMessagesRepo_Factory();

    private InstanceHolder() {}
  }
}
