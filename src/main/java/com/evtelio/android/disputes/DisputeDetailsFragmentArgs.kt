/*
 * Carries the single required Dispute argument for DisputeDetailsFragment between a Bundle or
 * SavedStateHandle and a typed object, under the key "dispute". Writing and reading both check at
 * runtime whether Dispute is Parcelable or Serializable and throw UnsupportedOperationException if
 * it is neither. Reading also rejects a missing key and a key mapped to null with
 * IllegalArgumentException, so a built instance always holds a non-null dispute.
 */
package com.evtelio.android.disputes

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evtelio.android.model.Dispute
import java.io.Serializable

data class DisputeDetailsFragmentArgs(
    val dispute: Dispute
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a Dispute that implements both is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Dispute::class.java)) {
            result.putParcelable("dispute", this.dispute as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Dispute::class.java)) {
            result.putSerializable("dispute", this.dispute as Serializable)
        } else {
            throw UnsupportedOperationException(Dispute::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Dispute::class.java)) {
            result.set("dispute", this.dispute as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Dispute::class.java)) {
            result.set("dispute", this.dispute as Serializable)
        } else {
            throw UnsupportedOperationException(Dispute::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DisputeDetailsFragmentArgs {
            // Lets the bundle find app classes when it unparcels the Dispute during the get below.
            bundle.setClassLoader(DisputeDetailsFragmentArgs::class.java.classLoader)
            val __dispute : Dispute?
            if (bundle.containsKey("dispute")) {
                if (Parcelable::class.java.isAssignableFrom(Dispute::class.java) ||
                        Serializable::class.java.isAssignableFrom(Dispute::class.java)) {
                    // A value of another type stored under "dispute" fails at this cast with
                    // ClassCastException.
                    __dispute = bundle.get("dispute") as Dispute?
                } else {
                    throw UnsupportedOperationException(Dispute::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value, for example from putParcelable("dispute",
                // null), ends here, apart from the missing-key case below.
                if (__dispute == null) {
                    throw IllegalArgumentException("Argument \"dispute\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dispute\" is missing and does not have an android:defaultValue")
            }
            return DisputeDetailsFragmentArgs(__dispute)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DisputeDetailsFragmentArgs {
            val __dispute : Dispute?
            if (savedStateHandle.contains("dispute")) {
                if (Parcelable::class.java.isAssignableFrom(Dispute::class.java) ||
                        Serializable::class.java.isAssignableFrom(Dispute::class.java)) {
                    // Same rules as fromBundle, but the value comes straight from the handle with
                    // no class loader step.
                    __dispute = savedStateHandle.get<Dispute?>("dispute")
                } else {
                    throw UnsupportedOperationException(Dispute::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__dispute == null) {
                    throw IllegalArgumentException("Argument \"dispute\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dispute\" is missing and does not have an android:defaultValue")
            }
            return DisputeDetailsFragmentArgs(__dispute)
        }
    }
}
