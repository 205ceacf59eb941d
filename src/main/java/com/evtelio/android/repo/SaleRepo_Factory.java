/*
 * Produces SaleRepo objects from one WebService dependency, which get() resolves from the held
 * provider and hands to the SaleRepo constructor via newInstance.
 */
package com.evtelio.android.repo;

import com.evtelio.android.api.WebService;

import javax.inject.Provider;

public final class SaleRepo_Factory implements Provider<SaleRepo> {
  private final Provider<WebService> webServiceProvider;

  public SaleRepo_Factory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static SaleRepo_Factory create(Provider<WebService> webServiceProvider) {
    return new SaleRepo_Factory(webServiceProvider);
  }

  /**
   * Calls the constructor each time, so no SaleRepo is reused.
   */
  public static SaleRepo newInstance(WebService webService) {
    return new SaleRepo(webService);
  }

  @Override
  public SaleRepo get() {
    return newInstance(webServiceProvider.get());
  }
}
