/*
 * Turns checkout choices into an itemization request on the web service and converts the reply
 * with toResourceWithBody, all inside BaseRepo's wrap.
 */
package com.evtelio.android.repo

import com.evtelio.android.api.ItemizationResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.api.WebService
import com.evtelio.android.checkout.Action
import com.evtelio.android.ktx.toResourceWithBody
import java.math.BigDecimal
import retrofit2.Retrofit

class CheckoutRepo(
    private val webService: WebService,
    private val retrofit: Retrofit,
) : BaseRepo() {

    suspend fun getItemizations(
        appliedStoredValue: Boolean = false,
        cart: Boolean,
        zipPay: Boolean,
        action: Action?,
        offerAmount: BigDecimal?,
        swapId: Long?,
        shipToAddressId: Long?
    ): Resource<ItemizationResponse> = wrap {
        // At most one of these two offer types can be non-null, so the elvis below picks whichever
        // is set; any other action, or a null action, sends no offerType at all.
        val offerTypeBuyNow = if (action == Action.BUY_NOW) "buyNow" else null
        val offerTypeMakeOffer = if (action == Action.MAKE_OFFER) "offer" else null

        // Boolean flags are sent as 1 when true and as null when false, so cart=false leaves the
        // cart value out instead of sending 0.
        webService.getItemization(
            appliedStoredValue = if (appliedStoredValue) 1 else null,
            cart = if (cart) 1 else null,
            offerType = offerTypeBuyNow ?: offerTypeMakeOffer,
            offerAmount = offerAmount,
            swapId = swapId,
            shipToAddressId = shipToAddressId,
            // Zip pay only applies outside the cart flow
            paymentMode = if (!cart && zipPay) "bnpl_zip" else null
        ).toResourceWithBody(retrofit)
    }
}
