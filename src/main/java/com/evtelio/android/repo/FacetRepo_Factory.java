/*
 * Produces FacetRepo objects from one WebService, resolved from the held provider inside get() and
 * passed to the constructor by newInstance.
 */
package com.evtelio.android.repo;

import com.evtelio.android.api.WebService;

import javax.inject.Provider;

public final class FacetRepo_Factory implements Provider<FacetRepo> {
  private final Provider<WebService> webServiceProvider;

  public FacetRepo_Factory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static FacetRepo_Factory create(Provider<WebService> webServiceProvider) {
    return new FacetRepo_Factory(webServiceProvider);
  }

  public static FacetRepo newInstance(WebService webService) {
    return new FacetRepo(webService);
  }

  @Override
  public FacetRepo get() {
    // A new FacetRepo is created per call, and the web service is requested again each time.
    return newInstance(webServiceProvider.get());
  }
}
