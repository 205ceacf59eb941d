/*
 * Produces CategoryRepo objects from a single WebService dependency, which get() resolves from the
 * stored provider and passes to the constructor through newInstance.
 */
package com.evtelio.android.repo;

import com.evtelio.android.api.WebService;

import javax.inject.Provider;

public final class CategoryRepo_Factory implements Provider<CategoryRepo> {
  private final Provider<WebService> webServiceProvider;

  public CategoryRepo_Factory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static CategoryRepo_Factory create(Provider<WebService> webServiceProvider) {
    return new CategoryRepo_Factory(webServiceProvider);
  }

  /**
   * No caching here: each call constructs a new CategoryRepo.
   */
  public static CategoryRepo newInstance(WebService webService) {
    return new CategoryRepo(webService);
  }

  @Override
  public CategoryRepo get() {
    return newInstance(webServiceProvider.get());
  }
}
