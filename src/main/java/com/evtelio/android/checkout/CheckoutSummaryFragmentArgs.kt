/*
 * Holds the checkout summary screen's navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the same string keys. toBundle and toSavedStateHandle write all nine
 * fields, while fromBundle and fromSavedStateHandle read them back, require itemId, action and
 * source, and default the two flags to false. equals and hashCode are written out so that the
 * variations array is compared by content rather than by reference.
 */
package com.evtelio.android.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evtelio.android.analytics.Source
import com.evtelio.android.model.Address
import com.evtelio.android.model.Variation
import java.io.Serializable
import java.math.BigDecimal

/**
 * The checkout destination's arguments, under the keys that the checkout and make-offer actions
 * write.
 */
data class CheckoutSummaryFragmentArgs(
    val itemId: Long,
    val offerAmount: BigDecimal?,
    val action: Action,
    val source: Source,
    val variations: Array<Variation>? = null,
    val selectedVariation: Variation? = null,
    val destination: Address? = null,
    val counterOffer: Boolean = false,
    val sellerOffer: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("itemId", this.itemId)
        result.putSerializable("offerAmount", this.offerAmount)
        result.putSerializable("action", this.action)
        // The result depends only on the Source class, so every call takes the same branch and
        // stores the value as Parcelable or Serializable to match.
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else {
            result.putSerializable("source", this.source as Serializable)
        }
        // A null array or null optional field is stored as a null entry, so each key is still
        // present in the bundle.
        result.putParcelableArray("variations", this.variations)
        result.putParcelable("selectedVariation", this.selectedVariation)
        result.putParcelable("destination", this.destination)
        result.putBoolean("counterOffer", this.counterOffer)
        result.putBoolean("sellerOffer", this.sellerOffer)
        return result
    }

    /**
     * Uses the same keys as toBundle, with each value set as it is.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("itemId", this.itemId)
        result.set("offerAmount", this.offerAmount)
        result.set("action", this.action)
        result.set("source", this.source)
        result.set("variations", this.variations)
        result.set("selectedVariation", this.selectedVariation)
        result.set("destination", this.destination)
        result.set("counterOffer", this.counterOffer)
        result.set("sellerOffer", this.sellerOffer)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutSummaryFragmentArgs) return false
        // Arrays compare by reference under ==, so variations uses contentEquals; two instances
        // holding separate arrays with equal elements are still equal.
        return itemId == other.itemId && offerAmount == other.offerAmount && action == other.action &&
            source == other.source && variations.contentEquals(other.variations) &&
            selectedVariation == other.selectedVariation && destination == other.destination &&
            counterOffer == other.counterOffer && sellerOffer == other.sellerOffer
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + (offerAmount?.hashCode() ?: 0)
        result = 31 * result + action.hashCode()
        result = 31 * result + source.hashCode()
        // contentHashCode matches the content-based equals; a null array adds 0, as does each null
        // field.
        result = 31 * result + (variations?.contentHashCode() ?: 0)
        result = 31 * result + (selectedVariation?.hashCode() ?: 0)
        result = 31 * result + (destination?.hashCode() ?: 0)
        result = 31 * result + counterOffer.hashCode()
        result = 31 * result + sellerOffer.hashCode()
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutSummaryFragmentArgs {
            // Sets the class loader so the app's Parcelable and Serializable classes can be read
            // back from the bundle.
            bundle.classLoader = CheckoutSummaryFragmentArgs::class.java.classLoader
            // offerAmount must be present as a key even though its value may be null; any missing
            // key throws IllegalArgumentException from require.
            for (key in listOf("itemId", "offerAmount", "action", "source")) {
                require(bundle.containsKey(key)) {
                    "Required argument \"$key\" is missing and does not have an android:defaultValue"
                }
            }
            // A key that is present but holds null fails here, separately from the missing-key
            // check above.
            val action = requireNotNull(bundle.get("action") as Action?) {
                "Argument \"action\" is marked as non-null but was passed a null value."
            }
            val source = requireNotNull(bundle.get("source") as Source?) {
                "Argument \"source\" is marked as non-null but was passed a null value."
            }
            // A parcelled array comes back as Parcelable[], so each element is cast on its own.
            val variations = bundle.getParcelableArray("variations")?.map { it as Variation }?.toTypedArray()
            // The casts of offerAmount, selectedVariation and destination accept null values, and
            // a missing flag key reads as false.
            return CheckoutSummaryFragmentArgs(
                bundle.getLong("itemId"),
                bundle.get("offerAmount") as BigDecimal?,
                action,
                source,
                variations,
                bundle.get("selectedVariation") as Variation?,
                bundle.get("destination") as Address?,
                bundle.getBoolean("counterOffer", false),
                bundle.getBoolean("sellerOffer", false),
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CheckoutSummaryFragmentArgs {
            // Unlike fromBundle, only itemId, action and source are required here; a missing
            // offerAmount simply reads as null.
            val itemId = requireNotNull(savedStateHandle.get<Long>("itemId")) {
                "Required argument \"itemId\" is missing"
            }
            val action = requireNotNull(savedStateHandle.get<Action>("action")) {
                "Required argument \"action\" is missing or null"
            }
            val source = requireNotNull(savedStateHandle.get<Source>("source")) {
                "Required argument \"source\" is missing or null"
            }
            // Variations are read as a Parcelable array and cast element by element, as fromBundle
            // does, and absent flags become false.
            return CheckoutSummaryFragmentArgs(
                itemId,
                savedStateHandle.get<BigDecimal>("offerAmount"),
                action,
                source,
                savedStateHandle.get<Array<Parcelable>>("variations")?.map { it as Variation }?.toTypedArray(),
                savedStateHandle.get<Variation>("selectedVariation"),
                savedStateHandle.get<Address>("destination"),
                savedStateHandle.get<Boolean>("counterOffer") ?: false,
                savedStateHandle.get<Boolean>("sellerOffer") ?: false,
            )
        }
    }
}
