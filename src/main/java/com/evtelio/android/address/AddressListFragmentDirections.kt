/*
 * Builds the two navigations out of the address list: editing an existing address or adding a new
 * one. Both use one direction type and differ only in the action id and whether an address is
 * passed.
 */
package com.evtelio.android.address

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evtelio.android.R
import com.evtelio.android.analytics.Source
import com.evtelio.android.model.Address

class AddressListFragmentDirections private constructor() {
    /** Opens the edit screen, for the given address or (with none) for a new one. */
    data class EditAddress(
        override val actionId: Int,
        val addressType: AddressType,
        val title: String,
        val source: Source,
        val address: Address? = null
    ) : NavDirections {
        /**
         * Rebuilt on each read from the current fields, in the layout that
         * EditAddressFragmentArgs.fromBundle expects.
         */
        override val arguments: Bundle
            get() = EditAddressFragmentArgs(addressType, title, source, address).toBundle()
    }

    companion object {
        fun editAddress(addressType: AddressType, title: String, source: Source, address: Address? = null): NavDirections =
            EditAddress(R.id.editAddress, addressType, title, source, address)

        fun addAddress(addressType: AddressType, title: String, source: Source): NavDirections =
            EditAddress(R.id.addAddress, addressType, title, source)
    }
}
