/*
 * Carries the edit-address screen's arguments and converts them to and from a Bundle and a
 * SavedStateHandle, keyed by the property names. It mirrors AddressListFragmentArgs, except that
 * the optional address is stored under "address". It reuses that class's required check for its
 * three mandatory keys.
 */
package com.evtelio.android.address

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evtelio.android.analytics.Source
import com.evtelio.android.model.Address
import java.io.Serializable

/** A null address means a new one is added. */
data class EditAddressFragmentArgs(
    val addressType: AddressType,
    val title: String,
    val source: Source,
    val address: Address? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putSerializable("addressType", this.addressType as Serializable)
        result.putString("title", this.title)
        // The source is written as a Parcelable or a Serializable depending on what Source
        // implements at run time; fromBundle reads either kind back with get.
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else {
            result.putSerializable("source", this.source as Serializable)
        }
        // Written even when null, so a round trip of a new-address argument yields null again.
        result.putParcelable("address", this.address)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("addressType", this.addressType)
        result.set("title", this.title)
        result.set("source", this.source)
        result.set("address", this.address)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditAddressFragmentArgs {
            // Needed so get can rebuild a parcelled Address or Source with the app's classes.
            bundle.classLoader = EditAddressFragmentArgs::class.java.classLoader
            // A missing key or a null value throws IllegalArgumentException naming the key.
            val addressType = AddressListFragmentArgs.required(bundle, "addressType") as AddressType
            val title = AddressListFragmentArgs.required(bundle, "title") as String
            val source = AddressListFragmentArgs.required(bundle, "source") as Source
            // A missing or null address is not an error; as the class comment says, it means a new
            // address.
            val address = if (bundle.containsKey("address")) bundle.get("address") as Address? else null
            return EditAddressFragmentArgs(addressType, title, source, address)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditAddressFragmentArgs {
            // Each mandatory value must be present and non-null, or requireNotNull throws
            // IllegalArgumentException with the message below.
            val addressType = requireNotNull(savedStateHandle.get<AddressType>("addressType")) {
                "Required argument \"addressType\" is missing or null"
            }
            val title = requireNotNull(savedStateHandle.get<String>("title")) {
                "Required argument \"title\" is missing or null"
            }
            val source = requireNotNull(savedStateHandle.get<Source>("source")) {
                "Required argument \"source\" is missing or null"
            }
            return EditAddressFragmentArgs(addressType, title, source, savedStateHandle.get<Address>("address"))
        }
    }
}
