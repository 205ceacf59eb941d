package com.evtelio.android.address

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evtelio.android.R

class EditAddressFragmentDirections private constructor() {
    companion object {
        /** Leaves the address screens once the address is saved and selected. */
        fun save(): NavDirections = ActionOnlyNavDirections(R.id.save)
    }
}
