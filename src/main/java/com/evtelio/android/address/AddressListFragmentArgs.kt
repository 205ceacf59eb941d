/*
 * Carries the address list screen's arguments: the kind of address, a title, the analytics source
 * and an optional preselected address. toBundle and fromBundle convert them to and from a Bundle,
 * and the SavedStateHandle pair does the same with a handle, under the same keys. The companion's
 * required check is shared with EditAddressFragmentArgs.
 */
package com.evtelio.android.address

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evtelio.android.analytics.Source
import com.evtelio.android.model.Address
import java.io.Serializable

data class AddressListFragmentArgs(
    val addressType: AddressType,
    val title: String,
    val source: Source,
    val selectedAddress: Address? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putSerializable("addressType", this.addressType as Serializable)
        result.putString("title", this.title)
        // Decided at run time: the source is stored as a Parcelable when Source implements it, and
        // as a Serializable otherwise. The other cast would throw ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else {
            result.putSerializable("source", this.source as Serializable)
        }
        // A null selectedAddress is still put under its key, and fromBundle reads it back as null.
        result.putParcelable("selectedAddress", this.selectedAddress)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("addressType", this.addressType)
        result.set("title", this.title)
        result.set("source", this.source)
        result.set("selectedAddress", this.selectedAddress)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressListFragmentArgs {
            // Set before any read so that parcelled values such as Address can be rebuilt with the
            // app's classes.
            bundle.classLoader = AddressListFragmentArgs::class.java.classLoader
            val addressType = required(bundle, "addressType") as AddressType
            val title = required(bundle, "title") as String
            val source = required(bundle, "source") as Source
            // Unlike the required keys, a missing or null selectedAddress gives null rather than
            // an error.
            val selectedAddress = if (bundle.containsKey("selectedAddress")) bundle.get("selectedAddress") as Address? else null
            return AddressListFragmentArgs(addressType, title, source, selectedAddress)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressListFragmentArgs {
            // Unlike fromBundle, a missing key and a null value give the same error here, thrown
            // by requireNotNull as IllegalArgumentException.
            val addressType = requireNotNull(savedStateHandle.get<AddressType>("addressType")) {
                "Required argument \"addressType\" is missing or null"
            }
            val title = requireNotNull(savedStateHandle.get<String>("title")) {
                "Required argument \"title\" is missing or null"
            }
            val source = requireNotNull(savedStateHandle.get<Source>("source")) {
                "Required argument \"source\" is missing or null"
            }
            return AddressListFragmentArgs(addressType, title, source, savedStateHandle.get<Address>("selectedAddress"))
        }

        /** The value under a key that has no default: a missing key or a null value is an error. */
        internal fun required(bundle: Bundle, key: String): Any {
            // The two cases get different messages: no key at all, and a key holding null. For
            // example, a bundle whose title maps to null passes this check and then throws at the
            // null check below.
            if (!bundle.containsKey(key)) {
                throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            }
            return bundle.get(key)
                ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
        }
    }
}
