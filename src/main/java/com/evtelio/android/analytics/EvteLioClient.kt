/*
 * Records user actions as analytics events, each made of an event type and a map from Property
 * keys to values, and passes them to LogRepo. Each public method builds its map with enumMapOf,
 * sometimes adding path segments through putCategories, then calls logEvent. logEvent skips the
 * event when AuthRepo reports an anonymous user, and otherwise sends it from a coroutine launched
 * on the application. visitedItem builds its map inside its own coroutine before calling logEvent,
 * so that event passes through two launches.
 */
package com.evtelio.android.analytics

import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.Event.*
import com.evtelio.android.analytics.Property.*
import com.evtelio.android.api.AnalyticsEvent
import com.evtelio.android.model.Cart
import com.evtelio.android.model.Category
import com.evtelio.android.model.ItemDetails
import com.evtelio.android.model.swap.SwapScope
import com.evtelio.android.repo.AuthRepo
import com.evtelio.android.repo.LogRepo
import java.math.BigDecimal
import java.util.EnumMap
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * The application acts as the coroutine scope for every send. authRepo decides whether anything is
 * tracked and supplies the role in visitedItem, and logRepo receives the finished events.
 */
class EvteLioClient(private val application: EvteLioApplication,
                         private val authRepo: AuthRepo,
                         private val logRepo: LogRepo) : AnalyticsClient {

    // Anonymous users are not tracked; property keys are sent by their string value
    private fun logEvent(event: Event, properties: EnumMap<Property, Any?>? = null) {
        if (!authRepo.isAnonymous) {
            // The map is printed with its enum keys, before they are turned into strings.
            Timber.d("Logging event $event -> $properties")
            // Sending happens in a coroutine, so every public method returns before trackEvent
            // runs.
            application.launch {
                // mapKeys builds a new map keyed by each Property's value, in EnumMap iteration
                // order, which is ordinal order. Entries whose value is null are kept. When
                // properties is null, the event is sent with a null map.
                logRepo
                        .trackEvent(AnalyticsEvent(event.type, properties?.mapKeys { it.key.value } as Map<String, Any>?))
            }
        }
    }

    /**
     * Wraps pairs in an EnumMap. Iteration follows the enum's declaration order, not the order of
     * the arguments.
     */
    private fun enumMapOf(vararg pairs: Pair<Property, Any?>): EnumMap<Property, Any?> {
        val map = EnumMap<Property, Any?>(Property::class.java)
        // If a key appears twice, the later pair overwrites the earlier one.
        map.putAll(pairs)
        return map
    }

    // Splits a "a/b/c" category path into up to three category properties
    private fun putCategories(map: EnumMap<Property, Any?>, categoryString: String?): EnumMap<Property, Any?> {
        // A null string gives an empty list, so no category keys are set. For example,
        // "bikes/road/frames" sets CATEGORY_1=bikes, CATEGORY_2=road and CATEGORY_3=frames.
        val categories = categoryString?.split("/") ?: listOf()
        for ((index, category) in categories.withIndex()) {
            when (index) {
                0 -> map[CATEGORY_1] = category
                1 -> map[CATEGORY_2] = category
                2 -> map[CATEGORY_3] = category
                else -> Timber.e("Could not log category ${index + 1}, only 3 categories supported")
            }
        }
        // Returns the same map it was given, so callers can pass the result straight to logEvent.
        return map
    }

    override fun acceptedOffer(role: Role, source: Source, swapId: Long) = logEvent(ACCEPTED_OFFER,
            enumMapOf(ROLE to role, SRC to source, SWAP_ID to swapId))

    override fun addedAddress(source: Source) = logEvent(ADDED_ADDRESS,
            enumMapOf(SRC to source))

    override fun addedPaymentMethod(source: Source, default: Boolean) = logEvent(ADDED_PAYMENT_METHOD,
            enumMapOf(SRC to source, DEFAULT to default))

    /**
     * Here src is a plain String rather than a Source, so it is stored as given.
     */
    override fun addedToCart(cartId: Long, itemId: Long, sale: String?, src: String) = logEvent(ADDED_TO_CART,
            enumMapOf(CART_ID to cartId, ITEM_ID to itemId, SALE to sale, SRC to src))

    /**
     * putCategories runs after the counts are in the map and only adds the CATEGORY_1 to
     * CATEGORY_3 keys.
     */
    override fun appliedFilters(src: Source, filters: Int, results: Int, category: String?) = logEvent(APPLIED_FILTERS,
            putCategories(enumMapOf(SRC to src, FILTERS to filters, RESULTS to results), category))

    override fun clickInboxMessage(title: String) = logEvent(CLICKED_MESSAGE,
            enumMapOf(MESSAGE_TITLE to title))

    /**
     * Sends no properties, so the event carries a null map.
     */
    override fun clickedMessageSeller() = logEvent(CLICKED_MESSAGE_SELLER)

    /**
     * Nullable arguments are still put in the map, so absent values reach trackEvent as null
     * entries.
     */
    override fun completedCheckout(auction: Boolean, buyNow: Boolean, cart: Boolean, guestCheckout: Boolean, offerAmount: BigDecimal?, category1: String?, category2: String?, category3: String?, conversionValue: BigDecimal?, itemId: List<Long>, listPrice: BigDecimal, purchaseCount: Long?, sale: String?, shipping: BigDecimal?, swapId: Long?, total: BigDecimal) = logEvent(COMPLETED_CHECKOUT,
            enumMapOf(AUCTION to auction, BUY_NOW to buyNow, CART to cart, GUEST_CHECKOUT to guestCheckout, OFFER_AMOUNT to offerAmount,
                    CATEGORY_1 to category1, CATEGORY_2 to category2, CATEGORY_3 to category3, CONVERSION_VALUE to conversionValue,
                    ITEM_ID to itemId, LIST_PRICE to listPrice, PURCHASE_COUNT to purchaseCount, SALE to sale,
                    SHIPPING to shipping, SWAP_ID to swapId, TOTAL to total))

    /**
     * The whole category and its three levels arrive as separate arguments, so no path splitting
     * is done here.
     */
    override fun initiatedCheckout(auction: Boolean, buyNow: Boolean, cart: Boolean, guestCheckout: Boolean, cartId: Long?, cartItems: Int?, category: String, category1: String?, category2: String?, category3: String?, itemId: List<Long>, listPrice: BigDecimal, sale: String?, shipping: BigDecimal?, src: String, total: BigDecimal, sellerId: Long?) = logEvent(INITIATED_CHECKOUT,
            enumMapOf(AUCTION to auction, BUY_NOW to buyNow, CART to cart, GUEST_CHECKOUT to guestCheckout, CART_ID to cartId,
                    CART_ITEMS to cartItems, CATEGORY to category, CATEGORY_1 to category1, CATEGORY_2 to category2, CATEGORY_3 to category3,
                    ITEM_ID to itemId, LIST_PRICE to listPrice, SALE to sale,
                    SHIPPING to shipping, SRC to src, TOTAL to total, SELLER_ID to sellerId))

    override fun joined(src: Source, referralCode: String?) = logEvent(JOINED,
            enumMapOf(SRC to src, REFERRAL_CODE to referralCode))

    /**
     * The three category levels come from primaryCategory's fields. When primaryCategory is null,
     * all three are set to null.
     */
    override fun makeOffer(auction: Boolean, source: Source, amount: BigDecimal?, buyNow: Boolean, primaryCategory: Category?, conversionValue: BigDecimal?, itemId: Long, name: String?, price: BigDecimal?, purchaseCount: Int?, shipping: BigDecimal?, swapId: Long?) = logEvent(MADE_OFFER,
            enumMapOf(AUCTION to auction, SRC to source, AMOUNT to amount, BUY_NOW to buyNow, CATEGORY_1 to primaryCategory?.category1, CATEGORY_2 to primaryCategory?.category2, CATEGORY_3 to primaryCategory?.category3, CONVERSION_VALUE to conversionValue,
                    ITEM_ID to itemId, NAME to name, PRICE to price, PURCHASE_COUNT to purchaseCount, SHIPPING to shipping, SWAP_ID to swapId))

    override fun rejectedOffer(role: Role, source: Source, swapId: Long) = logEvent(REJECTED_OFFER,
            enumMapOf(ROLE to role, SRC to source, SWAP_ID to swapId))

    /**
     * The removed item's state is recorded under STATUS.
     */
    override fun removedFromCart(state: Cart.CartItem.Item.State) = logEvent(REMOVED_FROM_CART,
            enumMapOf(STATUS to state))

    override fun sentMessage(source: Source, role: Role, swapId: Long) = logEvent(SENT_MESSAGE,
            enumMapOf(SRC to source, ROLE to role, SWAP_ID to swapId))

    /**
     * When category is null, CATEGORY_1 to CATEGORY_3 are present with null values.
     */
    override fun shippingCalculated(source: Source, category: Category?, itemId: Long, price: BigDecimal?, shipping: BigDecimal) = logEvent(SHIPPING_CALCULATED,
            enumMapOf(SRC to source, CATEGORY_1 to category?.category1, CATEGORY_2 to category?.category2, CATEGORY_3 to category?.category3, ITEM_ID to itemId, PRICE to price, SHIPPING to shipping))

    override fun signedIn(src: Source) = logEvent(SIGNED_IN,
            enumMapOf(SRC to src))

    override fun visitedAddressForm(source: Source, mode: Mode) = logEvent(VISITED_ADDRESS_FORM,
            enumMapOf(SRC to source, MODE to mode))

    override fun visitedCart() = logEvent(VISITED_CART)

    override fun visitedCartCompletion() = logEvent(VISITED_CART_COMPLETION)

    override fun visitedCheckoutOffer(auction: Boolean, source: Source, buyNow: Boolean, category: Category?, itemId: Long, price: BigDecimal?) = logEvent(VISITED_CHECKOUT_OFFER,
            enumMapOf(SRC to source, AUCTION to auction, BUY_NOW to buyNow, CATEGORY_1 to category?.category1, CATEGORY_2 to category?.category2, CATEGORY_3 to category?.category3, ITEM_ID to itemId, PRICE to price))

    /**
     * Carries the largest set of properties. Every argument becomes an entry, including null ones.
     */
    override fun visitedCheckoutSummary(auction: Boolean, hasAddress: Boolean, hasPayment: Boolean, guestCheckout: Boolean, balanceAvailable: BigDecimal, cart: Boolean, cartId: Long?, cartItems: Int?, category: String?, category1: String?, category2: String?, category3: String?, offerAmount: BigDecimal?, itemId: List<Long>?, listPrice: BigDecimal?, sale: String?, shipping: BigDecimal?, src: String, swapId: Long?, taxAmount: BigDecimal, total: BigDecimal) = logEvent(VISITED_CHECKOUT_SUMMARY,
            enumMapOf(HAS_ADDRESS to hasAddress, AUCTION to auction, HAS_PAYMENT to hasPayment, GUEST_CHECKOUT to guestCheckout, BALANCE_AVAILABLE to balanceAvailable, CART to cart, CART_ID to cartId,
                    CART_ITEMS to cartItems, CATEGORY to category, CATEGORY_1 to category1, CATEGORY_2 to category2, CATEGORY_3 to category3, OFFER_AMOUNT to offerAmount,
                    ITEM_ID to itemId, LIST_PRICE to listPrice, SALE to sale, SHIPPING to shipping, SRC to src, SWAP_ID to swapId, TAX_AMOUNT to taxAmount,
                    TOTAL to total))

    override fun visitedFavoriteSports(src: Source) = logEvent(VISITED_FAVORITE_SPORTS,
            enumMapOf(SRC to src))

    /**
     * Starts from an empty map and adds SRC and SECTION only when their arguments are non-null. If
     * both are null, an empty map is sent rather than a null one.
     */
    override fun visitedInbox(source: Source?, values: Values?) = logEvent(VISITED_INBOX, enumMapOf()
            .apply { source?.let { put(SRC, it) } }
            .apply { values?.let { put(SECTION, it.value) } })

    override fun visitedItem(src: Source, position: Int, itemDetails: ItemDetails) {
        // The brand is the first attribute whose slug is "brand". If none matches, BRAND_ID and
        // BRAND_NAME are null.
        val brand = itemDetails.attributes
                .find { it.slug == "brand" }
        // The map is built inside a coroutine, and logEvent then launches a second one to send it.
        application.launch {
            // Only the first category is used. With no categories, CATEGORY is null and
            // putCategories adds nothing.
            val category = itemDetails.categories
                    .firstOrNull()
            // POSITION appears twice with the same value, so the EnumMap holds a single entry for
            // it. ROLE comes from authRepo for this item.
            val properties: EnumMap<Property, Any?> = enumMapOf(SRC to src, AUCTION to itemDetails.auction,
                    POSITION to position, CATEGORY to category?.slug, PRICE to itemDetails.price, ITEM_ID to itemDetails.id,
                    POSITION to position, STATE to itemDetails.state, MODEL_ID to itemDetails.model?.id,
                    MODEL_NAME to itemDetails.model?.name, BRAND_ID to brand?.id, BRAND_NAME to brand?.name, ROLE to authRepo.getRole(itemDetails))
            // The first category's slug is split into levels next to the unsplit CATEGORY entry.
            // For example, slug "a/b" gives CATEGORY="a/b", CATEGORY_1="a" and CATEGORY_2="b".
            putCategories(properties, category?.slug)
            // The anonymous check in logEvent is applied here, after the map has been built.
            logEvent(VISITED_ITEM, properties)
        }
    }

    override fun visitedPaymentMethodForm(source: Source) = logEvent(VISITED_PAYMENT_METHOD_FORM, enumMapOf(SRC to source))

    override fun visitedResults(brands: List<String>?, category: String?, filters: Int?,
                                page: Int?, results: Int?, conditions: List<String>?,
                                q: String?, url: String, query: JSONObject?) =
        logEvent(VISITED_RESULTS, putCategories(enumMapOf(BRAND to brands, FILTERS to filters, PAGE to page, RESULTS to results, CONDITION to conditions, URL to url, QUERY to query, Property.Q to q), category))

    override fun visitedSearch(src: Source) = logEvent(VISITED_SEARCH,
            enumMapOf(SRC to src))

    override fun visitedShop(src: Source) = logEvent(VISITED_SHOP, enumMapOf(SRC to src))

    override fun visitedSwap(source: Source, role: Role, swapId: Long) = logEvent(VISITED_SWAP,
            enumMapOf(SRC to source, ROLE to role, SWAP_ID to swapId))

    /**
     * NAME holds the API name of the scope's slug, not a display name.
     */
    override fun visitedSwapFolder(scope: SwapScope) = logEvent(VISITED_SWAP_FOLDER,
            enumMapOf(NAME to scope.slug.apiName))

    /**
     * Same properties as acceptedOffer and rejectedOffer, under a different event type.
     */
    override fun withdrewOffer(role: Role, source: Source, swapId: Long) = logEvent(WITHDREW_OFFER, enumMapOf(ROLE to role,
            SRC to source, SWAP_ID to swapId))
}
