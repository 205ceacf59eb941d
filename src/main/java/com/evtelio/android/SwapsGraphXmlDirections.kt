/*
 * Builds navigation actions for opening a single swap or a selection screen that is keyed by swap
 * type and scope. Companion factories create ViewSwap or Selection. The navigation framework reads
 * their actionId and arguments, and each read of arguments builds a new Bundle from the fields.
 */
package com.evtelio.android

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evtelio.android.model.swap.SwapScope
import com.evtelio.android.model.swap.SwapType
import com.evtelio.android.navigation.item.ItemGraphNavigationFragment.Destination
import java.io.Serializable

class SwapsGraphXmlDirections private constructor() {
    data class ViewSwap(
        val swapId: Long = -1,
        val destination: Destination = Destination.SWAP
    ) : NavDirections {
        override val actionId: Int = R.id.viewSwap

        override val arguments: Bundle
            get() {
            return Bundle().apply {
                // swapId defaults to -1 and is always written, so the key exists even when no id
                // was given.
                putLong("swapId", swapId)
                // If Destination is neither Parcelable nor Serializable, the destination key is
                // left out, whereas Selection below throws in that case.
                if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
                    putParcelable("destination", destination as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
                    putSerializable("destination", destination)
                }
            }
        }
    }

    data class Selection(
        val type: SwapType,
        val scope: SwapScope
    ) : NavDirections {
        override val actionId: Int = R.id.selection

        override val arguments: Bundle
            get() {
            return Bundle().apply {
                // type cannot be null, so the cast only depends on the class; if SwapType is
                // neither Parcelable nor Serializable, reading arguments throws
                // UnsupportedOperationException and no bundle is returned.
                if (Parcelable::class.java.isAssignableFrom(SwapType::class.java)) {
                    putParcelable("type", type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SwapType::class.java)) {
                    putSerializable("type", type as Serializable)
                } else {
                    throw UnsupportedOperationException(SwapType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The same rule applies to scope, and it is checked after type, so a failing type
                // check throws before scope is examined.
                if (Parcelable::class.java.isAssignableFrom(SwapScope::class.java)) {
                    putParcelable("scope", scope as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SwapScope::class.java)) {
                    putSerializable("scope", scope as Serializable)
                } else {
                    throw UnsupportedOperationException(SwapScope::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
    }

    companion object {
        fun viewSwap(
            swapId: Long = -1,
            destination: Destination = Destination.SWAP
        ): NavDirections {
            return ViewSwap(swapId, destination)
        }

        /**
         * Both arguments are required here; unlike viewSwap, this factory has no defaults.
         */
        fun selection(type: SwapType, scope: SwapScope): NavDirections {
            return Selection(type, scope)
        }
    }
}
