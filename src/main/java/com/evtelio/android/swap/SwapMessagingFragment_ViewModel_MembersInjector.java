/*
 * Completes a SwapMessagingFragment.ViewModel by filling five dependency fields: the swap, auth,
 * item and address repos plus an analytics logger. The constructor keeps one provider per
 * dependency. Each injectMembers() call asks every provider for a value once and hands it to a
 * static inject method, which assigns the model field directly. The static methods work without an
 * injector instance, so a single field can be set on its own.
 */
package com.evtelio.android.swap;

import com.evtelio.android.analytics.AnalyticsLogger;
import com.evtelio.android.repo.AddressRepo;
import com.evtelio.android.repo.AuthRepo;
import com.evtelio.android.repo.ItemRepo;
import com.evtelio.android.repo.SwapRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Stores providers rather than resolved values, so the same injector can serve any number of
 * models, each receiving what the providers return at injection time.
 */
public final class SwapMessagingFragment_ViewModel_MembersInjector implements MembersInjector<SwapMessagingFragment.ViewModel> {
   private final Provider<SwapRepo> swapRepoProvider;
   private final Provider<AuthRepo> authRepoProvider;
   private final Provider<ItemRepo> itemRepoProvider;
   private final Provider<AddressRepo> addressRepoProvider;
   private final Provider<AnalyticsLogger> analyticsLoggerProvider;

   public SwapMessagingFragment_ViewModel_MembersInjector(Provider<SwapRepo> swapRepoProvider, Provider<AuthRepo> authRepoProvider, Provider<ItemRepo> itemRepoProvider, Provider<AddressRepo> addressRepoProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
      this.swapRepoProvider = swapRepoProvider;
      this.authRepoProvider = authRepoProvider;
      this.itemRepoProvider = itemRepoProvider;
      this.addressRepoProvider = addressRepoProvider;
      this.analyticsLoggerProvider = analyticsLoggerProvider;
   }

   public static MembersInjector<SwapMessagingFragment.ViewModel> create(Provider<SwapRepo> swapRepoProvider, Provider<AuthRepo> authRepoProvider, Provider<ItemRepo> itemRepoProvider, Provider<AddressRepo> addressRepoProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
      return new SwapMessagingFragment_ViewModel_MembersInjector(swapRepoProvider, authRepoProvider, itemRepoProvider, addressRepoProvider, analyticsLoggerProvider);
   }

   /**
    * Each static setter overwrites its field unconditionally; the model must be non-null, or a
    * NullPointerException is thrown.
    */
   public static void injectAddressRepo(SwapMessagingFragment.ViewModel model, AddressRepo addressRepo) {
      model.addressRepo = addressRepo;
   }

   public static void injectAnalyticsLogger(SwapMessagingFragment.ViewModel model, AnalyticsLogger analyticsLogger) {
      model.analyticsLogger = analyticsLogger;
   }

   public static void injectAuthRepo(SwapMessagingFragment.ViewModel model, AuthRepo authRepo) {
      model.authRepo = authRepo;
   }

   public static void injectItemRepo(SwapMessagingFragment.ViewModel model, ItemRepo itemRepo) {
      model.itemRepo = itemRepo;
   }

   public static void injectSwapRepo(SwapMessagingFragment.ViewModel model, SwapRepo swapRepo) {
      model.swapRepo = swapRepo;
   }

   /**
    * The order is swap, auth, item, address, analytics. An exception from any provider stops the
    * sequence, leaving earlier fields set and later ones unchanged.
    */
   public void injectMembers(SwapMessagingFragment.ViewModel model) {
      injectSwapRepo(model, this.swapRepoProvider.get());
      injectAuthRepo(model, this.authRepoProvider.get());
      injectItemRepo(model, this.itemRepoProvider.get());
      injectAddressRepo(model, this.addressRepoProvider.get());
      injectAnalyticsLogger(model, this.analyticsLoggerProvider.get());
   }
}
