/*
 * Declares the objects that can be handed to an inject call, with one overload for each target
 * type: the main activity, the application class, and many screens together with their nested or
 * top-level view models. The interface keeps no state and needs no call order. Any implementation
 * must give a body for every overload, so adding a target type here adds a member that each
 * implementation has to cover.
 */
package com.evtelio.android.di

import com.evtelio.android.MainActivity
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.account.AccountDetailsFragment
import com.evtelio.android.account.AddAccountActivity
import com.evtelio.android.account.InviteFriendsFragment
import com.evtelio.android.address.AddressListFragment
import com.evtelio.android.address.EditAddressFragment
import com.evtelio.android.browse.category.AllCategoriesFragment
import com.evtelio.android.browse.category.CategoryListFragment
import com.evtelio.android.browse.item.ItemListFragment
import com.evtelio.android.cart.CartCheckoutCompletedFragment
import com.evtelio.android.cart.CartCheckoutFragment
import com.evtelio.android.cart.CartCheckoutViewModel
import com.evtelio.android.cart.CartFragment
import com.evtelio.android.checkout.BaseCheckoutViewModel
import com.evtelio.android.checkout.CheckoutSummaryFragment
import com.evtelio.android.checkout.CheckoutSummaryViewModel
import com.evtelio.android.checkout.CounterOfferFragment
import com.evtelio.android.checkout.MakeOfferFragment
import com.evtelio.android.checkout.SellerOfferFragment
import com.evtelio.android.disputes.DisputesViewModel
import com.evtelio.android.favorites.FavoriteItemsFragment
import com.evtelio.android.favorites.FavoritesFragment
import com.evtelio.android.favorites.SavedSearchesFragment
import com.evtelio.android.filter.FacetChildListActivity
import com.evtelio.android.filter.FilterActivity
import com.evtelio.android.filter.category.CategorySelectionActivity
import com.evtelio.android.filter.category.SubCategoryListFragment
import com.evtelio.android.inbox.InboxFragment
import com.evtelio.android.inbox.UpdatesInboxFragment
import com.evtelio.android.itemdetails.ItemDetailsFragment
import com.evtelio.android.locker.LockerFragment
import com.evtelio.android.locker.LockerItemListFragment
import com.evtelio.android.onboarding.SplashFragment
import com.evtelio.android.payment.PaymentMethodListFragment
import com.evtelio.android.payment.braintree.AddBraintreePaymentMethodFragment
import com.evtelio.android.receipt.ReceiptFragment
import com.evtelio.android.search.SearchActivity
import com.evtelio.android.sort.SortTypeActivity
import com.evtelio.android.swap.SwapInboxFragment
import com.evtelio.android.swap.SwapListFragment
import com.evtelio.android.swap.SwapMessagingFragment
import com.evtelio.android.swap.UpdateAddressesFragment
import com.evtelio.android.swap.UpdateShippingLabelFinalStepFragment
import com.evtelio.android.swap.UpdateShippingLabelSelectCarrierFragment
import com.evtelio.android.vacation.VacationFragment
import com.evtelio.android.webview.WebViewFragment

interface ApplicationComponent {

    /**
     * MainActivity and its nested ViewModel are separate types, so each needs its own overload;
     * Kotlin chooses among overloads at compile time from the argument's declared type.
     */
    fun inject(target: MainActivity.ViewModel)
    fun inject(target: MainActivity)

    fun inject(target: EvteLioApplication)

