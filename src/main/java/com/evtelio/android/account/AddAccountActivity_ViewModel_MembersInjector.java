/*
 * Fills six fields of an AddAccountActivity.ViewModel: web service, Retrofit, analytics logger and
 * three repositories. The constructor or create holds one Provider per field. Each injectMembers
 * call pulls a fresh value from each provider and writes it through the static setters. The
 * setters can also be called on their own to assign one field. Whether injected objects are shared
 * across ViewModels is decided by the providers' scoping, since get() runs for every injection.
 */
package com.evtelio.android.account;

import com.evtelio.android.analytics.AnalyticsLogger;
import com.evtelio.android.api.WebService;
import com.evtelio.android.preferences.PreferenceRepo;
import com.evtelio.android.repo.AuthRepo;
import com.evtelio.android.repo.CategoryRepo;

import dagger.MembersInjector;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AddAccountActivity_ViewModel_MembersInjector implements MembersInjector<AddAccountActivity.ViewModel> {
  /**
   * Providers, not instances, are stored, so repeated injections each request new values.
   */
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<CategoryRepo> categoryRepoProvider;

  private final Provider<PreferenceRepo> preferenceRepoProvider;

  /**
   * Keeps the six providers as given. No provider is called here.
   */
  public AddAccountActivity_ViewModel_MembersInjector(Provider<WebService> webServiceProvider,
      Provider<Retrofit> retrofitProvider, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<AuthRepo> authRepoProvider, Provider<CategoryRepo> categoryRepoProvider,
      Provider<PreferenceRepo> preferenceRepoProvider) {
    this.webServiceProvider = webServiceProvider;
    this.retrofitProvider = retrofitProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.authRepoProvider = authRepoProvider;
    this.categoryRepoProvider = categoryRepoProvider;
    this.preferenceRepoProvider = preferenceRepoProvider;
  }

  /**
   * Same as the constructor. The parameter order must match: web service, Retrofit, logger, auth,
   * category, preferences.
   */
  public static MembersInjector<AddAccountActivity.ViewModel> create(Provider<WebService> webServiceProvider,
      Provider<Retrofit> retrofitProvider, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<AuthRepo> authRepoProvider, Provider<CategoryRepo> categoryRepoProvider,
      Provider<PreferenceRepo> preferenceRepoProvider) {
    return new AddAccountActivity_ViewModel_MembersInjector(webServiceProvider, retrofitProvider, analyticsLoggerProvider, authRepoProvider, categoryRepoProvider, preferenceRepoProvider);
  }

  public static void injectAnalyticsLogger(AddAccountActivity.ViewModel instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectAuthRepo(AddAccountActivity.ViewModel instance, AuthRepo authRepo) {
    instance.authRepo = authRepo;
  }

  public static void injectCategoryRepo(AddAccountActivity.ViewModel instance, CategoryRepo categoryRepo) {
    instance.categoryRepo = categoryRepo;
  }

  public static void injectPreferenceRepo(AddAccountActivity.ViewModel instance, PreferenceRepo preferenceRepo) {
    instance.preferenceRepo = preferenceRepo;
  }

  /**
   * Writes the Retrofit field directly. The ViewModel field must be accessible from this package.
   */
  public static void injectRetrofit(AddAccountActivity.ViewModel instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectWebService(AddAccountActivity.ViewModel instance, WebService webService) {
    instance.webService = webService;
  }

  @Override
  public void injectMembers(AddAccountActivity.ViewModel instance) {
    // Injection order follows these lines. A failing get() leaves later fields unassigned while
    // earlier ones are already set.
    injectWebService(instance, webServiceProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectAuthRepo(instance, authRepoProvider.get());
    injectCategoryRepo(instance, categoryRepoProvider.get());
    injectPreferenceRepo(instance, preferenceRepoProvider.get());
  }
}
