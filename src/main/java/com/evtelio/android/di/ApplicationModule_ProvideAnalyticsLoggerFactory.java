package com.evtelio.android.di;

import com.evtelio.android.analytics.AmplitudeClient;
import com.evtelio.android.analytics.AnalyticsLogger;
import com.evtelio.android.analytics.FacebookClient;
import com.evtelio.android.analytics.FirebaseClient;
import com.evtelio.android.analytics.IterableClient;
import com.evtelio.android.analytics.EvteLioClient;

import zb.a_2;

/**
 * Supplies an AnalyticsLogger built from five client dependencies. Every get() calls the module
 * again, and nothing is cached here.
 */
public final class ApplicationModule_ProvideAnalyticsLoggerFactory implements a_2<AnalyticsLogger> {
  private final ApplicationModule module;

  private final a_2<AmplitudeClient> amplitudeClientProvider;

  private final a_2<FirebaseClient> firebaseClientProvider;

  private final a_2<FacebookClient> facebookClientProvider;

  private final a_2<EvteLioClient> evteLioClientProvider;

  private final a_2<IterableClient> iterableClientProvider;

  public ApplicationModule_ProvideAnalyticsLoggerFactory(ApplicationModule module,
      a_2<AmplitudeClient> amplitudeClientProvider,
      a_2<FirebaseClient> firebaseClientProvider,
      a_2<FacebookClient> facebookClientProvider,
      a_2<EvteLioClient> evteLioClientProvider,
      a_2<IterableClient> iterableClientProvider) {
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

  public static ApplicationModule_ProvideAnalyticsLoggerFactory create(ApplicationModule module,
      a_2<AmplitudeClient> amplitudeClientProvider,
      a_2<FirebaseClient> firebaseClientProvider,
      a_2<FacebookClient> facebookClientProvider,
      a_2<EvteLioClient> evteLioClientProvider,
      a_2<IterableClient> iterableClientProvider) {
    return new ApplicationModule_ProvideAnalyticsLoggerFactory(module, amplitudeClientProvider, firebaseClientProvider, facebookClientProvider, evteLioClientProvider, iterableClientProvider);
  }

  /**
   * Static path for callers that already hold all five clients. The argument order here must match
   * the module method.
   */
  public static AnalyticsLogger provideAnalyticsLogger(ApplicationModule instance,
      AmplitudeClient amplitudeClient, FirebaseClient firebaseClient,
      FacebookClient facebookClient, EvteLioClient evteLioClient,
      IterableClient iterableClient) {
    AnalyticsLogger analyticsLogger = instance.provideAnalyticsLogger(amplitudeClient, firebaseClient, facebookClient, evteLioClient, iterableClient);
    p6.a_2.j(analyticsLogger);
    return analyticsLogger;
  }
}
