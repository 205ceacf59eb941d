/*
 * Builds the AnalyticsLogger by fetching five analytics clients from their providers, handing them
 * to the module's provideAnalyticsLogger and rejecting a null result. The static
 * provideAnalyticsLogger lets callers that already hold the clients skip the providers. get() also
 * routes through it. No state is kept beyond the module and providers given at construction, so
 * every get() asks all five providers again.
 */
package com.evtelio.android.di;

import com.evtelio.android.analytics.AmplitudeClient;
import com.evtelio.android.analytics.AnalyticsLogger;
import com.evtelio.android.analytics.FacebookClient;
import com.evtelio.android.analytics.FirebaseClient;
import com.evtelio.android.analytics.IterableClient;
import com.evtelio.android.analytics.EvteLioClient;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAnalyticsLoggerFactory implements Provider<AnalyticsLogger> {
  private final ApplicationModule module;

  /**
   * There is one provider per client, and the constructor stores them without checking for null. A
   * null provider therefore fails only when get() calls it.
   */
  private final Provider<AmplitudeClient> amplitudeClientProvider;

  private final Provider<FirebaseClient> firebaseClientProvider;

  private final Provider<FacebookClient> facebookClientProvider;

  private final Provider<EvteLioClient> evteLioClientProvider;

  private final Provider<IterableClient> iterableClientProvider;

  public ApplicationModule_ProvideAnalyticsLoggerFactory(ApplicationModule module,
      Provider<AmplitudeClient> amplitudeClientProvider,
      Provider<FirebaseClient> firebaseClientProvider,
      Provider<FacebookClient> facebookClientProvider,
      Provider<EvteLioClient> evteLioClientProvider,
      Provider<IterableClient> iterableClientProvider) {
    this.module = module;
    this.amplitudeClientProvider = amplitudeClientProvider;
    this.firebaseClientProvider = firebaseClientProvider;
    this.facebookClientProvider = facebookClientProvider;
    this.evteLioClientProvider = evteLioClientProvider;
    this.iterableClientProvider = iterableClientProvider;
  }

  @Override
  public AnalyticsLogger get() {
    // Java evaluates arguments left to right, so the clients are requested in this order:
    // Amplitude, Firebase, Facebook, EvteLio, Iterable. If one provider throws, the later
    // ones are never asked.
    return provideAnalyticsLogger(module, amplitudeClientProvider.get(), firebaseClientProvider.get(), facebookClientProvider.get(), evteLioClientProvider.get(), iterableClientProvider.get());
  }

  /**
   * Equivalent to the constructor. It takes the providers in the same order that get() later uses
   * them.
   */
  public static ApplicationModule_ProvideAnalyticsLoggerFactory create(ApplicationModule module,
      Provider<AmplitudeClient> amplitudeClientProvider,
      Provider<FirebaseClient> firebaseClientProvider,
      Provider<FacebookClient> facebookClientProvider,
      Provider<EvteLioClient> evteLioClientProvider,
      Provider<IterableClient> iterableClientProvider) {
    return new ApplicationModule_ProvideAnalyticsLoggerFactory(module, amplitudeClientProvider, firebaseClientProvider, facebookClientProvider, evteLioClientProvider, iterableClientProvider);
  }

  public static AnalyticsLogger provideAnalyticsLogger(ApplicationModule instance,
      AmplitudeClient amplitudeClient, FirebaseClient firebaseClient,
      FacebookClient facebookClient, EvteLioClient evteLioClient,
      IterableClient iterableClient) {
    // The five clients reach the module by position. Each has a distinct type, so mixing two of
    // them up fails to compile instead of silently swapping clients.
    AnalyticsLogger analyticsLogger = instance.provideAnalyticsLogger(amplitudeClient, firebaseClient, facebookClient, evteLioClient, iterableClient);
    // Dagger's check throws NullPointerException if the module returned null, so callers never
    // receive a null logger.
    dagger.internal.Preconditions.checkNotNullFromProvides(analyticsLogger);
    return analyticsLogger;
  }
}
