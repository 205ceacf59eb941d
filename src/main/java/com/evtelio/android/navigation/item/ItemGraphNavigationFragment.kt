/*
 * Acts as a routing step. It reads its navigation arguments, picks the directions for the
 * requested Destination, and navigates there while its own view is being created. If that
 * navigation reports failure, it steps back up. Only the arguments that the chosen destination
 * needs are passed on; the rest are ignored.
 */
package com.evtelio.android.navigation.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.evtelio.android.base.BaseFragment

/**
 * A fragment that determines what screen to go to depending on what's passed to it
 * and then redirects to that screen in its navigation graph
 */
class ItemGraphNavigationFragment : BaseFragment() {

    private val args: ItemGraphNavigationFragmentArgs by navArgs()

    enum class Destination {
        ITEM,
        SWAP,
        LOCKER,
        CART,
        RESULTS
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The when has no else branch, so any new Destination value needs its own directions here
        // before the code compiles.
        val destination: NavDirections = when(args.destination) {
            Destination.ITEM -> ItemGraphNavigationFragmentDirections.viewItem(args.itemId, args.position)
            Destination.SWAP -> ItemGraphNavigationFragmentDirections.navToSwapMessaging(args.swapId)
            Destination.LOCKER -> ItemGraphNavigationFragmentDirections.navToLocker (
                args.username,
                args.iterableMessageId
            )
            Destination.CART -> ItemGraphNavigationFragmentDirections.viewCart(args.source)

            Destination.RESULTS -> ItemGraphNavigationFragmentDirections
                .viewResults(args.source, args.query, args.landerId, args.scrollPosition, args.title, args.savedSearchId)
        }

        // When navigation reports failure, going up moves away from this routing screen.
        if (!findNavController().navigate(destination))
            findNavController().navigateUp()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
