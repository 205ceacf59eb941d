/*
 * Packs a nullable payment method and address into a Pair for the V1 update.
 */
package com.evtelio.android.cart

import com.evtelio.android.model.Address
import com.evtelio.android.model.PaymentMethod

val updateV1CartCheckoutInfoPair = { paymentMethod: PaymentMethod?,
                                     address: Address? ->
    paymentMethod to address
}
