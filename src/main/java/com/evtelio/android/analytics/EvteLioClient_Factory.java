/*
 * Lets EvteLioClient be obtained through the javax.inject Provider interface. create() is the
 * static way to build the factory, and newInstance() can be called on its own when the
 * application, AuthRepo and LogRepo are already in hand.
 */
package com.evtelio.android.analytics;

import com.evtelio.android.EvteLioApplication;
import com.evtelio.android.repo.AuthRepo;
import com.evtelio.android.repo.LogRepo;

import javax.inject.Provider;

/**
 * Builds a new EvteLioClient per get() from the application, AuthRepo and LogRepo providers.
 */
public final class EvteLioClient_Factory implements Provider {
  private final Provider<EvteLioApplication> applicationProvider;

  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<LogRepo> logRepoProvider;

  public EvteLioClient_Factory(Provider<EvteLioApplication> applicationProvider,
      Provider<AuthRepo> authRepoProvider, Provider<LogRepo> logRepoProvider) {
    this.applicationProvider = applicationProvider;
    this.authRepoProvider = authRepoProvider;
    this.logRepoProvider = logRepoProvider;
  }

  @Override
  public EvteLioClient get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order:
    // application, AuthRepo, LogRepo. Nothing here checks the results for null, so whatever the
    // providers return reaches the EvteLioClient constructor.
    return newInstance(applicationProvider.get(), authRepoProvider.get(), logRepoProvider.get());
  }

  public static EvteLioClient_Factory create(
      Provider<EvteLioApplication> applicationProvider, Provider<AuthRepo> authRepoProvider,
      Provider<LogRepo> logRepoProvider) {
    return new EvteLioClient_Factory(applicationProvider, authRepoProvider, logRepoProvider);
  }

  public static EvteLioClient newInstance(EvteLioApplication application,
      AuthRepo authRepo, LogRepo logRepo) {
    return new EvteLioClient(application, authRepo, logRepo);
  }
}
