/*
 * Builds the navigation directions out of the swap list. selection wraps its arguments in a local
 * Selection action, while viewSwap passes the same two arguments on to SwapsGraphXmlDirections.
 * Both take swapId and destination with the defaults -1L and Destination.SWAP.
 */
package com.evtelio.android.swap

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evtelio.android.R
import com.evtelio.android.SwapsGraphXmlDirections
import com.evtelio.android.navigation.item.ItemGraphNavigationFragment.Destination
import java.io.Serializable

class SwapListFragmentDirections private constructor() {

    /**
     * Pairs the R.id.selection action with an argument Bundle that is rebuilt on every read of
     * arguments.
     */
    data class Selection(
        val swapId: Long = -1L,
        val destination: Destination = Destination.SWAP
    ) : NavDirections {

        override val actionId: Int = R.id.selection

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // swapId is always written, including its default of -1L, so the receiver cannot
                // tell an omitted id from an explicit -1.
                result.putLong("swapId", this.swapId)
                // Destination is stored as Parcelable when possible and otherwise as Serializable.
                // If it is neither, no "destination" key is written and only swapId is sent.
                if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
                    result.putParcelable("destination", this.destination as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
                    result.putSerializable("destination", this.destination as Serializable)
                }
                return result
            }
    }

    companion object {

        fun selection(
            swapId: Long = -1L,
            destination: Destination = Destination.SWAP
        ): NavDirections = Selection(swapId, destination)

        fun viewSwap(
            swapId: Long = -1L,
            destination: Destination = Destination.SWAP
        ): NavDirections = SwapsGraphXmlDirections.viewSwap(swapId, destination)
    }
}
