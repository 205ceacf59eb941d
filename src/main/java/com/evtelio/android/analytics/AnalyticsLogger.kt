/*
 * Fans analytics events out to every registered AnalyticsClient. Clients are added with addClient,
 * and each public method wraps the matching client call in a lambda that delegateToClients runs on
 * each client in registration order. Events sent before a client is added are never replayed to
 * it. Checkout events that need derived values are passed as prebuilt action objects of type
 * AnalyticsClient.() -> Unit, and completedCheckout also sends first-purchase events when
 * newCheckout finds the user within the new-buyer window. The helpers at the end derive list
 * price, item ids and a category path from either a Cart or an ItemDetails.
 */
package com.evtelio.android.analytics

import com.evtelio.android.api.GetUserResponse
import com.evtelio.android.checkout.Action
import com.evtelio.android.model.Cart
import com.evtelio.android.model.Category
import com.evtelio.android.model.ItemDetails
import com.evtelio.android.model.Itemization
import com.evtelio.android.model.Sale
import com.evtelio.android.model.swap.Swap
import com.evtelio.android.model.swap.SwapScope

import org.threeten.bp.LocalDate

import java.math.BigDecimal

import org.threeten.bp.temporal.ChronoUnit

import org.json.JSONObject

class AnalyticsLogger {
    /**
     * Order of registration is the order of delivery. Duplicates are not filtered out, so a client
     * added twice receives every event twice.
     */
    private val clients =
        mutableListOf<AnalyticsClient>()

    companion object {
        // Width of the window, in days from the user's first purchase, during which newCheckout
        // still counts a checkout as new.
        private const val NEW_PURCHASE_DURATION_DAYS = 30
    }

    /**
     * Returns the logger itself so that registration can be chained, as in
     * logger.addClient(a).addClient(b).
     */
    fun addClient(client: AnalyticsClient): AnalyticsLogger {
        clients += client
        return this
    }

    private fun delegateToClients(
        block: AnalyticsClient.() -> Unit,
    ) {
        // Each client becomes the receiver of block in turn. Nothing catches exceptions here, so a
        // client that throws stops delivery to the clients after it.
        clients.forEach(block)
    }

    fun visitedSearch(src: Source) {
        delegateToClients { visitedSearch(src) }
    }

    fun visitedItem(
        src: Source,
        position: Int,
        itemDetails: ItemDetails,
    ) {
        delegateToClients { visitedItem(src, position, itemDetails) }
    }

    fun visitedShop(src: Source) {
        delegateToClients { visitedShop(src) }
    }

    fun visitedJoin(src: Source) {
        delegateToClients { visitedJoin(src) }
    }

    fun visitedInviteFriends() {
        delegateToClients { visitedInviteFriends() }
    }

    fun visitedFavoriteSports(src: Source) {
        delegateToClients { visitedFavoriteSports(src) }
    }

    fun visitedSignIn(src: Source) {
        delegateToClients { visitedSignIn(src) }
    }

    fun visitedCart() {
        delegateToClients { visitedCart() }
    }

    fun visitedCartCompletion() {
        delegateToClients { visitedCartCompletion() }
    }

    fun visitedFavorites(source: Source, section: Values) {
        delegateToClients { visitedFavorites(source, section) }
    }

    /**
     * Both default to null so callers can log an inbox visit with no context. They are forwarded
     * unchanged as the client's source and section.
     */
    fun visitedInbox(source: Source? = null, values: Values? = null) {
        delegateToClients { visitedInbox(source, values) }
    }

    fun visitedSwap(
        source: Source,
        role: Role,
        swapId: Long,
    ) {
        delegateToClients { visitedSwap(source, role, swapId) }
    }

    fun visitedCheckoutOffer(
        auction: Boolean,
        source: Source,
        buyNow: Boolean,
        category: Category?,
        itemId: Long,
        listPrice: BigDecimal?,
    ) {
        delegateToClients { visitedCheckoutOffer(auction, source, buyNow, category, itemId, listPrice) }
    }

