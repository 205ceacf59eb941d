/*
 * Builds the app's object graph from one ApplicationModule and fills the injectable members of
 * activities, fragments, view models and the application object when asked. Builder.builder(),
 * applicationModule() and build() must be called in that order; build() runs the constructor,
 * which calls initialize() to wire every provider field before any inject overload can read one.
 * initialize() builds the network stack first (application, preferences, Moshi, account pieces,
 * OkHttp, Retrofit, web service) and then the repositories and analytics clients on top of it.
 * Most providers are wrapped in DoubleCheck, so an object is built on its first get() and that one
 * instance is handed to every later target. The public inject overloads either do nothing, call a
 * private helper, or call members injectors directly, and every value they pass comes from these
 * shared fields or from getCategoryRepo().
 */
package com.evtelio.android.di;

import android.accounts.AccountManager;

import com.evtelio.android.MainActivity;
import com.evtelio.android.MainActivity_ViewModel_MembersInjector;
import com.evtelio.android.EvteLioApplication;
import com.evtelio.android.EvteLioApplication_MembersInjector;
import com.evtelio.android.account.AccountDetailsFragment;
import com.evtelio.android.account.AccountDetailsFragment_ViewModel_MembersInjector;
import com.evtelio.android.account.AddAccountActivity;
import com.evtelio.android.account.AddAccountActivity_ViewModel_MembersInjector;
import com.evtelio.android.account.InviteFriendsFragment;
import com.evtelio.android.account.InviteFriendsFragment_MembersInjector;
import com.evtelio.android.account.InviteFriendsFragment_ViewModel_MembersInjector;
import com.evtelio.android.address.AddressListFragment;
import com.evtelio.android.address.AddressListFragment_ViewModel_MembersInjector;
import com.evtelio.android.address.EditAddressFragment;
import com.evtelio.android.address.EditAddressFragment_MembersInjector;
import com.evtelio.android.address.EditAddressFragment_ViewModel_MembersInjector;
import com.evtelio.android.analytics.AmplitudeClient;
import com.evtelio.android.analytics.AmplitudeClient_Factory;
import com.evtelio.android.analytics.AnalyticsLogger;
import com.evtelio.android.analytics.FacebookClient;
import com.evtelio.android.analytics.FacebookClient_Factory;
import com.evtelio.android.analytics.FirebaseClient;
import com.evtelio.android.analytics.FirebaseClient_Factory;
import com.evtelio.android.analytics.IterableClient;
import com.evtelio.android.analytics.IterableClient_Factory;
import com.evtelio.android.analytics.EvteLioClient;
import com.evtelio.android.analytics.EvteLioClient_Factory;
import com.evtelio.android.api.AuthenticationInterceptor;
import com.evtelio.android.api.AuthenticationInterceptor_Factory;
import com.evtelio.android.api.RefreshAuthenticator;
import com.evtelio.android.api.RefreshAuthenticator_Factory;
import com.evtelio.android.api.WebService;
import com.evtelio.android.api.WebServiceRefreshToken;
import com.evtelio.android.browse.category.AllCategoriesFragment;
import com.evtelio.android.browse.category.AllCategoriesFragment_ViewModel_MembersInjector;
import com.evtelio.android.browse.category.CategoryListFragment;
import com.evtelio.android.browse.category.CategoryListFragment_ViewModel_MembersInjector;
import com.evtelio.android.browse.item.ItemListFragment;
import com.evtelio.android.browse.item.ItemListFragment_MembersInjector;
import com.evtelio.android.browse.item.ItemListFragment_ViewModel_MembersInjector;
import com.evtelio.android.cart.CartCheckoutCompletedFragment;
import com.evtelio.android.cart.CartCheckoutCompletedFragment_MembersInjector;
import com.evtelio.android.cart.CartCheckoutCompletedFragment_ViewModel_MembersInjector;
import com.evtelio.android.cart.CartCheckoutFragment;
import com.evtelio.android.cart.CartCheckoutFragment_MembersInjector;
import com.evtelio.android.cart.CartCheckoutViewModel;
import com.evtelio.android.cart.CartCheckoutViewModel_MembersInjector;
import com.evtelio.android.cart.CartFragment;
import com.evtelio.android.cart.CartFragment_MembersInjector;
import com.evtelio.android.cart.CartFragment_ViewModel_MembersInjector;
import com.evtelio.android.checkout.BaseCheckoutViewModel;
import com.evtelio.android.checkout.BaseCheckoutViewModel_MembersInjector;
import com.evtelio.android.checkout.CheckoutSummaryFragment;
import com.evtelio.android.checkout.CheckoutSummaryFragment_MembersInjector;
import com.evtelio.android.checkout.CheckoutSummaryViewModel;
import com.evtelio.android.checkout.CounterOfferFragment;
import com.evtelio.android.checkout.CounterOfferFragment_ViewModel_MembersInjector;
import com.evtelio.android.checkout.MakeOfferFragment;
import com.evtelio.android.checkout.MakeOfferFragment_ViewModel_MembersInjector;
import com.evtelio.android.checkout.SellerOfferFragment;
import com.evtelio.android.checkout.SellerOfferFragment_ViewModel_MembersInjector;
import com.evtelio.android.db.EvteLioDatabase;
import com.evtelio.android.disputes.DisputesViewModel;
import com.evtelio.android.disputes.DisputesViewModel_MembersInjector;
import com.evtelio.android.favorites.FavoriteItemsFragment;
import com.evtelio.android.favorites.FavoriteItemsFragment_ViewModel_MembersInjector;
import com.evtelio.android.favorites.FavoritesFragment;
import com.evtelio.android.favorites.FavoritesFragment_MembersInjector;
import com.evtelio.android.favorites.SavedSearchesFragment;
import com.evtelio.android.favorites.SavedSearchesFragment_MembersInjector;
import com.evtelio.android.favorites.SavedSearchesFragment_ViewModel_MembersInjector;
import com.evtelio.android.filter.FacetChildListActivity;
import com.evtelio.android.filter.FacetChildListActivity_ViewModel_MembersInjector;
import com.evtelio.android.filter.FilterActivity;
import com.evtelio.android.filter.FilterActivity_ViewModel_MembersInjector;
import com.evtelio.android.filter.category.CategorySelectionActivity;
import com.evtelio.android.filter.category.CategorySelectionActivity_ViewModel_MembersInjector;
import com.evtelio.android.filter.category.SubCategoryListFragment;
import com.evtelio.android.filter.category.SubCategoryListFragment_ViewModel_MembersInjector;
import com.evtelio.android.inbox.InboxFragment;
import com.evtelio.android.inbox.InboxFragment_ViewModel_MembersInjector;
import com.evtelio.android.inbox.UpdatesInboxFragment;
import com.evtelio.android.inbox.UpdatesInboxFragment_ViewModel_MembersInjector;
import com.evtelio.android.itemdetails.ItemDetailsFragment;
import com.evtelio.android.itemdetails.ItemDetailsFragment_ViewModel_MembersInjector;
import com.evtelio.android.locker.LockerFragment;
import com.evtelio.android.locker.LockerFragment_ViewModel_MembersInjector;
import com.evtelio.android.locker.LockerItemListFragment;
import com.evtelio.android.locker.LockerItemListFragment_ViewModel_MembersInjector;
import com.evtelio.android.onboarding.SplashFragment;
import com.evtelio.android.onboarding.SplashFragment_ViewModel_MembersInjector;
import com.evtelio.android.payment.PaymentMethodListFragment;
import com.evtelio.android.payment.PaymentMethodListFragment_ViewModel_MembersInjector;
import com.evtelio.android.payment.braintree.AddBraintreePaymentMethodFragment;
import com.evtelio.android.payment.braintree.AddBraintreePaymentMethodFragment_ViewModel_MembersInjector;
import com.evtelio.android.preferences.PreferenceRepo;
import com.evtelio.android.preferences.PreferenceRepo_Factory;
import com.evtelio.android.receipt.ReceiptFragment;
import com.evtelio.android.receipt.ReceiptFragment_ViewModel_MembersInjector;
import com.evtelio.android.repo.AccountRepo;
import com.evtelio.android.repo.AccountRepo_Factory;
import com.evtelio.android.repo.AddressRepo;
import com.evtelio.android.repo.AddressRepo_Factory;
import com.evtelio.android.repo.AuthRepo;
import com.evtelio.android.repo.AuthRepo_Factory;
import com.evtelio.android.repo.CartRepo;
import com.evtelio.android.repo.CartRepo_Factory;
import com.evtelio.android.repo.CategoryRepo;
import com.evtelio.android.repo.CheckoutRepo;
import com.evtelio.android.repo.CheckoutRepo_Factory;
import com.evtelio.android.repo.CommerceRepo;
import com.evtelio.android.repo.CommerceRepo_Factory;
import com.evtelio.android.repo.ConfigRepo;
import com.evtelio.android.repo.ConfigRepo_Factory;
import com.evtelio.android.repo.FacetRepo;
import com.evtelio.android.repo.FacetRepo_Factory;
import com.evtelio.android.repo.InAppMessagesRepo;
import com.evtelio.android.repo.InAppMessagesRepo_Factory;
import com.evtelio.android.repo.ItemRepo;
import com.evtelio.android.repo.ItemRepo_Factory;
import com.evtelio.android.repo.LanderRepo;
import com.evtelio.android.repo.LanderRepo_Factory;
import com.evtelio.android.repo.LogRepo;
import com.evtelio.android.repo.LogRepo_Factory;
import com.evtelio.android.repo.ProfileRepo;
import com.evtelio.android.repo.ProfileRepo_Factory;
import com.evtelio.android.repo.RegionRepo;
import com.evtelio.android.repo.RegionRepo_Factory;
import com.evtelio.android.repo.SaleRepo;
import com.evtelio.android.repo.SaleRepo_Factory;
import com.evtelio.android.repo.SaveSearchRepo;
import com.evtelio.android.repo.SaveSearchRepo_Factory;
import com.evtelio.android.repo.SwapRepo;
import com.evtelio.android.repo.SwapRepo_Factory;
import com.evtelio.android.repo.UserRepo;
import com.evtelio.android.repo.UserRepo_Factory;
import com.evtelio.android.repo.VacationRepo;
import com.evtelio.android.repo.VacationRepo_Factory;
import com.evtelio.android.search.SearchActivity;
import com.evtelio.android.search.SearchActivity_ViewModel_MembersInjector;
import com.evtelio.android.sort.SortTypeActivity;
import com.evtelio.android.sort.SortTypeActivity_ViewModel_MembersInjector;
import com.evtelio.android.swap.SwapInboxFragment;
import com.evtelio.android.swap.SwapInboxFragment_ViewModel_MembersInjector;
import com.evtelio.android.swap.SwapListFragment;
import com.evtelio.android.swap.SwapListFragment_MembersInjector;
import com.evtelio.android.swap.SwapListFragment_ViewModel_MembersInjector;
import com.evtelio.android.swap.SwapMessagingFragment;
import com.evtelio.android.swap.SwapMessagingFragment_ViewModel_MembersInjector;
import com.evtelio.android.swap.UpdateAddressesFragment;
import com.evtelio.android.swap.UpdateAddressesFragment_ViewModel_MembersInjector;
import com.evtelio.android.swap.UpdateShippingLabelFinalStepFragment;
import com.evtelio.android.swap.UpdateShippingLabelFinalStepFragment_ViewModel_MembersInjector;
import com.evtelio.android.swap.UpdateShippingLabelSelectCarrierFragment;
import com.evtelio.android.swap.UpdateShippingLabelSelectCarrierFragment_ViewModel_MembersInjector;
import com.evtelio.android.vacation.VacationFragment;
import com.evtelio.android.vacation.VacationFragment_ViewModel_MembersInjector;
import com.evtelio.android.webview.WebViewFragment;
import com.evtelio.android.webview.WebViewFragment_ViewModel_MembersInjector;

