/*
 * Supplies VacationRepo objects: each get() call reads the three providers stored at construction
 * and passes their values to newInstance(), which calls the VacationRepo constructor, so each call
 * yields a separate object.
 */
package com.evtelio.android.repo;

import com.evtelio.android.api.WebService;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class VacationRepo_Factory implements Provider {
   private final Provider<WebService> webServiceProvider;
   private final Provider<AuthRepo> authRepoProvider;
   private final Provider<Retrofit> retrofitProvider;

   public VacationRepo_Factory(Provider<WebService> webServiceProvider, Provider<AuthRepo> authRepoProvider, Provider<Retrofit> retrofitProvider) {
      this.webServiceProvider = webServiceProvider;
      this.authRepoProvider = authRepoProvider;
      this.retrofitProvider = retrofitProvider;
   }

   public static VacationRepo_Factory create(Provider<WebService> webServiceProvider, Provider<AuthRepo> authRepoProvider, Provider<Retrofit> retrofitProvider) {
      return new VacationRepo_Factory(webServiceProvider, authRepoProvider, retrofitProvider);
   }

   /**
    * Takes its dependencies in WebService, AuthRepo, Retrofit order, the same as UserRepo but not
    * SwapRepo; it does no checks and forwards the arguments unchanged.
    */
   public static VacationRepo newInstance(WebService webService, AuthRepo authRepo, Retrofit retrofit) {
      return new VacationRepo(webService, authRepo, retrofit);
   }

   @Override
   public VacationRepo get() {
      // The providers are queried left to right, WebService first; if any get() throws, the
      // exception propagates and no VacationRepo is returned.
      return newInstance(this.webServiceProvider.get(), this.authRepoProvider.get(), this.retrofitProvider.get());
   }
}
