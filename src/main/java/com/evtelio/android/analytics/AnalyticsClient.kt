/*
 * Declares every analytics event an app tracking backend can receive, with an empty default body
 * on each method, so an implementation overrides only the events it forwards and ignores the rest.
 * Calls reach implementations through AnalyticsLogger, which runs each event on every registered
 * client in turn. Several events exist in two shapes, one for a single-item swap and one for a
 * cart, which is why item ids are lists and many parameters are nullable. generateCategory is the
 * one method with logic: a helper an implementation can use to turn three category levels into one
 * path.
 */
package com.evtelio.android.analytics

import com.evtelio.android.model.Cart
import com.evtelio.android.model.Category
import com.evtelio.android.model.ItemDetails
import com.evtelio.android.model.swap.SwapScope
import java.math.BigDecimal
import org.json.JSONObject

/**
 * An implementer may override any subset of these methods; an event that is not overridden is a
 * no-op rather than an error.
 */
interface AnalyticsClient {
    fun acceptedCounteroffer() {}
    fun acceptedOffer(role: Role, source: Source, swapId: Long) {}
    fun acceptedSellerOffer() {}

    fun addedAddress(source: Source) {}
    fun addedPaymentMethod(source: Source, isDefault: Boolean) {}
    fun addedToCart(itemId: Long, cartId: Long, category: String?, src: String) {}
    fun appliedFilters(src: Source, filters: Int, results: Int, category: String?) {}

    fun clickInboxMessage(title: String) {}
    fun clickedInviteNow() {}
    fun clickedMessageSeller() {}
    fun clickedVerifyEmail(src: Source) {}

    /**
     * itemId is a list so that a cart checkout can report several items, while a single-item swap
     * passes a one-element list. The three category levels arrive separately so an implementation
     * can combine them with generateCategory.
     */
    fun completedCheckout(
        auction: Boolean, buyNow: Boolean, cart: Boolean, guestCheckout: Boolean, offerAmount: BigDecimal?,
        category1: String?, category2: String?, category3: String?, conversionValue: BigDecimal?, itemId: List<Long>,
        listPrice: BigDecimal, purchaseCount: Long?, sale: String?, shipping: BigDecimal?, swapId: Long?, total: BigDecimal,
    ) {}

    fun deleteSearch(source: Source, query: JSONObject) {}
    fun favoritedItem() {}
    fun followUser(source: Source) {}

    // Joins the three category levels with "/", or null if any level is missing.
    fun generateCategory(category1: String?, category2: String?, category3: String?): String? {
        // All three levels must be non-null: ("a", "b", "c") gives "a/b/c", while ("a", "b", null)
        // gives null rather than a partial path such as "a/b".
        return if (category1 != null && category2 != null && category3 != null) {
            "$category1/$category2/$category3"
        } else {
            null
        }
    }

    /**
     * Unlike completedCheckout, this carries a non-null combined category string as well as the
     * three separate levels, plus cart details (cartId, cartItems) that stay null for a
     * single-item checkout.
     */
    fun initiatedCheckout(
        auction: Boolean, buyNow: Boolean, cart: Boolean, guestCheckout: Boolean, cartId: Long?,
        cartItems: Int?, category: String, category1: String?, category2: String?, category3: String?, itemId: List<Long>,
        listPrice: BigDecimal, sale: String?, shipping: BigDecimal?, src: String, total: BigDecimal, sellerId: Long?,
    ) {}

    fun joined(src: Source, method: String?) {}

    fun madeCounteroffer(amount: BigDecimal) {}
    fun madeSellerOffer(amount: BigDecimal) {}

    /**
     * The category comes as a Category object rather than flat strings, so an implementation that
     * wants a path has to read its levels itself.
     */
    fun makeOffer(
        auction: Boolean, source: Source, amount: BigDecimal?, buyNow: Boolean, primaryCategory: Category?,
        conversionValue: BigDecimal?, itemId: Long, name: String?, price: BigDecimal?, purchaseCount: Int?,
        shipping: BigDecimal?, swapId: Long?,
    ) {}

    fun newMadeOffer() {}
    fun newMadePurchase() {}
    fun openedApp(source: Source) {}

    fun rejectedCounteroffer() {}
    fun rejectedOffer(role: Role, source: Source, swapId: Long) {}
    fun rejectedSellerOffer() {}

    fun removedFromCart(state: Cart.CartItem.Item.State) {}
    fun saveSearch(source: Source, query: JSONObject) {}
    fun sentMessage(source: Source, role: Role, swapId: Long) {}
    fun shippingCalculated(source: Source, category: Category?, itemId: Long, price: BigDecimal?, shipping: BigDecimal) {}
    fun signedIn(src: Source) {}
    fun unfollowUser(source: Source) {}

    fun visitedAddressForm(source: Source, mode: Mode) {}
    fun visitedCart() {}
    fun visitedCartCompletion() {}
    fun visitedCheckoutOffer(auction: Boolean, source: Source, buyNow: Boolean, category: Category?, itemId: Long, price: BigDecimal?) {}

    /**
     * hasAddress and hasPayment report whether those checkout steps are already filled in. The
     * cart fields and the single-item fields are nullable because only one kind of checkout
     * applies at a time.
     */
    fun visitedCheckoutSummary(
        auction: Boolean, hasAddress: Boolean, hasPayment: Boolean, guestCheckout: Boolean,
        balanceAvailable: BigDecimal, cart: Boolean, cartId: Long?, cartItems: Int?, category: String?,
        category1: String?, category2: String?, category3: String?, offerAmount: BigDecimal?, itemId: List<Long>?,
        listPrice: BigDecimal?, sale: String?, shipping: BigDecimal?, src: String, swapId: Long?, taxAmount: BigDecimal,
        total: BigDecimal,
    ) {}

    fun visitedFavoriteSports(src: Source) {}
    fun visitedFavorites(source: Source, section: Values) {}
    /**
     * Both arguments are nullable, so an inbox visit can be reported without any source or
     * section.
     */
    fun visitedInbox(source: Source?, section: Values?) {}
    fun visitedInviteFriends() {}
    fun visitedItem(src: Source, position: Int, itemDetails: ItemDetails) {}
    fun visitedJoin(src: Source) {}
    fun visitedLocker(isCurrentUser: Boolean, section: String?) {}
    fun visitedPaymentMethodForm(source: Source) {}

    /**
     * Every parameter except url defaults to null, so a caller using named arguments passes only
     * the search details it has. url must always be supplied.
     */
    fun visitedResults(
        brands: List<String>? = null,
        category: String? = null,
        filters: Int? = null,
        page: Int? = null,
        results: Int? = null,
        conditions: List<String>? = null,
        q: String? = null,
        url: String,
        query: JSONObject? = null,
    ) {}

    fun visitedSearch(src: Source) {}
    fun visitedShop(src: Source) {}
    fun visitedSignIn(src: Source) {}
    fun visitedSwap(source: Source, role: Role, swapId: Long) {}
    fun visitedSwapFolder(scope: SwapScope) {}

    fun withdrewCounteroffer() {}
    fun withdrewOffer(role: Role, source: Source, swapId: Long) {}
    fun withdrewSellerOffer() {}

    /**
     * Compile-time constants, reachable as AnalyticsClient.APP_VERSION and
     * AnalyticsClient.PLATFORM without any client instance.
     */
    companion object {
        const val APP_VERSION = "1.44.0"
        const val PLATFORM = "Android"
    }
}
