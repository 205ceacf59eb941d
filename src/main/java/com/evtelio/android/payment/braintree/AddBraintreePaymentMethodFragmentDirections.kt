/*
 * Describes the navigation action from the add-payment-method screen to the billing address
 * screen. It packs an address type, a title and an analytics source into arguments under the keys
 * "addressType", "title" and "source". The companion factory builds the action, and the navigation
 * framework reads actionId and arguments from it, so the receiving screen must read the same keys.
 */
package com.evtelio.android.payment.braintree

import android.os.Bundle
import android.os.Parcelable
import com.evtelio.android.R
import com.evtelio.android.address.AddressType
import com.evtelio.android.analytics.Source
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * Only groups the action type and its factory; the private constructor means it cannot be created
 * from outside.
 */
class AddBraintreePaymentMethodFragmentDirections private constructor() {
    data class AddBillingAddress(
        val addressType: AddressType,
        val title: String,
        val source: Source,
    ) : NavDirections {
        override val actionId: Int = R.id.addBillingAddress

        /**
         * Being a getter, this builds a new Bundle on every read. For each typed value, Parcelable
         * is tried before Serializable.
         */
        override val arguments: Bundle
            get() =
                Bundle().apply {
                    if (Parcelable::class.java.isAssignableFrom(AddressType::class.java)) {
                        putParcelable("addressType", this@AddBillingAddress.addressType as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(AddressType::class.java)) {
                        putSerializable("addressType", this@AddBillingAddress.addressType as Serializable)
                    } else {
                        throw UnsupportedOperationException(
                            AddressType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }

                    // The title is a plain String, so it goes in directly without a type check.
                    putString("title", this@AddBillingAddress.title)
                    if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
                        putParcelable("source", this@AddBillingAddress.source as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
                        putSerializable("source", this@AddBillingAddress.source as Serializable)
                    } else {
                        throw UnsupportedOperationException(
                            Source::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
    }

    companion object {
        fun addBillingAddress(
            addressType: AddressType,
            title: String,
            source: Source,
        ): NavDirections = AddBillingAddress(addressType, title, source)
    }
}