    /**
     * Overload for a single-item swap checkout. All arguments go unchanged into
     * VisitedCheckoutSummaryDetailAction, which is then run on each client.
     */
    fun visitedCheckoutSummary(
        counterOffer: Boolean,
        sellerOffer: Boolean,
        guestCheckout: Boolean,
        buyNow: Boolean,
        balanceAvailable: BigDecimal,
        category: Category?,
        offerAmount: BigDecimal,
        itemId: Long,
        listPrice: BigDecimal,
        sale: Sale?,
        shippingAmount: BigDecimal?,
        src: Source,
        swapId: Long,
        taxAmount: BigDecimal,
        total: BigDecimal,
    ) {
        delegateToClients(
            VisitedCheckoutSummaryDetailAction(
                counterOffer,
                sellerOffer,
                guestCheckout,
                buyNow,
                balanceAvailable,
                category,
                offerAmount,
                itemId,
                listPrice,
                sale,
                shippingAmount,
                src,
                swapId,
                taxAmount,
                total,
            )
        )
    }

    /**
     * Overload for a cart checkout. A null offerAmount or listPrice is replaced with
     * BigDecimal.ZERO before VisitedCheckoutSummaryAction is built, so the action never receives
     * null for those two values.
     */
    fun visitedCheckoutSummary(
        counterOffer: Boolean,
        sellerOffer: Boolean,
        guestCheckout: Boolean,
        balanceAvailable: BigDecimal,
        cart: Cart?,
        offerAmount: BigDecimal?,
        listPrice: BigDecimal?,
        src: Source,
        taxAmount: BigDecimal,
        total: BigDecimal,
    ) {
        delegateToClients(
            VisitedCheckoutSummaryAction(
                counterOffer,
                sellerOffer,
                guestCheckout,
                balanceAvailable,
                cart,
                offerAmount ?: BigDecimal.ZERO,
                listPrice ?: BigDecimal.ZERO,
                src,
                taxAmount,
                total,
            )
        )
    }

    fun visitedResults(
        brands: List<String>?,
        category: String?,
        filters: Int?,
        page: Int?,
        results: Int?,
        conditions: List<String>?,
        q: String?,
        url: String,
        query: JSONObject?,
    ) {
        delegateToClients {
            visitedResults(
                brands,
                category,
                filters,
                page,
                results,
                conditions,
                q,
                url,
                query,
            )
        }
    }

    fun saveSearch(source: Source, query: JSONObject) {
        delegateToClients { saveSearch(source, query) }
    }

    fun deleteSearch(source: Source, query: JSONObject) {
        delegateToClients { deleteSearch(source, query) }
    }

    fun acceptedOffer(
        role: Role,
        source: Source,
        swapId: Long,
    ) {
        delegateToClients { acceptedOffer(role, source, swapId) }
    }

    fun rejectedOffer(
        role: Role,
        source: Source,
        swapId: Long,
    ) {
        delegateToClients { rejectedOffer(role, source, swapId) }
    }

    fun withdrewOffer(
        role: Role,
        source: Source,
        swapId: Long,
    ) {
        delegateToClients { withdrewOffer(role, source, swapId) }
    }

    fun madeCounteroffer(amount: BigDecimal) {
        delegateToClients { madeCounteroffer(amount) }
    }

    fun acceptedCounteroffer() {
        delegateToClients { acceptedCounteroffer() }
    }

    fun rejectedCounteroffer() {
        delegateToClients { rejectedCounteroffer() }
    }

    fun withdrewCounteroffer() {
        delegateToClients { withdrewCounteroffer() }
    }

    fun madeSellerOffer(amount: BigDecimal) {
        delegateToClients { madeSellerOffer(amount) }
    }

    fun withdrewSellerOffer() {
        delegateToClients { withdrewSellerOffer() }
    }

    fun acceptedSellerOffer() {
        delegateToClients { acceptedSellerOffer() }
    }

    fun rejectedSellerOffer() {
        delegateToClients { rejectedSellerOffer() }
    }

    fun clickInboxMessage(title: String) {
        delegateToClients { clickInboxMessage(title) }
    }

    fun addedAddress(
        source: Source,
    ) {
        delegateToClients { addedAddress(source) }
    }

    fun signedIn(src: Source) {
        delegateToClients { signedIn(src) }
    }

    fun addedPaymentMethod(
        source: Source,
        default: Boolean,
    ) {
        delegateToClients {
            addedPaymentMethod(source, default)
        }
    }

