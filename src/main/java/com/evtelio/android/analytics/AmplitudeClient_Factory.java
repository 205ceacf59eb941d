/*
 * Supplies AmplitudeClient objects through the javax.inject Provider interface. get() pulls the
 * application and the AuthRepo from the two stored providers and hands them to newInstance, which
 * calls the constructor directly, so each get() yields a separate client.
 */
package com.evtelio.android.analytics;

import com.evtelio.android.EvteLioApplication;
import com.evtelio.android.repo.AuthRepo;

import javax.inject.Provider;

public final class AmplitudeClient_Factory implements Provider {
  private final Provider<EvteLioApplication> applicationProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public AmplitudeClient_Factory(Provider<EvteLioApplication> applicationProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.applicationProvider = applicationProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public AmplitudeClient get() {
    // Both dependencies are fetched only when get() runs, never in the constructor, so this
    // factory can be built before either provider is able to supply a value.
    return newInstance(applicationProvider.get(), authRepoProvider.get());
  }

  public static AmplitudeClient_Factory create(
      Provider<EvteLioApplication> applicationProvider,
      Provider<AuthRepo> authRepoProvider) {
    return new AmplitudeClient_Factory(applicationProvider, authRepoProvider);
  }

  public static AmplitudeClient newInstance(EvteLioApplication application,
      AuthRepo authRepo) {
    return new AmplitudeClient(application, authRepo);
  }
}
