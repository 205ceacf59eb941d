package com.evtelio.android.payment.braintree

import com.evtelio.android.model.Address

/**
 * Saving the card is enabled once a billing address is set.
 */
internal object SaveCardEnabled : (Address?) -> Boolean {
    /**
     * Only null is checked. An address with empty fields still enables saving.
     */
    override fun invoke(address: Address?): Boolean = address != null
}