    /**
     * Checkout for a single swap. Events go out in a fixed order: an optional first-purchase
     * event, then AcceptedCounterofferAction when counterOffer is set, then
     * CompletedSwapCheckoutAction.
     */
    fun completedCheckout(
        action: Action,
        guestCheckout: Boolean,
        offerAmount: BigDecimal?,
        item: Swap.Item,
        conversionValue: BigDecimal?,
        itemizations: List<Itemization>?,
        sale: Sale?,
        purchaseCount: Long?,
        swapId: Long,
        properties: GetUserResponse.User.Properties?,
        counterOffer: Boolean,
        sellerOffer: Boolean,
    ) {
        // Null properties also count as a new checkout (see newCheckout), so an unknown user gets
        // a first-purchase event.
        if (newCheckout(properties)) {
            when {
                // This branch is checked first. An action of MAKE_OFFER with counterOffer true
                // therefore sends NewMadePurchaseAction, not NewMadeOfferAction. An action
                // matching neither branch, with no counter or seller offer, sends no
                // first-purchase event.
                action == Action.BUY_NOW || counterOffer || sellerOffer -> {
                    delegateToClients(NewMadePurchaseAction)
                }

                action == Action.MAKE_OFFER -> {
                    delegateToClients(NewMadeOfferAction)
                }
            }
        }

        // When a counteroffer is completed at checkout, clients also get an accepted-counteroffer
        // event ahead of the completion event.
        if (counterOffer) {
            delegateToClients(AcceptedCounterofferAction)
        }
        delegateToClients(
            CompletedSwapCheckoutAction(
                item = item,
                action = action,
                guestCheckout = guestCheckout,
                offerAmount = offerAmount,
                conversionValue = conversionValue,
                purchaseCount = purchaseCount,
                sale = sale,
                itemizations = itemizations,
                swapId = swapId,
            )
        )
    }

    /**
     * Cart checkout. There is no offer or action distinction here, so a new buyer only triggers
     * NewCartPurchaseAction, ahead of the completion event.
     */
    fun completedCheckout(
        cart: Cart?,
        guestCheckout: Boolean,
        conversionValue: BigDecimal?,
        itemizations: List<Itemization>?,
        purchaseCount: Long?,
        properties: GetUserResponse.User.Properties?,
    ) {
        if (newCheckout(properties)) {
            delegateToClients(NewCartPurchaseAction)
        }

        delegateToClients(
            CompletedCartCheckoutAction(
                cart = cart,
                guestCheckout = guestCheckout,
                conversionValue = conversionValue,
                itemizations = itemizations,
                purchaseCount = purchaseCount,
            )
        )
    }

    fun followUser(source: Source) {
        delegateToClients { followUser(source) }
    }

    fun unfollowUser(source: Source) {
        delegateToClients { unfollowUser(source) }
    }

    fun makeOffer(
        auction: Boolean,
        source: Source,
        amount: BigDecimal?,
        buyNow: Boolean,
        primaryCategory: Category?,
        conversionValue: BigDecimal?,
        itemId: Long,
        name: String?,
        price: BigDecimal?,
        purchaseCount: Int?,
        shipping: BigDecimal?,
        swapId: Long?,
    ) {
        delegateToClients {
            makeOffer(
                auction = auction,
                source = source,
                amount = amount,
                buyNow = buyNow,
                primaryCategory = primaryCategory,
                conversionValue = conversionValue,
                itemId = itemId,
                name = name,
                price = price,
                purchaseCount = purchaseCount,
                shipping = shipping,
                swapId = swapId,
            )
        }
    }

    fun shippingCalculated(
        source: Source,
        category: Category?,
        itemId: Long,
        listPrice: BigDecimal?,
        shipping: BigDecimal,
    ) {
        delegateToClients {
            shippingCalculated(source, category, itemId, listPrice, shipping)
        }
    }

    fun favoritedItem() {
        delegateToClients { favoritedItem() }
    }

    fun appliedFilters(
        src: Source,
        filterCount: Int,
        resultCount: Int,
        categorySlug: String?,
    ) {
        delegateToClients { appliedFilters(src, filterCount, resultCount, categorySlug) }
    }

    fun clickedInviteNow() {
        delegateToClients { clickedInviteNow() }
    }

    fun clickedMessageSeller() {
        delegateToClients { clickedMessageSeller() }
    }

    fun clickedVerifyEmail(src: Source) {
        delegateToClients {
            clickedVerifyEmail(src)
        }
    }

