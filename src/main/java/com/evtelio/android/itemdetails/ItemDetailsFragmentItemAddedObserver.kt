/*
 * Reacts to the result of adding an item to the cart. invoke builds an Observer bound to the
 * fragment. On success, the cart button's text changes to the view-in-cart prompt. A snackbar then
 * confirms the addition, and its action navigates to the cart with Source.ITEM.
 */
package com.evtelio.android.itemdetails

import android.view.View
import androidx.lifecycle.Observer
import com.evtelio.android.R
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.Resource

internal class ItemDetailsFragmentItemAddedObserver(
    private val fragment: ItemDetailsFragment
) : (() -> Observer<Resource<Long>>) {
    override fun invoke() =
        Observer<Resource<Long>> { resource -> fragment.onItemAddedChanged(resource) }

    companion object {
        private fun ItemDetailsFragment.onItemAddedChanged(resource: Resource<Long>) {
            // Only SUCCESS does anything; any other status leaves the button and screen unchanged.
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // The item is in the cart now, so the button leads to the cart
                    binding?.actions?.interactWithCart?.setText(R.string.view_in_cart_prompt)

                    // Confirm the addition and offer a shortcut to the cart
                    binding?.root?.let {
                        showSnackbar(
                            container = it,
                            text = getString(R.string.item_added_to_cart),
                            duration = 0,
                            actionText = getString(R.string.view_cart_action),
                            actionCallback = { v -> viewCartClicked(v) }
                        )
                    }

                    Unit
                }
                else -> Unit
            }
        }

        /**
         * View the cart with a source of [Source.ITEM]
         */
        private fun ItemDetailsFragment.viewCartClicked(view: View) {
            findNavController().navigate(
                ItemDetailsFragmentDirections.viewCart(
                    Source.ITEM
                )
            )
        }
    }
}