import java.util.Currency;
import java.util.Objects;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * One instance of this class holds one complete set of providers, so a repository wrapped in
 * DoubleCheck here is shared by every activity, fragment and view model injected through this
 * instance. A second call to build() would create a second, independent set.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every provider field is assigned once, inside initialize(), and never reassigned. They cannot
   * be final because Java only allows final fields to be set in a constructor or initializer. The
   * inject methods rely on the constructor having finished, since a field read before initialize()
   * would still be null.
   */
  private Provider<AccountRepo> accountRepoProvider;

  private Provider<AddressRepo> addressRepoProvider;

  private Provider<AmplitudeClient> amplitudeClientProvider;

  private Provider<AuthRepo> authRepoProvider;

  private Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  private Provider<CartRepo> cartRepoProvider;

  private Provider<CheckoutRepo> checkoutRepoProvider;

  private Provider<CommerceRepo> commerceRepoProvider;

  private Provider<ConfigRepo> configRepoProvider;

  private Provider<FacebookClient> facebookClientProvider;

  private Provider<FacetRepo> facetRepoProvider;

  private Provider<FirebaseClient> firebaseClientProvider;

  private Provider<InAppMessagesRepo> inAppMessagesRepoProvider;

  private Provider<ItemRepo> itemRepoProvider;

  private Provider<IterableClient> iterableClientProvider;

  private Provider<LanderRepo> landerRepoProvider;

  /**
   * Held here without DoubleCheck, so every get() asks the LogRepo factory for a new object. Only
   * the EvteLioClient provider, which is itself cached, calls it, so in practice the value is
   * requested once per component.
   */
  private Provider<LogRepo> logRepoProvider;

  /**
   * Built only from the application provider. AccountRepo, RefreshAuthenticator,
   * AuthenticationInterceptor and AuthRepo receive this provider, and several view models receive
   * its value, so all of them share one PreferenceRepo.
   */
  private Provider<PreferenceRepo> preferenceRepoProvider;

  private Provider<ProfileRepo> profileRepoProvider;

  /**
   * Not wrapped in DoubleCheck in initialize(), unlike its neighbours, so each get() returns
   * whatever the module's account-manager method returns at that moment. AccountRepo and
   * AuthenticationInterceptor are handed this provider object rather than a single value.
   */
  private Provider<AccountManager> provideAccountManagerProvider;

  private Provider<AnalyticsLogger> provideAnalyticsLoggerProvider;

  /**
   * Used by the Firebase and Facebook analytics clients and by the three checkout view model
   * helpers, which all receive the same cached Currency instance.
   */
  private Provider<Currency> provideCurrencyProvider;

  private Provider<Moshi> provideMoshiProvider;

  /**
   * Built from the refresh authenticator and authentication interceptor providers. Retrofit is
   * built on top of it, so anything obtained through Retrofit or the web service depends on this
   * client.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<EvteLioApplication> provideEvteLioApplicationProvider;

  private Provider<EvteLioDatabase> provideEvteLioDatabaseProvider;

  private Provider<WebService> provideWebServiceProvider;

  /**
   * Built from the module and Moshi only, not from provideOkHttpClientProvider or
   * provideRetrofitProvider. RefreshAuthenticator depends on it, and the OkHttp client depends on
   * RefreshAuthenticator, so this keeps that path from looping back to the client.
   */
  private Provider<WebServiceRefreshToken> provideWebServiceRefreshTokenProvider;

  private Provider<RefreshAuthenticator> refreshAuthenticatorProvider;

  private Provider<RegionRepo> regionRepoProvider;

  private Provider<SaleRepo> saleRepoProvider;

  private Provider<SaveSearchRepo> saveSearchRepoProvider;

  private Provider<EvteLioClient> evteLioClientProvider;

  private Provider<SwapRepo> swapRepoProvider;

  private Provider<UserRepo> userRepoProvider;

  private Provider<VacationRepo> vacationRepoProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected a missing module.
   * All provider wiring happens in this call, before the new instance reaches any caller.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
    initialize(applicationModuleParam);
  }

  /**
   * Starts a fresh Builder with no module set. build() on it throws until applicationModule() has
   * been called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * CategoryRepo has no provider field, so each call builds a new instance around the shared web
   * service. For example, the AddAccountActivity, AllCategoriesFragment and browse
   * CategoryListFragment view models each get their own CategoryRepo, but all three wrap the same
   * WebService.
   */
  private CategoryRepo getCategoryRepo() {
    return new CategoryRepo(provideWebServiceProvider.get());
  }

  /**
   * Assigns the provider fields in dependency order. Each factory's create() receives provider
   * objects rather than built values, so a field passed in must already be assigned, or the
   * factory would capture null. For example, accountRepoProvider takes the application,
   * preference, account-manager and database providers, and all four are set on the lines before
   * it; refreshAuthenticatorProvider then takes accountRepoProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam) {
    // The application provider comes first because preferences, the account manager, the database,
    // AccountRepo, the analytics clients and CartRepo all take it. DoubleCheck makes get() return
    // one cached value no matter how many consumers call it.
    this.provideEvteLioApplicationProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideEvteLioApplicationFactory.create(applicationModuleParam));
    // Needs only the application provider, which is why it can come second. RefreshAuthenticator,
    // AuthenticationInterceptor and AuthRepo all take it further down.
    this.preferenceRepoProvider = dagger.internal.DoubleCheck.provider(PreferenceRepo_Factory.create(this.provideEvteLioApplicationProvider));
    // One Moshi instance goes to both the refresh-token service and Retrofit, so both parse JSON
    // with the same configuration.
    this.provideMoshiProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideMoshiFactory.create(applicationModuleParam));
    // Must come before refreshAuthenticatorProvider, which takes it. It needs only the module and
    // Moshi, so it can be placed this early.
    this.provideWebServiceRefreshTokenProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideWebServiceRefreshTokenFactory.create(applicationModuleParam, this.provideMoshiProvider));
    // Left unwrapped, matching the field's note. Both AccountRepo and AuthenticationInterceptor
    // receive this same provider object.
    this.provideAccountManagerProvider = ApplicationModule_ProvideAccountManagerFactory.create(applicationModuleParam, this.provideEvteLioApplicationProvider);
    // The database provider is cached, so AccountRepo and every view model that injects
    // EvteLioDatabase share one database object.
    this.provideEvteLioDatabaseProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideEvteLioDatabaseFactory.create(applicationModuleParam, this.provideEvteLioApplicationProvider));
    // AccountRepo sits below the authenticator and AuthRepo in the chain, so it must be assigned
    // before both of them.
    this.accountRepoProvider = dagger.internal.DoubleCheck.provider(AccountRepo_Factory.create(this.provideEvteLioApplicationProvider, this.preferenceRepoProvider, this.provideAccountManagerProvider, this.provideEvteLioDatabaseProvider));
    // Takes preferences, the refresh-token service and AccountRepo, and all three are already
    // assigned above. The OkHttp client depends on this provider, so it has to come before the
    // client.
    this.refreshAuthenticatorProvider = dagger.internal.DoubleCheck.provider(RefreshAuthenticator_Factory.create(this.preferenceRepoProvider, this.provideWebServiceRefreshTokenProvider, this.accountRepoProvider));
    // Needs only the account manager and preferences. It must be assigned before
    // provideOkHttpClientProvider on the next line, which takes it.
    this.authenticationInterceptorProvider = dagger.internal.DoubleCheck.provider(AuthenticationInterceptor_Factory.create(this.provideAccountManagerProvider, this.preferenceRepoProvider));
    // The OkHttp client takes both the authenticator and the interceptor, which is why it follows
    // them. Reordering these three lines would pass null into the client's factory.
    this.provideOkHttpClientProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideOkHttpClientFactory.create(applicationModuleParam, this.refreshAuthenticatorProvider, this.authenticationInterceptorProvider));
    // Retrofit combines the cached OkHttp client with the same Moshi used by the refresh-token
    // service.
    this.provideRetrofitProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideRetrofitFactory.create(applicationModuleParam, this.provideOkHttpClientProvider, this.provideMoshiProvider));
    // From here on, every repository can be built, since they all take this web service provider,
    // and most also take Retrofit or AuthRepo.
    this.provideWebServiceProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideWebServiceFactory.create(applicationModuleParam, this.provideRetrofitProvider));
    // AuthRepo takes the web service, preferences, Retrofit and AccountRepo. The analytics
    // clients, and many repositories further down, take AuthRepo, so it must be assigned before
    // them.
    this.authRepoProvider = dagger.internal.DoubleCheck.provider(AuthRepo_Factory.create(this.provideWebServiceProvider, this.preferenceRepoProvider, this.provideRetrofitProvider, this.accountRepoProvider));
    // Amplitude and EvteLioClient come after authRepoProvider because they take it. Firebase
    // and Facebook take the currency provider instead.
    this.amplitudeClientProvider = dagger.internal.DoubleCheck.provider(AmplitudeClient_Factory.create(this.provideEvteLioApplicationProvider, this.authRepoProvider));
    // Has no inputs besides the module. Its only ordering constraint is that it precedes the
    // Firebase and Facebook clients on the next two lines.
    this.provideCurrencyProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideCurrencyFactory.create(applicationModuleParam));
    this.firebaseClientProvider = dagger.internal.DoubleCheck.provider(FirebaseClient_Factory.create(this.provideEvteLioApplicationProvider, this.provideCurrencyProvider));
    this.facebookClientProvider = dagger.internal.DoubleCheck.provider(FacebookClient_Factory.create(this.provideEvteLioApplicationProvider, this.provideCurrencyProvider));
    // Passed unwrapped to EvteLioClient_Factory, which is the only consumer of
    // logRepoProvider in this component.
    this.logRepoProvider = LogRepo_Factory.create(this.provideWebServiceProvider);
    this.evteLioClientProvider = dagger.internal.DoubleCheck.provider(EvteLioClient_Factory.create(this.provideEvteLioApplicationProvider, this.authRepoProvider, this.logRepoProvider));
    // Takes no providers, so only the analytics logger two lines down needs it to already exist.
    this.iterableClientProvider = dagger.internal.DoubleCheck.provider(IterableClient_Factory.create());
    // The analytics logger takes all five client providers, so it must follow every one of them.
    // Through the Amplitude and EvteLioClient providers it also depends on authRepoProvider
    // and the whole network chain. Anything injected with the logger therefore needs that chain to
    // be resolvable.
    this.provideAnalyticsLoggerProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideAnalyticsLoggerFactory.create(applicationModuleParam, this.amplitudeClientProvider, this.firebaseClientProvider, this.facebookClientProvider, this.evteLioClientProvider, this.iterableClientProvider));
    // The remaining repositories need nothing assigned after this point. Each one takes the web
    // service, and the ones that also take AuthRepo or Retrofit get the cached instances built
    // above.
    this.facetRepoProvider = dagger.internal.DoubleCheck.provider(FacetRepo_Factory.create(this.provideWebServiceProvider));
    this.configRepoProvider = dagger.internal.DoubleCheck.provider(ConfigRepo_Factory.create(this.provideWebServiceProvider, this.provideRetrofitProvider));
    this.swapRepoProvider = dagger.internal.DoubleCheck.provider(SwapRepo_Factory.create(this.provideWebServiceProvider, this.provideRetrofitProvider, this.authRepoProvider));
    this.vacationRepoProvider = dagger.internal.DoubleCheck.provider(VacationRepo_Factory.create(this.provideWebServiceProvider, this.authRepoProvider, this.provideRetrofitProvider));
    // Has no dependencies. Its one cached instance is shared by the Inbox, UpdatesInbox,
    // MainActivity and AccountDetails view models.
    this.inAppMessagesRepoProvider = dagger.internal.DoubleCheck.provider(InAppMessagesRepo_Factory.create());
    this.itemRepoProvider = dagger.internal.DoubleCheck.provider(ItemRepo_Factory.create(this.provideWebServiceProvider, this.authRepoProvider));
    this.profileRepoProvider = dagger.internal.DoubleCheck.provider(ProfileRepo_Factory.create(this.provideWebServiceProvider, this.authRepoProvider));
    // CartRepo is the only repository here that also takes the application provider, alongside the
    // web service, AuthRepo and Retrofit.
    this.cartRepoProvider = dagger.internal.DoubleCheck.provider(CartRepo_Factory.create(this.provideWebServiceProvider, this.authRepoProvider, this.provideRetrofitProvider, this.provideEvteLioApplicationProvider));
    this.addressRepoProvider = dagger.internal.DoubleCheck.provider(AddressRepo_Factory.create(this.provideWebServiceProvider, this.provideRetrofitProvider));
    this.commerceRepoProvider = dagger.internal.DoubleCheck.provider(CommerceRepo_Factory.create(this.provideWebServiceProvider, this.authRepoProvider, this.provideRetrofitProvider));
    this.regionRepoProvider = dagger.internal.DoubleCheck.provider(RegionRepo_Factory.create(this.provideWebServiceProvider));
    this.checkoutRepoProvider = dagger.internal.DoubleCheck.provider(CheckoutRepo_Factory.create(this.provideWebServiceProvider, this.provideRetrofitProvider));
    this.userRepoProvider = dagger.internal.DoubleCheck.provider(UserRepo_Factory.create(this.provideWebServiceProvider, this.authRepoProvider, this.provideRetrofitProvider));
    this.saveSearchRepoProvider = dagger.internal.DoubleCheck.provider(SaveSearchRepo_Factory.create(this.provideWebServiceProvider, this.authRepoProvider, this.provideRetrofitProvider));
    this.landerRepoProvider = dagger.internal.DoubleCheck.provider(LanderRepo_Factory.create(this.provideWebServiceProvider, this.provideRetrofitProvider));
    // Last assignment. The inject helpers below can read any field only because the constructor
    // has reached this point.
    this.saleRepoProvider = dagger.internal.DoubleCheck.provider(SaleRepo_Factory.create(this.provideWebServiceProvider));
  }

  /**
   * Fills the eight members that BaseCheckoutViewModel's members injector defines. Because the
   * providers are cached, a checkout view model gets the same ConfigRepo, SwapRepo and
   * AnalyticsLogger as every other target.
   */
  private BaseCheckoutViewModel injectBaseCheckoutViewModel(BaseCheckoutViewModel instance) {
    BaseCheckoutViewModel_MembersInjector.injectConfigRepo(instance, configRepoProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectAddressRepo(instance, addressRepoProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectCommerceRepo(instance, commerceRepoProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectCheckoutRepo(instance, checkoutRepoProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectCurrency(instance, provideCurrencyProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectUserRepo(instance, userRepoProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectSwapRepo(instance, swapRepoProvider.get());
    // If nothing has asked for the logger yet, this get() builds the five analytics clients and,
    // through AuthRepo, the whole network chain described in initialize().
    BaseCheckoutViewModel_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  /**
   * This fragment only receives the analytics logger. Its view model gets the cart repo through a
   * separate overload, inject(CartCheckoutCompletedFragment.ViewModel).
   */
  private CartCheckoutCompletedFragment injectCartCheckoutCompletedFragment(
      CartCheckoutCompletedFragment instance) {
    CartCheckoutCompletedFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  private CartCheckoutFragment injectCartCheckoutFragment(CartCheckoutFragment instance) {
    CartCheckoutFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  /**
   * Runs the same eight base-class calls as injectBaseCheckoutViewModel and then adds the cart
   * repo. This method does not delegate to the base helper, so a member added to
   * BaseCheckoutViewModel needs a matching call here, in injectCheckoutSummaryViewModel and in
   * injectBaseCheckoutViewModel.
   */
  private CartCheckoutViewModel injectCartCheckoutViewModel(CartCheckoutViewModel instance) {
    BaseCheckoutViewModel_MembersInjector.injectConfigRepo(instance, configRepoProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectAddressRepo(instance, addressRepoProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectCommerceRepo(instance, commerceRepoProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectCheckoutRepo(instance, checkoutRepoProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectCurrency(instance, provideCurrencyProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectUserRepo(instance, userRepoProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectSwapRepo(instance, swapRepoProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    // The one member that the base checkout helper does not set. It is the same cached CartRepo
    // that the cart, item-list and item-details view models receive.
    CartCheckoutViewModel_MembersInjector.injectCartRepo(instance, cartRepoProvider.get());
    return instance;
  }

  private CartFragment injectCartFragment(CartFragment instance) {
    CartFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  private CheckoutSummaryFragment injectCheckoutSummaryFragment(
      CheckoutSummaryFragment instance) {
    CheckoutSummaryFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  /**
   * Injects exactly the base checkout members and nothing of its own. It is kept separate so that
   * inject(CheckoutSummaryViewModel) resolves to a helper typed for this class.
   */
  private CheckoutSummaryViewModel injectCheckoutSummaryViewModel(
      CheckoutSummaryViewModel instance) {
    BaseCheckoutViewModel_MembersInjector.injectConfigRepo(instance, configRepoProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectAddressRepo(instance, addressRepoProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectCommerceRepo(instance, commerceRepoProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectCheckoutRepo(instance, checkoutRepoProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectCurrency(instance, provideCurrencyProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectUserRepo(instance, userRepoProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectSwapRepo(instance, swapRepoProvider.get());
    BaseCheckoutViewModel_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  /**
   * Gets SwapRepo and UserRepo only. Unlike most swap-related view models here, it receives no
   * analytics logger.
   */
  private DisputesViewModel injectDisputesViewModel(DisputesViewModel instance) {
    DisputesViewModel_MembersInjector.injectSwapRepo(instance, swapRepoProvider.get());
    DisputesViewModel_MembersInjector.injectUserRepo(instance, userRepoProvider.get());
    return instance;
  }

  private EditAddressFragment injectEditAddressFragment(EditAddressFragment instance) {
    EditAddressFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
    FavoritesFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  private InviteFriendsFragment injectInviteFriendsFragment(InviteFriendsFragment instance) {
    InviteFriendsFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  private ItemListFragment injectItemListFragment(ItemListFragment instance) {
    ItemListFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  private SavedSearchesFragment injectSavedSearchesFragment(SavedSearchesFragment instance) {
    SavedSearchesFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  /**
   * Only the analytics logger is injected into the application object. If this is the first get(),
   * it builds AuthRepo, the OkHttp client, Retrofit and AccountRepo along the way, so the module
   * must be able to supply all of them at that point.
   */
  private EvteLioApplication injectEvteLioApplication(EvteLioApplication instance) {
    EvteLioApplication_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  private SwapListFragment injectSwapListFragment(SwapListFragment instance) {
    SwapListFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  /**
   * The numbered helpers map to view model types only through the public inject overloads further
   * down; the numbers follow no order by type. For example, injectViewModel2 serves
   * FilterActivity.ViewModel and injectViewModel26 serves ItemListFragment.ViewModel.
   */
  private FacetChildListActivity.ViewModel injectViewModel(FacetChildListActivity.ViewModel instance) {
    FacetChildListActivity_ViewModel_MembersInjector.injectFacetRepo(instance, facetRepoProvider.get());
    return instance;
  }

  /**
   * Takes the raw WebService rather than a repository wrapper, plus the logger. It is the same
   * cached WebService that every repository wraps.
   */
  private MakeOfferFragment.ViewModel injectViewModel10(MakeOfferFragment.ViewModel instance) {
    MakeOfferFragment_ViewModel_MembersInjector.injectWebService(instance, provideWebServiceProvider.get());
    MakeOfferFragment_ViewModel_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  /**
   * Both members ultimately share one WebService, because swapRepoProvider was built on
   * provideWebServiceProvider.
   */
  private CounterOfferFragment.ViewModel injectViewModel11(CounterOfferFragment.ViewModel instance) {
    CounterOfferFragment_ViewModel_MembersInjector.injectWebService(instance, provideWebServiceProvider.get());
    CounterOfferFragment_ViewModel_MembersInjector.injectSwapRepo(instance, swapRepoProvider.get());
    return instance;
  }

  private SellerOfferFragment.ViewModel injectViewModel12(SellerOfferFragment.ViewModel instance) {
    SellerOfferFragment_ViewModel_MembersInjector.injectWebService(instance, provideWebServiceProvider.get());
    SellerOfferFragment_ViewModel_MembersInjector.injectSwapRepo(instance, swapRepoProvider.get());
    return instance;
  }

  private AddressListFragment.ViewModel injectViewModel13(AddressListFragment.ViewModel instance) {
    AddressListFragment_ViewModel_MembersInjector.injectAddressRepo(instance, addressRepoProvider.get());
    return instance;
  }

  private EditAddressFragment.ViewModel injectViewModel14(EditAddressFragment.ViewModel instance) {
    EditAddressFragment_ViewModel_MembersInjector.injectRegionRepo(instance, regionRepoProvider.get());
    EditAddressFragment_ViewModel_MembersInjector.injectAddressRepo(instance, addressRepoProvider.get());
    return instance;
  }

  /**
   * The swap messaging view model gets five members: the swap, auth, item and address repositories
   * plus the logger.
   */
  private SwapMessagingFragment.ViewModel injectViewModel15(
      SwapMessagingFragment.ViewModel instance) {
    SwapMessagingFragment_ViewModel_MembersInjector.injectSwapRepo(instance, swapRepoProvider.get());
    SwapMessagingFragment_ViewModel_MembersInjector.injectAuthRepo(instance, authRepoProvider.get());
    SwapMessagingFragment_ViewModel_MembersInjector.injectItemRepo(instance, itemRepoProvider.get());
    SwapMessagingFragment_ViewModel_MembersInjector.injectAddressRepo(instance, addressRepoProvider.get());
    SwapMessagingFragment_ViewModel_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  private SwapInboxFragment.ViewModel injectViewModel16(SwapInboxFragment.ViewModel instance) {
    SwapInboxFragment_ViewModel_MembersInjector.injectSwapRepo(instance, swapRepoProvider.get());
    SwapInboxFragment_ViewModel_MembersInjector.injectAuthRepo(instance, authRepoProvider.get());
    return instance;
  }

  private SwapListFragment.ViewModel injectViewModel17(SwapListFragment.ViewModel instance) {
    SwapListFragment_ViewModel_MembersInjector.injectSwapRepo(instance, swapRepoProvider.get());
    return instance;
  }

  /**
   * The web view model reads from AuthRepo and PreferenceRepo, which share the same PreferenceRepo
   * instance through initialize().
   */
  private WebViewFragment.ViewModel injectViewModel18(WebViewFragment.ViewModel instance) {
    WebViewFragment_ViewModel_MembersInjector.injectAuthRepo(instance, authRepoProvider.get());
    WebViewFragment_ViewModel_MembersInjector.injectPreferenceRepo(instance, preferenceRepoProvider.get());
    return instance;
  }

  /**
   * Seven members, including both the raw WebService and repositories built on it, as well as the
   * shared database.
   */
  private LockerItemListFragment.ViewModel injectViewModel19(
      LockerItemListFragment.ViewModel instance) {
    LockerItemListFragment_ViewModel_MembersInjector.injectAuthRepo(instance, authRepoProvider.get());
    LockerItemListFragment_ViewModel_MembersInjector.injectFacetRepo(instance, facetRepoProvider.get());
    LockerItemListFragment_ViewModel_MembersInjector.injectEvteLioDatabase(instance, provideEvteLioDatabaseProvider.get());
    LockerItemListFragment_ViewModel_MembersInjector.injectWebService(instance, provideWebServiceProvider.get());
    LockerItemListFragment_ViewModel_MembersInjector.injectSwapRepo(instance, swapRepoProvider.get());
    LockerItemListFragment_ViewModel_MembersInjector.injectItemRepo(instance, itemRepoProvider.get());
    LockerItemListFragment_ViewModel_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  private FilterActivity.ViewModel injectViewModel2(FilterActivity.ViewModel instance) {
    FilterActivity_ViewModel_MembersInjector.injectFacetRepo(instance, facetRepoProvider.get());
    FilterActivity_ViewModel_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    FilterActivity_ViewModel_MembersInjector.injectEvteLioDatabase(instance, provideEvteLioDatabaseProvider.get());
    return instance;
  }

  /**
   * Combines user, auth, profile, vacation and config repositories with the logger. The
   * VacationRepo here is the same instance that MainActivity's and AccountDetails' view models
   * receive.
   */
  private LockerFragment.ViewModel injectViewModel20(LockerFragment.ViewModel instance) {
    LockerFragment_ViewModel_MembersInjector.injectUserRepo(instance, userRepoProvider.get());
    LockerFragment_ViewModel_MembersInjector.injectAuthRepo(instance, authRepoProvider.get());
    LockerFragment_ViewModel_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    LockerFragment_ViewModel_MembersInjector.injectVacationRepo(instance, vacationRepoProvider.get());
    LockerFragment_ViewModel_MembersInjector.injectConfigRepo(instance, configRepoProvider.get());
    LockerFragment_ViewModel_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  /**
   * The splash view model only needs preferences and AuthRepo. Resolving AuthRepo still builds the
   * network chain on first use.
   */
  private SplashFragment.ViewModel injectViewModel21(SplashFragment.ViewModel instance) {
    SplashFragment_ViewModel_MembersInjector.injectPreferenceRepo(instance, preferenceRepoProvider.get());
    SplashFragment_ViewModel_MembersInjector.injectAuthRepo(instance, authRepoProvider.get());
    return instance;
  }

  private ReceiptFragment.ViewModel injectViewModel22(ReceiptFragment.ViewModel instance) {
    ReceiptFragment_ViewModel_MembersInjector.injectSwapRepo(instance, swapRepoProvider.get());
    return instance;
  }

  /**
   * The cart view model shares its CartRepo with the cart checkout, checkout-completed, item-list,
   * item-details and category view models.
   */
  private CartFragment.ViewModel injectViewModel23(CartFragment.ViewModel instance) {
    CartFragment_ViewModel_MembersInjector.injectFacetRepo(instance, facetRepoProvider.get());
    CartFragment_ViewModel_MembersInjector.injectCartRepo(instance, cartRepoProvider.get());
    CartFragment_ViewModel_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  private VacationFragment.ViewModel injectViewModel24(VacationFragment.ViewModel instance) {
    VacationFragment_ViewModel_MembersInjector.injectVacationRepo(instance, vacationRepoProvider.get());
    return instance;
  }

  private CartCheckoutCompletedFragment.ViewModel injectViewModel25(
      CartCheckoutCompletedFragment.ViewModel instance) {
    CartCheckoutCompletedFragment_ViewModel_MembersInjector.injectCartRepo(instance, cartRepoProvider.get());
    return instance;
  }

  /**
   * Ten members, the largest set any helper here injects. It mixes the raw WebService and database
   * with six repositories and the logger.
   */
  private ItemListFragment.ViewModel injectViewModel26(ItemListFragment.ViewModel instance) {
    ItemListFragment_ViewModel_MembersInjector.injectAuthRepo(instance, authRepoProvider.get());
    ItemListFragment_ViewModel_MembersInjector.injectFacetRepo(instance, facetRepoProvider.get());
    ItemListFragment_ViewModel_MembersInjector.injectEvteLioDatabase(instance, provideEvteLioDatabaseProvider.get());
    ItemListFragment_ViewModel_MembersInjector.injectWebService(instance, provideWebServiceProvider.get());
    ItemListFragment_ViewModel_MembersInjector.injectSwapRepo(instance, swapRepoProvider.get());
    ItemListFragment_ViewModel_MembersInjector.injectSaveSearchRepo(instance, saveSearchRepoProvider.get());
    ItemListFragment_ViewModel_MembersInjector.injectCartRepo(instance, cartRepoProvider.get());
    ItemListFragment_ViewModel_MembersInjector.injectLanderRepo(instance, landerRepoProvider.get());
    ItemListFragment_ViewModel_MembersInjector.injectItemRepo(instance, itemRepoProvider.get());
    ItemListFragment_ViewModel_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  private AddBraintreePaymentMethodFragment.ViewModel injectViewModel27(
      AddBraintreePaymentMethodFragment.ViewModel instance) {
    AddBraintreePaymentMethodFragment_ViewModel_MembersInjector.injectCommerceRepo(instance, commerceRepoProvider.get());
    AddBraintreePaymentMethodFragment_ViewModel_MembersInjector.injectConfigRepo(instance, configRepoProvider.get());
    return instance;
  }

  /**
   * Belongs to the browse.category CategoryListFragment, which is the imported simple name. Its
   * CategoryRepo comes from getCategoryRepo(), so it is a new instance, not one shared with
   * AllCategoriesFragment's view model.
   */
  private CategoryListFragment.ViewModel injectViewModel28(CategoryListFragment.ViewModel instance) {
    CategoryListFragment_ViewModel_MembersInjector.injectAuthRepo(instance, authRepoProvider.get());
    CategoryListFragment_ViewModel_MembersInjector.injectCategoryRepo(instance, getCategoryRepo());
    CategoryListFragment_ViewModel_MembersInjector.injectCartRepo(instance, cartRepoProvider.get());
    CategoryListFragment_ViewModel_MembersInjector.injectSaleRepo(instance, saleRepoProvider.get());
    CategoryListFragment_ViewModel_MembersInjector.injectItemRepo(instance, itemRepoProvider.get());
    CategoryListFragment_ViewModel_MembersInjector.injectFacetRepo(instance, facetRepoProvider.get());
    CategoryListFragment_ViewModel_MembersInjector.injectEvteLioDatabase(instance, provideEvteLioDatabaseProvider.get());
    CategoryListFragment_ViewModel_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  private InviteFriendsFragment.ViewModel injectViewModel29(InviteFriendsFragment.ViewModel instance) {
    InviteFriendsFragment_ViewModel_MembersInjector.injectUserRepo(instance, userRepoProvider.get());
    return instance;
  }

  private SearchActivity.ViewModel injectViewModel3(SearchActivity.ViewModel instance) {
    SearchActivity_ViewModel_MembersInjector.injectConfigRepo(instance, configRepoProvider.get());
    SearchActivity_ViewModel_MembersInjector.injectEvteLioDatabase(instance, provideEvteLioDatabaseProvider.get());
    SearchActivity_ViewModel_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    SearchActivity_ViewModel_MembersInjector.injectPreferenceRepo(instance, preferenceRepoProvider.get());
    return instance;
  }

  private SavedSearchesFragment.ViewModel injectViewModel30(
      SavedSearchesFragment.ViewModel instance) {
    SavedSearchesFragment_ViewModel_MembersInjector.injectSaveSearchRepo(instance, saveSearchRepoProvider.get());
    SavedSearchesFragment_ViewModel_MembersInjector.injectFacetRepo(instance, facetRepoProvider.get());
    SavedSearchesFragment_ViewModel_MembersInjector.injectUserRepo(instance, userRepoProvider.get());
    return instance;
  }

  private FavoriteItemsFragment.ViewModel injectViewModel31(FavoriteItemsFragment.ViewModel instance) {
    FavoriteItemsFragment_ViewModel_MembersInjector.injectItemRepo(instance, itemRepoProvider.get());
    FavoriteItemsFragment_ViewModel_MembersInjector.injectEvteLioDatabase(instance, provideEvteLioDatabaseProvider.get());
    return instance;
  }

  /**
   * Also calls getCategoryRepo(), so this view model's CategoryRepo is distinct from the one given
   * to the browse CategoryListFragment view model.
   */
  private AllCategoriesFragment.ViewModel injectViewModel32(AllCategoriesFragment.ViewModel instance) {
    AllCategoriesFragment_ViewModel_MembersInjector.injectCategoryRepo(instance, getCategoryRepo());
    AllCategoriesFragment_ViewModel_MembersInjector.injectAuthRepo(instance, authRepoProvider.get());
    AllCategoriesFragment_ViewModel_MembersInjector.injectCartRepo(instance, cartRepoProvider.get());
    return instance;
  }

  private InboxFragment.ViewModel injectViewModel33(InboxFragment.ViewModel instance) {
    InboxFragment_ViewModel_MembersInjector.injectSwapRepo(instance, swapRepoProvider.get());
    InboxFragment_ViewModel_MembersInjector.injectInAppMessagesRepo(instance, inAppMessagesRepoProvider.get());
    InboxFragment_ViewModel_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  private UpdatesInboxFragment.ViewModel injectViewModel34(UpdatesInboxFragment.ViewModel instance) {
    UpdatesInboxFragment_ViewModel_MembersInjector.injectInAppMessagesRepo(instance, inAppMessagesRepoProvider.get());
    UpdatesInboxFragment_ViewModel_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  /**
   * Fully qualified because the simple name CategoryListFragment is imported for the
   * browse.category class. This is the filter.category view model, and it receives only FacetRepo.
   */
  private com.evtelio.android.filter.category.CategoryListFragment.ViewModel injectViewModel35(
      com.evtelio.android.filter.category.CategoryListFragment.ViewModel instance) {
    com.evtelio.android.filter.category.CategoryListFragment_ViewModel_MembersInjector.injectFacetRepo(instance, facetRepoProvider.get());
    return instance;
  }

  private SubCategoryListFragment.ViewModel injectViewModel36(
      SubCategoryListFragment.ViewModel instance) {
    SubCategoryListFragment_ViewModel_MembersInjector.injectFacetRepo(instance, facetRepoProvider.get());
    return instance;
  }

  private UpdateAddressesFragment.ViewModel injectViewModel37(
      UpdateAddressesFragment.ViewModel instance) {
    UpdateAddressesFragment_ViewModel_MembersInjector.injectSwapRepo(instance, swapRepoProvider.get());
    UpdateAddressesFragment_ViewModel_MembersInjector.injectAddressRepo(instance, addressRepoProvider.get());
    return instance;
  }

  private UpdateShippingLabelFinalStepFragment.ViewModel injectViewModel38(
      UpdateShippingLabelFinalStepFragment.ViewModel instance) {
    UpdateShippingLabelFinalStepFragment_ViewModel_MembersInjector.injectSwapRepo(instance, swapRepoProvider.get());
    UpdateShippingLabelFinalStepFragment_ViewModel_MembersInjector.injectAddressRepo(instance, addressRepoProvider.get());
    return instance;
  }

  private UpdateShippingLabelSelectCarrierFragment.ViewModel injectViewModel39(
      UpdateShippingLabelSelectCarrierFragment.ViewModel instance) {
    UpdateShippingLabelSelectCarrierFragment_ViewModel_MembersInjector.injectSwapRepo(instance, swapRepoProvider.get());
    return instance;
  }

  /**
   * The main activity's view model gets nine members. Through them it shares the vacation, config,
   * in-app messages and item repositories with the screens it hosts.
   */
  private MainActivity.ViewModel injectViewModel4(MainActivity.ViewModel instance) {
    MainActivity_ViewModel_MembersInjector.injectAuthRepo(instance, authRepoProvider.get());
    MainActivity_ViewModel_MembersInjector.injectSwapRepo(instance, swapRepoProvider.get());
    MainActivity_ViewModel_MembersInjector.injectPreferenceRepo(instance, preferenceRepoProvider.get());
    MainActivity_ViewModel_MembersInjector.injectVacationRepo(instance, vacationRepoProvider.get());
    MainActivity_ViewModel_MembersInjector.injectConfigRepo(instance, configRepoProvider.get());
    MainActivity_ViewModel_MembersInjector.injectEvteLioDatabase(instance, provideEvteLioDatabaseProvider.get());
    MainActivity_ViewModel_MembersInjector.injectInAppMessagesRepo(instance, inAppMessagesRepoProvider.get());
    MainActivity_ViewModel_MembersInjector.injectItemRepo(instance, itemRepoProvider.get());
    MainActivity_ViewModel_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  private CategorySelectionActivity.ViewModel injectViewModel5(
      CategorySelectionActivity.ViewModel instance) {
    CategorySelectionActivity_ViewModel_MembersInjector.injectFacetRepo(instance, facetRepoProvider.get());
    return instance;
  }

  private SortTypeActivity.ViewModel injectViewModel6(SortTypeActivity.ViewModel instance) {
    SortTypeActivity_ViewModel_MembersInjector.injectFacetRepo(instance, facetRepoProvider.get());
    SortTypeActivity_ViewModel_MembersInjector.injectEvteLioDatabase(instance, provideEvteLioDatabaseProvider.get());
    return instance;
  }

  private ItemDetailsFragment.ViewModel injectViewModel7(ItemDetailsFragment.ViewModel instance) {
    ItemDetailsFragment_ViewModel_MembersInjector.injectWebService(instance, provideWebServiceProvider.get());
    ItemDetailsFragment_ViewModel_MembersInjector.injectAuthRepo(instance, authRepoProvider.get());
    ItemDetailsFragment_ViewModel_MembersInjector.injectSwapRepo(instance, swapRepoProvider.get());
    ItemDetailsFragment_ViewModel_MembersInjector.injectItemRepo(instance, itemRepoProvider.get());
    ItemDetailsFragment_ViewModel_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    ItemDetailsFragment_ViewModel_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    ItemDetailsFragment_ViewModel_MembersInjector.injectCartRepo(instance, cartRepoProvider.get());
    ItemDetailsFragment_ViewModel_MembersInjector.injectAddressRepo(instance, addressRepoProvider.get());
    return instance;
  }

  /**
   * The only helper that injects Retrofit directly. It also takes a new CategoryRepo from
   * getCategoryRepo().
   */
  private AddAccountActivity.ViewModel injectViewModel8(AddAccountActivity.ViewModel instance) {
    AddAccountActivity_ViewModel_MembersInjector.injectWebService(instance, provideWebServiceProvider.get());
    AddAccountActivity_ViewModel_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    AddAccountActivity_ViewModel_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    AddAccountActivity_ViewModel_MembersInjector.injectAuthRepo(instance, authRepoProvider.get());
    AddAccountActivity_ViewModel_MembersInjector.injectCategoryRepo(instance, getCategoryRepo());
    AddAccountActivity_ViewModel_MembersInjector.injectPreferenceRepo(instance, preferenceRepoProvider.get());
    return instance;
  }

  /**
   * The only helper that injects AccountRepo directly. Every other consumer reaches AccountRepo
   * through AuthRepo or RefreshAuthenticator.
   */
  private AccountDetailsFragment.ViewModel injectViewModel9(AccountDetailsFragment.ViewModel instance) {
    AccountDetailsFragment_ViewModel_MembersInjector.injectAuthRepo(instance, authRepoProvider.get());
    AccountDetailsFragment_ViewModel_MembersInjector.injectAccountRepo(instance, accountRepoProvider.get());
    AccountDetailsFragment_ViewModel_MembersInjector.injectVacationRepo(instance, vacationRepoProvider.get());
    AccountDetailsFragment_ViewModel_MembersInjector.injectCommerceRepo(instance, commerceRepoProvider.get());
    AccountDetailsFragment_ViewModel_MembersInjector.injectSwapRepo(instance, swapRepoProvider.get());
    AccountDetailsFragment_ViewModel_MembersInjector.injectInAppMessagesRepo(instance, inAppMessagesRepoProvider.get());
    return instance;
  }

  @Override
  public void inject(MainActivity activity) {
    
  }

  /**
   * The fragment only receives the analytics logger. ItemListFragment.ViewModel has its own
   * overload that fills its ten members.
   */
  @Override
  public void inject(ItemListFragment fragment) {
    injectItemListFragment(fragment);
  }

  @Override
  public void inject(CategoryListFragment fragment) {
    
  }

  @Override
  public void inject(CounterOfferFragment fragment) {
    
  }

  @Override
  public void inject(MakeOfferFragment fragment) {
    
  }

  @Override
  public void inject(SellerOfferFragment fragment) {
    
  }

  @Override
  public void inject(ItemDetailsFragment fragment) {
    
  }

  @Override
  public void inject(LockerFragment fragment) {
    
  }

  @Override
  public void inject(SwapMessagingFragment fragment) {
    
  }

  /**
   * The overloads from here on each pass the argument to one helper. Java picks among them by the
   * argument's declared type at the call site.
   */
  @Override
  public void inject(FacetChildListActivity.ViewModel viewModel) {
    injectViewModel(viewModel);
  }

  @Override
  public void inject(FilterActivity.ViewModel viewModel) {
    injectViewModel2(viewModel);
  }

  @Override
  public void inject(SearchActivity.ViewModel viewModel) {
    injectViewModel3(viewModel);
  }

  @Override
  public void inject(MainActivity.ViewModel viewModel) {
    injectViewModel4(viewModel);
  }

  @Override
  public void inject(CategorySelectionActivity.ViewModel viewModel) {
    injectViewModel5(viewModel);
  }

  @Override
  public void inject(SortTypeActivity.ViewModel viewModel) {
    injectViewModel6(viewModel);
  }

  @Override
  public void inject(ItemDetailsFragment.ViewModel viewModel) {
    injectViewModel7(viewModel);
  }

  @Override
  public void inject(AddAccountActivity.ViewModel viewModel) {
    injectViewModel8(viewModel);
  }

  @Override
  public void inject(AccountDetailsFragment.ViewModel viewModel) {
    injectViewModel9(viewModel);
  }

  @Override
  public void inject(MakeOfferFragment.ViewModel viewModel) {
    injectViewModel10(viewModel);
  }

  @Override
  public void inject(CounterOfferFragment.ViewModel viewModel) {
    injectViewModel11(viewModel);
  }

  @Override
  public void inject(SellerOfferFragment.ViewModel viewModel) {
    injectViewModel12(viewModel);
  }

  @Override
  public void inject(AddressListFragment.ViewModel viewModel) {
    injectViewModel13(viewModel);
  }

  @Override
  public void inject(EditAddressFragment.ViewModel viewModel) {
    injectViewModel14(viewModel);
  }

  /**
   * Chosen only when the argument's declared type is CheckoutSummaryViewModel. A caller holding it
   * as BaseCheckoutViewModel reaches inject(BaseCheckoutViewModel), which fills the same eight
   * members.
   */
  @Override
  public void inject(CheckoutSummaryViewModel baseViewModel) {
    injectCheckoutSummaryViewModel(baseViewModel);
  }

  @Override
  public void inject(CheckoutSummaryFragment fragment) {
    injectCheckoutSummaryFragment(fragment);
  }

  @Override
  public void inject(EditAddressFragment fragment) {
    injectEditAddressFragment(fragment);
  }

  @Override
  public void inject(SwapMessagingFragment.ViewModel viewModel) {
    injectViewModel15(viewModel);
  }

  @Override
  public void inject(SwapInboxFragment.ViewModel viewModel) {
    injectViewModel16(viewModel);
  }

  @Override
  public void inject(SwapListFragment.ViewModel viewModel) {
    injectViewModel17(viewModel);
  }

  @Override
  public void inject(DisputesViewModel viewModel) {
    injectDisputesViewModel(viewModel);
  }

  @Override
  public void inject(WebViewFragment.ViewModel viewModel) {
    injectViewModel18(viewModel);
  }

  @Override
  public void inject(SwapListFragment fragment) {
    injectSwapListFragment(fragment);
  }

  @Override
  public void inject(LockerItemListFragment.ViewModel viewModel) {
    injectViewModel19(viewModel);
  }

  @Override
  public void inject(LockerFragment.ViewModel viewModel) {
    injectViewModel20(viewModel);
  }

  @Override
  public void inject(SplashFragment.ViewModel viewModel) {
    injectViewModel21(viewModel);
  }

  @Override
  public void inject(ReceiptFragment.ViewModel viewModel) {
    injectViewModel22(viewModel);
  }

  @Override
  public void inject(CartFragment.ViewModel viewModel) {
    injectViewModel23(viewModel);
  }

  /**
   * Chosen only for a static type of CartCheckoutViewModel. The same object passed as
   * BaseCheckoutViewModel goes to the base overload and does not get its cart repo.
   */
  @Override
  public void inject(CartCheckoutViewModel baseViewModel) {
    injectCartCheckoutViewModel(baseViewModel);
  }

  @Override
  public void inject(CartFragment fragment) {
    injectCartFragment(fragment);
  }

  @Override
  public void inject(CartCheckoutFragment fragment) {
    injectCartCheckoutFragment(fragment);
  }

  @Override
  public void inject(CartCheckoutCompletedFragment fragment) {
    injectCartCheckoutCompletedFragment(fragment);
  }

  @Override
  public void inject(VacationFragment.ViewModel viewModel) {
    injectViewModel24(viewModel);
  }

  @Override
  public void inject(CartCheckoutCompletedFragment.ViewModel viewModel) {
    injectViewModel25(viewModel);
  }

  @Override
  public void inject(ItemListFragment.ViewModel viewModel) {
    injectViewModel26(viewModel);
  }

  @Override
  public void inject(AddBraintreePaymentMethodFragment.ViewModel viewModel) {
    injectViewModel27(viewModel);
  }

  /**
   * Overload resolution uses the static type. For example, a CartCheckoutViewModel stored in a
   * BaseCheckoutViewModel variable lands here and receives the eight base members but no CartRepo.
   */
  @Override
  public void inject(BaseCheckoutViewModel baseViewModel) {
    injectBaseCheckoutViewModel(baseViewModel);
  }

  @Override
  public void inject(CategoryListFragment.ViewModel viewModel) {
    injectViewModel28(viewModel);
  }

  @Override
  public void inject(InviteFriendsFragment fragment) {
    injectInviteFriendsFragment(fragment);
  }

  @Override
  public void inject(InviteFriendsFragment.ViewModel viewModel) {
    injectViewModel29(viewModel);
  }

  @Override
  public void inject(SavedSearchesFragment.ViewModel viewModel) {
    injectViewModel30(viewModel);
  }

  @Override
  public void inject(SavedSearchesFragment fragment) {
    injectSavedSearchesFragment(fragment);
  }

  @Override
  public void inject(FavoriteItemsFragment.ViewModel viewModel) {
    injectViewModel31(viewModel);
  }

  @Override
  public void inject(FavoritesFragment fragment) {
    injectFavoritesFragment(fragment);
  }

  @Override
  public void inject(AllCategoriesFragment.ViewModel viewModel) {
    injectViewModel32(viewModel);
  }

  /**
   * Passes the application to injectEvteLioApplication, whose single logger get() builds much of
   * the graph the first time it runs.
   */
  @Override
  public void inject(EvteLioApplication application) {
    injectEvteLioApplication(application);
  }

  /**
   * Injects directly, without a private helper, and sets just the commerce repo. It is the same
   * CommerceRepo that the checkout, Braintree and account-details view models receive.
   */
  @Override
  public void inject(PaymentMethodListFragment.ViewModel viewModel) {
    PaymentMethodListFragment_ViewModel_MembersInjector.injectCommerceRepo(viewModel, commerceRepoProvider.get());
  }

  @Override
  public void inject(InboxFragment.ViewModel viewModel) {
    injectViewModel33(viewModel);
  }

  @Override
  public void inject(UpdatesInboxFragment.ViewModel viewModel) {
    injectViewModel34(viewModel);
  }

  /**
   * Fully qualified to pick the filter.category view model, and it routes to injectViewModel35.
   * The browse one routes to injectViewModel28 through the overload that uses the imported name.
   */
  @Override
  public void inject(com.evtelio.android.filter.category.CategoryListFragment.ViewModel viewModel) {
    injectViewModel35(viewModel);
  }

  @Override
  public void inject(SubCategoryListFragment.ViewModel viewModel) {
    injectViewModel36(viewModel);
  }

  @Override
  public void inject(UpdateAddressesFragment.ViewModel viewModel) {
    injectViewModel37(viewModel);
  }

  @Override
  public void inject(UpdateShippingLabelFinalStepFragment.ViewModel viewModel) {
    injectViewModel38(viewModel);
  }

  @Override
  public void inject(UpdateShippingLabelSelectCarrierFragment.ViewModel viewModel) {
    injectViewModel39(viewModel);
  }

  /**
   * Collects the single module that the component needs. Any number of builders can exist, and
   * each build() produces an independent component.
   */
  public static final class Builder {
    /**
     * Stays null until applicationModule() is called. build() checks for exactly that case.
     */
    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * requireNonNull throws NullPointerException at once for a null argument, so a null never gets
     * stored and build() only sees null when this setter was never called. A second call replaces
     * the earlier module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Objects.requireNonNull(applicationModule);
      return this;
    }

    /**
     * Each successful call creates a new component with its own cached providers. Objects obtained
     * from two different builds are therefore never the same instance.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        // ApplicationModule is in this package, so the message reads
        // "com.evtelio.android.di.ApplicationModule must be set".
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // The module is checked as non-null by this point, so the constructor's initialize() can
      // pass it to every module factory.
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