    /**
     * Some screens appear only through their nested ViewModel, as here, while others such as
     * InviteFriendsFragment below list both the fragment and its ViewModel; a type with no
     * overload of its own can only match one declared for a supertype, or the call will not
     * compile.
     */
    fun inject(target: AccountDetailsFragment.ViewModel)
    fun inject(target: AddAccountActivity.ViewModel)
    fun inject(target: InviteFriendsFragment.ViewModel)
    fun inject(target: InviteFriendsFragment)
    fun inject(target: AddressListFragment.ViewModel)
    fun inject(target: EditAddressFragment.ViewModel)
    fun inject(target: EditAddressFragment)
    fun inject(target: AllCategoriesFragment.ViewModel)
    fun inject(target: CategoryListFragment.ViewModel)
    fun inject(target: CategoryListFragment)
    fun inject(target: ItemListFragment.ViewModel)
    fun inject(target: ItemListFragment)
    fun inject(target: CartCheckoutCompletedFragment.ViewModel)
    fun inject(target: CartCheckoutCompletedFragment)
    fun inject(target: CartCheckoutFragment)
    /**
     * CartCheckoutViewModel is a top-level class rather than a nested ViewModel, so it is imported
     * and named directly beside its fragment.
     */
    fun inject(target: CartCheckoutViewModel)
    fun inject(target: CartFragment.ViewModel)
    fun inject(target: CartFragment)
    /**
     * Where a base type and types that may extend it are both listed, a call binds to the most
     * specific overload for the argument's static type, so a subclass instance held in a variable
     * of the base type lands here.
     */
    fun inject(target: BaseCheckoutViewModel)
    fun inject(target: CheckoutSummaryFragment)
    fun inject(target: CheckoutSummaryViewModel)
    fun inject(target: CounterOfferFragment.ViewModel)
    fun inject(target: CounterOfferFragment)
    fun inject(target: MakeOfferFragment.ViewModel)
    fun inject(target: MakeOfferFragment)
    fun inject(target: SellerOfferFragment.ViewModel)
    fun inject(target: SellerOfferFragment)
    fun inject(target: DisputesViewModel)
    /**
     * These full package paths name the same classes as the matching imports, so either spelling
     * resolves to the same overload.
     */
    fun inject(target: com.evtelio.android.favorites.FavoriteItemsFragment.ViewModel)
    fun inject(target: com.evtelio.android.favorites.FavoritesFragment)
    fun inject(target: com.evtelio.android.favorites.SavedSearchesFragment.ViewModel)
    fun inject(target: com.evtelio.android.favorites.SavedSearchesFragment)
    fun inject(target: FacetChildListActivity.ViewModel)
    fun inject(target: com.evtelio.android.filter.FilterActivity.ViewModel)
    /**
     * The full path is required here: the simple name CategoryListFragment already means the
     * imported browse.category class, and without the path this line would redeclare the overload
     * above and clash with it.
     */
    fun inject(target: com.evtelio.android.filter.category.CategoryListFragment.ViewModel)
    fun inject(target: com.evtelio.android.filter.category.CategorySelectionActivity.ViewModel)
    fun inject(target: com.evtelio.android.filter.category.SubCategoryListFragment.ViewModel)
    fun inject(target: InboxFragment.ViewModel)
    fun inject(target: UpdatesInboxFragment.ViewModel)
    fun inject(target: ItemDetailsFragment.ViewModel)
    fun inject(target: ItemDetailsFragment)
    fun inject(target: LockerFragment.ViewModel)
    fun inject(target: LockerFragment)
    fun inject(target: LockerItemListFragment.ViewModel)
    fun inject(target: com.evtelio.android.onboarding.SplashFragment.ViewModel)
    fun inject(target: AddBraintreePaymentMethodFragment.ViewModel)
    fun inject(target: ReceiptFragment.ViewModel)
    fun inject(target: SearchActivity.ViewModel)
    fun inject(target: SortTypeActivity.ViewModel)
    fun inject(target: SwapInboxFragment.ViewModel)
    fun inject(target: SwapListFragment.ViewModel)
    fun inject(target: SwapListFragment)
    fun inject(target: SwapMessagingFragment.ViewModel)
    fun inject(target: SwapMessagingFragment)
    fun inject(target: UpdateAddressesFragment.ViewModel)
    fun inject(target: UpdateShippingLabelFinalStepFragment.ViewModel)
    /**
     * Declaration order has no effect on overload resolution, so a new target may be added
     * anywhere in the list.
     */
    fun inject(target: PaymentMethodListFragment.ViewModel)
    fun inject(target: UpdateShippingLabelSelectCarrierFragment.ViewModel)
    fun inject(target: VacationFragment.ViewModel)
    fun inject(target: WebViewFragment.ViewModel)
}
