/*
 * Describes a buyer–seller swap as decoded from JSON by Moshi. Swap holds the item, message
 * history, offers, trackers, addresses and current State, and each nested class models one
 * sub-object of that payload. Every class marked @JsonClass gets a generated adapter, and the
 * @Json names map snake_case keys to the Kotlin properties. The Uri, OffsetDateTime, LocalDate and
 * BigDecimal properties need adapters for those types registered on the Moshi instance, since
 * Moshi has none built in.
 */
package com.evtelio.android.model.swap

import android.net.Uri
import com.evtelio.android.model.Address
import com.evtelio.android.model.Category
import com.evtelio.android.model.Dispute
import com.evtelio.android.model.Emblem
import com.evtelio.android.model.Feedback
import com.evtelio.android.model.Image
import com.evtelio.android.model.ItemAction
import com.evtelio.android.model.Sale
import com.evtelio.android.model.User
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import java.math.BigDecimal

/**
 * Non-null properties without defaults are required, so the generated adapter throws a
 * JsonDataException if one is absent or null. Only transaction has a default, so it stays null
 * when its key is missing. The seller property uses the fully qualified model Seller because the
 * nested Message.Meta.Seller has the same simple name.
 */
@JsonClass(generateAdapter = true)
data class Swap(
    val id: Long,
    val item: Item,
    val messages: List<Message>,
    val actions: List<SwapAction>,
    val label: String,
    val state: State,
    val archived: Boolean?,
    @Json(name = "can_archive")
    val canArchive: Boolean?,
    @Json(name = "updated_at")
    val updatedAt: OffsetDateTime,
    val buyer: User,
    val seller: com.evtelio.android.model.Seller,
    @Json(name = "tracker")
    val tracker: Tracker?,
    @Json(name = "return_tracker")
    val returnTracker: Tracker?,
    @Json(name = "has_unread")
    val hasUnread: Boolean?,
    @Json(name = "conversion_value")
    val conversionValue: BigDecimal?,
    val offers: List<Offer>?,
    @Json(name = "current_offer_id")
    val currentOfferId: Long?,
    val transaction: Transaction? = null,
    @Json(name = "ship_from_address")
    val shipFromAddress: Address?,
    @Json(name = "ship_to_address")
    val shipToAddress: Address?,
    val dispute: Dispute?,
) {
    @JsonClass(generateAdapter = true)
    data class Item(
        val id: Long,
        val name: String,
        val actions: List<ItemAction>,
        val images: List<Image>,
        val price: BigDecimal?,
        val sale: Sale?,
        @Json(name = "list_price")
        val listPrice: BigDecimal?,
        val categories: List<Category>?,
        @Json(name = "auction")
        val auction: Boolean?,
        @Json(name = "auction_expires_at")
        val auctionExpiresAt: OffsetDateTime?,
        @Json(name = "auction_highest_offer")
        val auctionHighestOffer: Boolean?,
    ) {
        /**
         * Because it is declared in the body, it is computed once from categories at construction.
         * It is null when categories is null or empty, and it is left out of the data class's
         * equals, hashCode and copy.
         */
        val primaryCategory: Category? = categories?.firstOrNull()
    }

    @JsonClass(generateAdapter = true)
    data class Message(
        val id: Long,
        val body: String,
        @Json(name = "buyer_read")
        val buyerRead: Boolean,
        @Json(name = "seller_read")
        val sellerRead: Boolean,
        @Json(name = "created_at")
        val createdAt: OffsetDateTime,
        val sender: Sender,
        val tone: Tone,
        val link: Link?,
        val meta: Meta?,
    ) {
        enum class Tone {
            @Json(name = "message") MESSAGE,
            @Json(name = "event") EVENT,
            @Json(name = "seller_intro") SELLER_INTRO,
            UNSUPPORTED,
        }

        /**
         * Sender and Link are plain classes, not data classes, so two instances with equal fields
         * still compare unequal.
         */
        @JsonClass(generateAdapter = true)
        class Sender(
            val following: Boolean,
            val id: Long,
            val username: String,
            val emblems: Set<Emblem>,
            @Json(name = "avatar_url")
            val avatarUrl: Uri?,
        )

        @JsonClass(generateAdapter = true)
        class Link(
            val label: String,
            val url: Uri,
        )

        @JsonClass(generateAdapter = true)
        data class Meta(
            val seller: Seller,
        ) {
            /**
             * This is separate from the top-level model Seller and carries only what the message
             * meta includes. Every field except username is optional.
             */
            @JsonClass(generateAdapter = true)
            data class Seller(
                val username: String,
                val joined: LocalDate?,
                val feedback: Feedback?,
                @Json(name = "last_active")
                val lastActive: OffsetDateTime?,
                val shipping: Shipping?,
            ) {
                @JsonClass(generateAdapter = true)
                data class Shipping(
                    @Json(name = "days") val days: Int?,
                    @Json(name = "state") val state: String?,
                    @Json(name = "country") val country: String?,
                )
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Tracker(
        @Json(name = "url") val url: Uri?,
        @Json(name = "print_url") val printUrl: Uri?,
    )

    /**
     * Offer.State is its own enum, distinct from Swap.State, so an offer's acceptance or rejection
     * is tracked apart from the stage of the whole swap.
     */
    @JsonClass(generateAdapter = true)
    data class Offer(
        val id: Long,
        val quantity: Int,
        val state: State,
        val itemization: SwapOfferItemization?,
        @Json(name = "seel_assurance")
        val seelAssurance: Boolean?,
    ) {

        enum class State {
            @Json(name = "accepted") ACCEPTED,
            @Json(name = "rejected") REJECTED,
            UNSUPPORTED;
        }

        @JsonClass(generateAdapter = true)
        data class SwapOfferItemization(
            val price: BigDecimal?
        )
    }

    /**
     * This is the stage of the whole swap, read from its state key, and it differs from
     * Offer.State even where constant names overlap, such as UNSUPPORTED.
     */
    enum class State {
        @Json(name = "completed")
        COMPLETED,
        @Json(name = "shipment")
        SHIPMENT,
        @Json(name = "offer")
        OFFER,
        @Json(name = "message")
        MESSAGE,
        @Json(name = "created")
        CREATED,
        @Json(name = "payment")
        PAYMENT,
        @Json(name = "acceptance")
        ACCEPTANCE,
        @Json(name = "disputed")
        DISPUTED,
        UNSUPPORTED,
    }
}
