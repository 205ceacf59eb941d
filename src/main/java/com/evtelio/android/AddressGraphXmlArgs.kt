/*
 * Carries four navigation arguments and converts them to and from a Bundle or a SavedStateHandle
 * under the keys "addressType", "selectedAddress", "title" and "source". The two writers pick a
 * Parcelable or Serializable write for each custom type by testing its class at runtime. The two
 * readers check each key in turn for presence, then for null, then cast it back to the declared
 * type. fromBundle reads what toBundle writes, and fromSavedStateHandle reads what
 * toSavedStateHandle writes, as long as the key strings match on both sides. Only selectedAddress
 * may come back null; the other three must be present and non-null.
 */
package com.evtelio.android

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evtelio.android.address.AddressType
import com.evtelio.android.analytics.Source
import com.evtelio.android.model.Address
import java.io.Serializable

/**
 * Being a data class, equality and copy cover all four properties, so two instances built by
 * different readers from the same values compare equal.
 */
data class AddressGraphXmlArgs(
    val addressType: AddressType,
    val selectedAddress: Address?,
    val title: String,
    val source: Source,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is written with
        // putParcelable. The test depends only on the class, so every call takes the same branch.
        // An enum class takes the Serializable branch because every Java enum implements
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(AddressType::class.java)) {
            result.putParcelable("addressType", this.addressType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressType::class.java)) {
            result.putSerializable("addressType", this.addressType as Serializable)
        } else {
            // Reached only when AddressType implements neither interface; every call then throws
            // and the partly filled bundle is discarded.
            throw UnsupportedOperationException(
                AddressType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
            // The nullable cast lets a null selectedAddress through, and putParcelable still
            // records the key with a null value, so fromBundle's containsKey check passes and the
            // property reads back as null.
            result.putParcelable("selectedAddress", this.selectedAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
            result.putSerializable("selectedAddress", this.selectedAddress as Serializable?)
        } else {
            throw UnsupportedOperationException(
                Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(
                Source::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Uses the same branch choice and key names as toBundle, so a handle built here passes
     * fromSavedStateHandle's contains checks for all four keys.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AddressType::class.java)) {
            result.set("addressType", this.addressType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressType::class.java)) {
            result.set("addressType", this.addressType as Serializable)
        } else {
            throw UnsupportedOperationException(
                AddressType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
            // A null selectedAddress is stored under its key rather than left out, which keeps the
            // reader's contains check from throwing.
            result.set("selectedAddress", this.selectedAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
            result.set("selectedAddress", this.selectedAddress as Serializable?)
        } else {
            throw UnsupportedOperationException(
                Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.set("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
            result.set("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
            result.set("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(
                Source::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressGraphXmlArgs {
            // Sets this class's loader before any read so that Parcelable values of app classes
            // can be unparcelled; the default loader may not find those classes.
            bundle.setClassLoader(AddressGraphXmlArgs::class.java.classLoader)
            val addressType: AddressType
            // Fields are checked in declaration order and the first missing key throws, so a
            // bundle lacking both "title" and "source" reports only "title".
            if (!bundle.containsKey("addressType")) {
                throw IllegalArgumentException("Required argument \"addressType\" is missing and does not have an android:defaultValue")
            } else {
                val addressTypeValue: Any?
                if (Parcelable::class.java.isAssignableFrom(AddressType::class.java) || Serializable::class.java.isAssignableFrom(AddressType::class.java)) {
                    // The untyped get returns whatever was stored; the cast to AddressType further
                    // down throws ClassCastException if a value of another type sits under this
                    // key.
                    addressTypeValue = bundle.get("addressType")
                    if (addressTypeValue == null) {
                        throw IllegalArgumentException("Argument \"addressType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AddressType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                addressType = addressTypeValue as AddressType
            }

            val selectedAddress: Address?
            if (!bundle.containsKey("selectedAddress")) {
                throw IllegalArgumentException("Required argument \"selectedAddress\" is missing and does not have an android:defaultValue")
            } else {
                val selectedAddressValue: Address?
                if (Parcelable::class.java.isAssignableFrom(Address::class.java) || Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    // Unlike the other fields, a null here is accepted: the key must exist, but
                    // its value may be null, which matches the nullable selectedAddress property.
                    selectedAddressValue = bundle.get("selectedAddress") as Address?
                } else {
                    throw UnsupportedOperationException(Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                selectedAddress = selectedAddressValue
            }

            val title: String?
            if (!bundle.containsKey("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            } else {
                // getString returns null both for a stored null and for a non-String value under
                // the key, so either case ends at the null check below.
                title = bundle.getString("title")
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            }

            val source: Source
            if (!bundle.containsKey("source")) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            } else {
                val sourceValue: Any?
                if (!Parcelable::class.java.isAssignableFrom(Source::class.java) && !Serializable::class.java.isAssignableFrom(Source::class.java)) {
                    throw UnsupportedOperationException(Source::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                sourceValue = bundle.get("source")
                if (sourceValue == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }

                source = sourceValue as Source
            }

            return AddressGraphXmlArgs(addressType, selectedAddress, title, source)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressGraphXmlArgs {
            // Mirrors fromBundle. The key checks use contains, the reads use get, and the same null rules
            // apply per field.
            val addressType: Any?
            if (!savedStateHandle.contains("addressType")) {
                throw IllegalArgumentException("Required argument \"addressType\" is missing and does not have an android:defaultValue")
            } else {
                val addressTypeValue: AddressType?
                if (!Parcelable::class.java.isAssignableFrom(AddressType::class.java) && !Serializable::class.java.isAssignableFrom(AddressType::class.java)) {
                    throw UnsupportedOperationException(AddressType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The nullable cast turns a value of the wrong type into ClassCastException and
                // lets a stored null reach the explicit check below.
                addressTypeValue = savedStateHandle.get<Any>("addressType") as AddressType?
                if (addressTypeValue == null) {
                    throw IllegalArgumentException("Argument \"addressType\" is marked as non-null but was passed a null value")
                }

                addressType = addressTypeValue
            }

            val selectedAddress: Address?
            if (!savedStateHandle.contains("selectedAddress")) {
                throw IllegalArgumentException("Required argument \"selectedAddress\" is missing and does not have an android:defaultValue")
            } else {
                val selectedAddressValue: Address?
                if (Parcelable::class.java.isAssignableFrom(Address::class.java) || Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    selectedAddressValue = savedStateHandle.get<Any>("selectedAddress") as Address?
                } else {
                    throw UnsupportedOperationException(Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                selectedAddress = selectedAddressValue
            }

            val title: String?
            if (!savedStateHandle.contains("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            } else {
                // This cast throws ClassCastException for a non-String value, whereas getString in
                // fromBundle turns that case into null.
                title = savedStateHandle.get<Any>("title") as String?
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            }

            val source: Any?
            if (!savedStateHandle.contains("source")) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            } else {
                val sourceValue: Source?
                if (Parcelable::class.java.isAssignableFrom(Source::class.java) || Serializable::class.java.isAssignableFrom(Source::class.java)) {
                    sourceValue = savedStateHandle.get<Any>("source") as Source?
                    if (sourceValue == null) {
                        throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
                    }

                    source = sourceValue
                } else {
                    throw UnsupportedOperationException(Source::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            // These casts only restore the static types of the Any? locals; each value was already
            // cast to its type and checked for null when it was read.
            return AddressGraphXmlArgs(addressType as AddressType, selectedAddress, title, source as Source)
        }
    }
}
