/*
 * Sends app analytics events to Facebook App Events through one AppEventsLogger made from the
 * application when the client is built. Checkout and item-view events put content type, content
 * id, price and the currency code given at construction into a Bundle, then log it with a value.
 * Registration, offer, purchase and search events are logged by name alone.
 */
package com.evtelio.android.analytics

import androidx.core.os.bundleOf
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.model.ItemDetails
import com.facebook.appevents.AppEventsLogger
import org.json.JSONObject
import java.math.BigDecimal
import java.util.Currency

class FacebookClient(application: EvteLioApplication, val currency: Currency) : AnalyticsClient {
    private val logger: AppEventsLogger = AppEventsLogger.newLogger(application)

    override fun completedCheckout(
        auction: Boolean,
        buyNow: Boolean,
        cart: Boolean,
        guestCheckout: Boolean,
        offerAmount: BigDecimal?,
        category1: String?,
        category2: String?,
        category3: String?,
        conversionValue: BigDecimal?,
        itemId: List<Long>,
        listPrice: BigDecimal,
        purchaseCount: Long?,
        sale: String?,
        shipping: BigDecimal?,
        swapId: Long?,
        total: BigDecimal
    ) {
        // The item id list goes under both the Facebook content id key and Property.ITEM_ID, and
        // the price is sent as a Double.
        val parameters = bundleOf(
            "fb_content_type" to generateCategory(category1, category2, category3),
            "fb_content_id" to itemId,
            Property.PRICE.value to listPrice.toDouble(),
            Property.ITEM_ID.value to itemId,
            "fb_currency" to currency.currencyCode
        )

        // The amount recorded is listPrice, not total or conversionValue, and it is paired with
        // the configured currency.
        logger.logPurchase(listPrice, currency, parameters)
    }

    override fun initiatedCheckout(
        auction: Boolean,
        buyNow: Boolean,
        cart: Boolean,
        guestCheckout: Boolean,
        cartId: Long?,
        cartItems: Int?,
        category: String,
        category1: String?,
        category2: String?,
        category3: String?,
        itemId: List<Long>,
        listPrice: BigDecimal,
        sale: String?,
        shipping: BigDecimal?,
        src: String,
        total: BigDecimal,
        sellerId: Long?
    ) {
        // A cart id wins over item ids. For example, cartId null with itemId [42, 7] gives content
        // id 42. An empty itemId with no cart id makes first() throw NoSuchElementException.
        val item = cartId ?: itemId.first()

        val parameters = bundleOf(
            "fb_content_id" to item,
            "fb_content_type" to generateCategory(category1, category2, category3),
            Property.PRICE.value to listPrice.toDouble(),
            "fb_currency" to currency.currencyCode
        )

        // The event's value to sum is the list price as a Double.
        logger.logEvent(Event.INITIATED_CHECKOUT.type, listPrice.toDouble(), parameters)
    }

    override fun joined(src: Source, bonus: String?) {
        // Only the standard registration event name is logged, so src and bonus are not sent.
        logger.logEvent("fb_mobile_complete_registration")
    }

    override fun newMadeOffer() {
        logger.logEvent(Event.NEW_MADE_OFFER.type)
    }

    override fun newMadePurchase() {
        logger.logEvent(Event.NEW_MADE_PURCHASE.type)
    }

    override fun visitedItem(src: Source, itemId: Int, itemDetails: ItemDetails) {
        val parameters = bundleOf(
            "fb_content_type" to itemDetails.primaryCategory?.fullName,
            "fb_content_id" to itemDetails.id,
            PARAM_DESCRIPTION to itemDetails.description,
            "fb_currency" to currency.currencyCode
        )

        // An item with no price logs a value of 0.0.
        logger.logEvent("fb_mobile_content_view", itemDetails.price?.toDouble() ?: 0.0, parameters)
    }

    override fun visitedResults(
        brands: List<String>?,
        category: String?,
        filters: Int?,
        page: Int?,
        results: Int?,
        conditions: List<String>?,
        q: String?,
        url: String,
        query: JSONObject?
    ) {
        // The search terms and filters are not attached to the event.
        logger.logEvent("fb_mobile_search")
    }

    companion object {
        /**
         * Key for the item description in the content-view bundle.
         */
        const val PARAM_DESCRIPTION = "description"
    }
}
