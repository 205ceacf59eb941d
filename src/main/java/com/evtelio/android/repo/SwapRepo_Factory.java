/*
 * Builds SwapRepo objects from three providers. The constructor or create() stores the providers.
 * Each get() call then pulls a WebService, a Retrofit and an AuthRepo from them and hands the
 * three to newInstance(), which calls the SwapRepo constructor, so every get() returns a new
 * SwapRepo object.
 */
package com.evtelio.android.repo;

import com.evtelio.android.api.WebService;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class SwapRepo_Factory implements Provider {
   private final Provider<WebService> webServiceProvider;
   private final Provider<Retrofit> retrofitProvider;
   private final Provider<AuthRepo> authRepoProvider;

   public SwapRepo_Factory(Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider, Provider<AuthRepo> authRepoProvider) {
      this.webServiceProvider = webServiceProvider;
      this.retrofitProvider = retrofitProvider;
      this.authRepoProvider = authRepoProvider;
   }

   public static SwapRepo_Factory create(Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider, Provider<AuthRepo> authRepoProvider) {
      return new SwapRepo_Factory(webServiceProvider, retrofitProvider, authRepoProvider);
   }

   /**
    * The argument order here is WebService, Retrofit, AuthRepo, which differs from the WebService,
    * AuthRepo, Retrofit order of the user and vacation repo factories, and callers must match it.
    */
   public static SwapRepo newInstance(WebService webService, Retrofit retrofit, AuthRepo authRepo) {
      return new SwapRepo(webService, retrofit, authRepo);
   }

   @Override
   public SwapRepo get() {
      // Java evaluates the arguments left to right, so the providers are queried in WebService,
      // Retrofit, AuthRepo order; if one of them throws, no SwapRepo is built.
      return newInstance(this.webServiceProvider.get(), this.retrofitProvider.get(), this.authRepoProvider.get());
   }
}
