/*
 * Produces LogRepo objects from one WebService dependency, which get() fetches from the stored
 * provider and passes to the LogRepo constructor.
 */
package com.evtelio.android.repo;

import com.evtelio.android.api.WebService;

import javax.inject.Provider;

public final class LogRepo_Factory implements Provider<LogRepo> {
  private final Provider<WebService> webServiceProvider;

  public LogRepo_Factory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static LogRepo_Factory create(Provider<WebService> webServiceProvider) {
    return new LogRepo_Factory(webServiceProvider);
  }

  /**
   * Constructs a new LogRepo on every call; nothing is cached.
   */
  public static LogRepo newInstance(WebService webService) {
    return new LogRepo(webService);
  }

  @Override
  public LogRepo get() {
    return newInstance(webServiceProvider.get());
  }
}
