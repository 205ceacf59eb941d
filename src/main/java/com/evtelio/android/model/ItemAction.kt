/*
 * Lists the actions an item can offer, each tied to a string resource for its prompt label and
 * mapped from a lowercase JSON name. UNSUPPORTED has no JSON name and carries -1 in place of a
 * real resource.
 */
package com.evtelio.android.model

import com.evtelio.android.R
import com.squareup.moshi.Json

enum class ItemAction(val labelRes: Int) {
    @Json(name = "message")
    MESSAGE(R.string.message_seller),
    @Json(name = "offer")
    OFFER(R.string.make_offer_prompt),
    @Json(name = "buy")
    BUY(R.string.buy_now_prompt),
    @Json(name = "view_swap")
    VIEW_SWAP(R.string.view_swap_prompt),
    @Json(name = "edit")
    EDIT(R.string.edit_item_prompt),
    @Json(name = "remove")
    REMOVE(R.string.remove_item_prompt),
    @Json(name = "take_down")
    TAKE_DOWN(R.string.take_down_item_prompt),
    @Json(name = "add_to_cart")
    ADD_TO_CART(R.string.add_to_cart_prompt),
    UNSUPPORTED(-1)
}
