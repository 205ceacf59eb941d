/*
 * Supplies UserRepo objects: on each get() call the three stored providers are read, and their
 * results go to newInstance() in WebService, AuthRepo, Retrofit order; newInstance() constructs a
 * new UserRepo from them.
 */
package com.evtelio.android.repo;

import com.evtelio.android.api.WebService;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class UserRepo_Factory implements Provider {
   private final Provider<WebService> webServiceProvider;
   private final Provider<AuthRepo> authRepoProvider;
   private final Provider<Retrofit> retrofitProvider;

   public UserRepo_Factory(Provider<WebService> webServiceProvider, Provider<AuthRepo> authRepoProvider, Provider<Retrofit> retrofitProvider) {
      this.webServiceProvider = webServiceProvider;
      this.authRepoProvider = authRepoProvider;
      this.retrofitProvider = retrofitProvider;
   }

   public static UserRepo_Factory create(Provider<WebService> webServiceProvider, Provider<AuthRepo> authRepoProvider, Provider<Retrofit> retrofitProvider) {
      return new UserRepo_Factory(webServiceProvider, authRepoProvider, retrofitProvider);
   }

   /**
    * Usable without providers when the dependencies are already at hand; it does no checks of its
    * own and passes the three arguments straight to the UserRepo constructor.
    */
   public static UserRepo newInstance(WebService webService, AuthRepo authRepo, Retrofit retrofit) {
      return new UserRepo(webService, authRepo, retrofit);
   }

   @Override
   public UserRepo get() {
      // The arguments are evaluated left to right, so the providers are asked in WebService,
      // AuthRepo, Retrofit order; an exception from any of them means no UserRepo is created.
      return newInstance(this.webServiceProvider.get(), this.authRepoProvider.get(), this.retrofitProvider.get());
   }
}
