/*
 * Produces RegionRepo objects from one WebService dependency, which get() fetches from the stored
 * provider and passes to the RegionRepo constructor.
 */
package com.evtelio.android.repo;

import com.evtelio.android.api.WebService;

import javax.inject.Provider;

public final class RegionRepo_Factory implements Provider<RegionRepo> {
  private final Provider<WebService> webServiceProvider;

  public RegionRepo_Factory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static RegionRepo_Factory create(Provider<WebService> webServiceProvider) {
    return new RegionRepo_Factory(webServiceProvider);
  }

  /**
   * Calls the constructor each time, so no RegionRepo is reused.
   */
  public static RegionRepo newInstance(WebService webService) {
    return new RegionRepo(webService);
  }

  @Override
  public RegionRepo get() {
    return newInstance(webServiceProvider.get());
  }
}
