/*
 * Callbacks the address list uses to report tapped rows and edits.
 */
package com.evtelio.android.address

import com.evtelio.android.model.Address

interface AddressAdapterListener{

    fun onSelectItem(address: Address)
    fun onEditItem(address: Address)
}
