/*
 * Forwards analytics events to Amplitude through one private logEvent, which drops each event
 * while the user is anonymous. Each interface method picks its Event constant. Where the event has
 * details, the method builds a JSONObject of properties such as the source, an amount, a
 * saved-search query or a favorites section.
 */
package com.evtelio.android.analytics

import com.amplitude.api.Amplitude
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.Event.*
import com.evtelio.android.analytics.Property.*
import com.evtelio.android.ktx.put
import com.evtelio.android.repo.AuthRepo
import java.math.BigDecimal
import org.json.JSONObject
import timber.log.Timber

/**
 * Sends through the Amplitude SDK the events that no other client sends. Anonymous users are not
 * tracked.
 */
class AmplitudeClient(private val application: EvteLioApplication,
                      private val authRepo: AuthRepo) : AnalyticsClient {

    private fun logEvent(event: Event, properties: JSONObject? = null) {
        // isAnonymous is read on every call, so events raised before sign-in are dropped, not kept
        // for later.
        if (!authRepo.isAnonymous) {
            // Each event that is sent is also written to Timber at debug level, with its
            // properties.
            Timber.d("Logging event $event -> $properties")
            // event.type is the name sent with the event. Events without details pass null
            // properties.
            Amplitude.getInstance().logEvent(event.type, properties)
        }
    }

    override fun acceptedCounteroffer() = logEvent(ACCEPTED_COUNTEROFFER)

    override fun acceptedSellerOffer() = logEvent(ACCEPTED_SELLER_OFFER)

    override fun clickedInviteNow() = logEvent(CLICKED_INVITE_NOW)

    /**
     * SRC, AMOUNT and SECTION go through the imported put extension, while QUERY is passed as its
     * value string to JSONObject's own put.
     */
    override fun clickedVerifyEmail(src: Source) = logEvent(CLICKED_VERIFY_EMAIL, JSONObject().put(SRC, src))

    /**
     * The query JSONObject is nested whole as a single property value.
     */
    override fun deleteSearch(source: Source, query: JSONObject) =
        logEvent(DELETED_SAVED_SEARCH, JSONObject().put(SRC, source).put(QUERY.value, query))

    override fun favoritedItem() = logEvent(FAVORITED_ITEM)

    override fun followUser(source: Source) = logEvent(FOLLOWED_USER, JSONObject().put(SRC, source))

    override fun madeCounteroffer(amount: BigDecimal) = logEvent(MADE_COUNTEROFFER, JSONObject().put(AMOUNT, amount))

    override fun madeSellerOffer(amount: BigDecimal) = logEvent(MADE_SELLER_OFFER, JSONObject().put(AMOUNT, amount))

    override fun openedApp(source: Source) = logEvent(OPENED_APP, JSONObject().put(SRC, source))

    override fun rejectedCounteroffer() = logEvent(REJECTED_COUNTEROFFER)

    override fun rejectedSellerOffer() = logEvent(REJECTED_SELLER_OFFER)

    override fun saveSearch(source: Source, query: JSONObject) =
        logEvent(CREATED_SAVED_SEARCH, JSONObject().put(SRC, source).put(QUERY.value, query))

    override fun unfollowUser(source: Source) = logEvent(UNFOLLOWED_USER, JSONObject().put(SRC, source))

    /**
     * The section is sent as its value string, not as the enum itself.
     */
    override fun visitedFavorites(source: Source, section: Values) =
        logEvent(VISITED_FAVORITES, JSONObject().put(SRC, source).put(SECTION, section.value))

    override fun visitedInviteFriends() = logEvent(VISITED_INVITE_FRIENDS)

    override fun visitedJoin(src: Source) = logEvent(VISITED_JOIN, JSONObject().put(SRC, src))

    override fun visitedSignIn(src: Source) = logEvent(VISITED_SIGN_IN, JSONObject().put(SRC, src))

    override fun withdrewCounteroffer() = logEvent(WITHDREW_COUNTEROFFER)

    override fun withdrewSellerOffer() = logEvent(WITHDREW_SELLER_OFFER)
}
