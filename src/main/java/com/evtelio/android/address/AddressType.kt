package com.evtelio.android.address

import androidx.annotation.StringRes
import com.evtelio.android.R

/** What an address is picked for; the title names the address screens opened for it. */
enum class AddressType(@StringRes val titleResId: Int) {
    SHIPPING(R.string.title_shipping_address),
    BILLING(R.string.title_billing_address)
}
