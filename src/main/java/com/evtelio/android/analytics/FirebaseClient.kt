/*
 * Sends checkout, signup, offer, purchase and page-visit events to Firebase Analytics, each sent
 * with the event's fixed currency. Every override builds an optional Bundle of parameters and
 * hands it to logEvent, which writes a debug line through Timber and then forwards the event to
 * the single FirebaseAnalytics instance created at construction.
 */
package com.evtelio.android.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.model.ItemDetails
import timber.log.Timber
import java.math.BigDecimal
import java.util.Currency
import org.json.JSONObject

class FirebaseClient(
    application: EvteLioApplication,
    val currency: Currency
) : AnalyticsClient {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(application)

    /**
     * A null bundle sends the event with no parameters, as the offer, purchase and visit events
     * do.
     */
    private fun logEvent(event: Event, bundle: Bundle? = null) {
        Timber.d("Logging event $event -> $bundle")
        // Event names are sent with underscores in place of spaces
        firebaseAnalytics.logEvent(event.type.replace(" ", "_"), bundle)
    }

    override fun completedCheckout(
        auctioon: Boolean,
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
        // Bundles cannot hold BigDecimal, so listPrice goes in as a Double under both the Firebase
        // value key and the price key; a listPrice of 19.99 gives 19.99 for both.
        val parameters = bundleOf(
            FirebaseAnalytics.Param.VALUE to listPrice.toDouble(),
            Property.PRICE.value to listPrice.toDouble(),
            Property.ITEM_ID.value to itemId,
            FirebaseAnalytics.Param.CURRENCY to currency.currencyCode
        )

        logEvent(Event.COMPLETED_CHECKOUT, parameters)
    }

    override fun initiatedCheckout(
        auctioon: Boolean,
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
        // Only one item id is sent here: the cart id when present, else the first item id, else
        // null. With cartId null and itemId [7, 9] the id is 7.
        val parameters = bundleOf(
            FirebaseAnalytics.Param.VALUE to listPrice.toDouble(),
            Property.PRICE.value to listPrice.toDouble(),
            Property.ITEM_ID.value to (cartId ?: itemId.firstOrNull()),
            FirebaseAnalytics.Param.CURRENCY to currency.currencyCode
        )

        logEvent(Event.INITIATED_CHECKOUT, parameters)
    }

    override fun joined(src: Source, referralCode: String?) {
        // A null referralCode is still put in the bundle under its key, with a null value.
        val parameters = bundleOf(
            Property.REFERRAL_CODE.value to referralCode
        )

        logEvent(Event.JOINED, parameters)
    }

    override fun newMadeOffer() {
        logEvent(Event.NEW_MADE_OFFER)
    }

    override fun newMadePurchase() {
        logEvent(Event.NEW_MADE_PURCHASE)
    }

    override fun visitedItem(src: Source, position: Int, itemDetails: ItemDetails) {
        logEvent(Event.VISITED_ITEM)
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
        logEvent(Event.VISITED_RESULTS)
    }
}