    /**
     * The list price is worked out before the action is built. The logger itself is passed in as
     * well, and its internal helpers are visible to code in the same module.
     */
    fun initiatedCheckout(
        action: Action?,
        auction: Boolean,
        cart: Cart?,
        guestCheckout: Boolean,
        details: ItemDetails?,
        shipping: BigDecimal?,
        src: Source,
    ) {
        val listPrice = calculateListPrice(cart, details)

        delegateToClients(
            InitiatedCheckoutAction(
                auction,
                action,
                cart,
                guestCheckout,
                this,
                details,
                listPrice,
                shipping,
                src,
            )
        )
    }

    fun sentMessage(
        source: Source,
        role: Role,
        swapId: Long,
    ) {
        delegateToClients {
            sentMessage(source, role, swapId)
        }
    }

    fun openedApp(source: Source) {
        delegateToClients { openedApp(source) }
    }

    /**
     * The sale is reduced to its name through analyticsValue, and a null sale gives a null
     * category argument. The source is reduced to its propertyValue string.
     */
    fun addedToCart(cartId: Long, itemId: Long, sale: Sale?, src: Source) {
        delegateToClients {
            addedToCart(cartId, itemId, sale?.analyticsValue(), src.propertyValue)
        }
    }

    fun removedFromCart(state: Cart.CartItem.Item.State) {
        delegateToClients { removedFromCart(state) }
    }

    fun visitedAddressForm(source: Source, mode: Mode) {
        delegateToClients { visitedAddressForm(source, mode) }
    }

    fun visitedLocker(isLocked: Boolean, label: String?) {
        delegateToClients { visitedLocker(isLocked, label) }
    }

    fun joined(src: Source, userId: String?) {
        delegateToClients { joined(src, userId) }
    }

    fun visitedSwapFolder(scope: SwapScope) {
        delegateToClients { visitedSwapFolder(scope) }
    }

    fun visitedPaymentMethodForm(source: Source) {
        delegateToClients { visitedPaymentMethodForm(source) }
    }

    // A checkout is "new" unless the user's first purchase lies at least NEW_PURCHASE_DURATION_DAYS back.
    private fun newCheckout(properties: GetUserResponse.User.Properties?): Boolean {
        // A null properties object or a null purchaseCount both end here, so a user with no
        // purchase history is always treated as new.
        if (properties?.purchaseCount == null)
            return true

        // For example, with purchaseCount 3 and a first purchase 10 days ago, 10 < 30 gives true.
        // A first purchase 30 days ago gives false. A count of 0 or a missing date gives true
        // whatever the dates are.
        return properties.purchaseCount == 0L ||
                properties.firstPurchaseDate == null ||
                properties.firstPurchaseDate.until(LocalDate.now(), ChronoUnit.DAYS) < NEW_PURCHASE_DURATION_DAYS
    }

    private fun calculateListPrice(
        cart: Cart?,
        details: ItemDetails?,
    ): BigDecimal {
        // A non-null cart wins even when details are also given. The sum treats a null price as
        // zero, so prices of 10, null and 5.50 give 15.50. With no cart and no details the result
        // is BigDecimal.ZERO.
        return if (cart != null) {
            cart.cartItems.fold(BigDecimal.ZERO) { acc, item ->
                acc.add(item.item.price ?: BigDecimal.ZERO)
            }
        } else {
            details?.listPrice ?: BigDecimal.ZERO
        }
    }

    internal fun getItemId(cart: Cart?, details: ItemDetails?): List<Long> {
        return when {
            // A cart whose cartItems is null falls through to details, and then to an empty list
            // when details is null too.
            cart != null && cart.cartItems != null -> cart.cartItems.map { it.item.id }
            details != null -> listOf(details.id)
            else -> emptyList()
        }
    }

    internal fun buildCategory(details: ItemDetails?): String {
        // String templates render null as "null", so missing details or category levels give text
        // such as "null/null/null", unlike generateCategory, which returns null.
        return "${details?.primaryCategory?.category1}/${details?.primaryCategory?.category2}/${details?.primaryCategory?.category3}"
    }
}

/**
 * Reads only the sale's name. addedToCart uses this to turn a Sale into the string it passes to
 * clients.
 */
internal fun Sale.analyticsValue(): String {
    return name
}
