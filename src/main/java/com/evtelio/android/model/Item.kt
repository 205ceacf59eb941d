/*
 * Models a marketplace item parsed from JSON, plus view helpers: one fills three price TextViews
 * from the item's price fields, the other builds a styled free-shipping emblem from a shipping
 * label. The price helper clears and then sets strike-through flags on the views it is given, so
 * it can be called again on reused views.
 */
package com.evtelio.android.model

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import com.evtelio.android.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime
import java.math.BigDecimal

/**
 * Fields with defaults (favoritersCount, soldViaOffer, auction) take them when the JSON omits the
 * key; var fields can be changed after parsing.
 */
@JsonClass(generateAdapter = true)
data class Item(
    val id: Long,
    val name: String?,
    @Json(name = "primary_image") val primaryImage: Image?,
    val seller: Seller?,
    val price: BigDecimal?,
    var favorite: Boolean?,
    var label: Label?,
    @Json(name = "favoriters_count") var favoritersCount: Int = 0,
    @Json(name = "sold_via_offer") val soldViaOffer: Boolean = false,
    @Json(name = "price_before") val priceBefore: BigDecimal?,
    @Json(name = "list_price") val listPrice: BigDecimal?,
    @Json(name = "price_retail") val retailPrice: BigDecimal?,
    val images: List<Image>?,
    val state: ItemState?,
    var actions: List<String>?,
    @Json(name = "shipping_label") var shippingLabel: ShippingLabel?,
    var auction: Boolean = false,
    @Json(name = "auction_ended_at") var auctionEndedAt: OffsetDateTime?,
)

// Shows the price, a struck-through earlier price (or strikes the price itself when sold via offer)
// and the retail price.
fun Item.setupPrice(context: Context, tvPrice: TextView, tvOtherPrice: TextView, tvRetailPrice: TextView) {
    tvPrice.text = context.getString(R.string.currency_no_decimal, price)
    /**
     * Strike-through is cleared first because a reused view may still carry it from an earlier
     * item.
     */
    tvPrice.paintFlags = tvPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

    /**
     * Only one branch runs: otherwise priceBefore wins over listPrice, and listPrice shows only
     * when it differs from price, e.g. list 50 with price 40 shows 50 struck through.
     */
    if (soldViaOffer) {
        tvPrice.paintFlags = tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else if (priceBefore != null) {
        tvOtherPrice.text = context.getString(R.string.currency_no_decimal, priceBefore)
        tvOtherPrice.paintFlags = tvOtherPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else if (listPrice != null && listPrice != price) {
        tvOtherPrice.text = context.getString(R.string.currency_no_decimal, listPrice)
        tvOtherPrice.paintFlags = tvOtherPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        tvOtherPrice.text = ""
    }

    if (retailPrice != null) {
        tvRetailPrice.text = context.getString(R.string.retail_currency_no_decimal, retailPrice)
    } else {
        tvRetailPrice.text = ""
    }
}

// A bold, colored "Free Shipping" emblem for free-shipping labels; null otherwise.
fun getEmblemLabel(shippingLabel: ShippingLabel?): SpannableStringBuilder? {
    // A null label fails the check through the safe call.
    if (shippingLabel?.shippingType == ShippingLabel.ShippingType.FREE_SHIPPING) {
        val color = Color.parseColor("#253C32")
        val text = SpannableString("Free Shipping").apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(color), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return SpannableStringBuilder().append(text)
    }
    return null
}
