/*
 * Each invoke builds a new LiveData Observer for the result of flagging an item from the given
 * fragment. Success pops the fragment's back stack, and an error is logged through Timber with the
 * resource's error. Any other status, or a null resource, is ignored.
 */
package com.evtelio.android.itemdetails

import androidx.lifecycle.Observer
import com.evtelio.android.api.Resource
import com.evtelio.android.model.Item
import timber.log.Timber

internal class ItemDetailsFragmentFlagItemResourceObserver(
    private val fragment: ItemDetailsFragment
) : (() -> Observer<Resource<Item>>) {
    override fun invoke() =
        Observer<Resource<Item>> { resource -> fragment.onFlagItemResourceChanged(resource) }

    companion object {
        /**
         * Goes back to the previous screen if the item was successfully removed, logs an error
         * if it failed
         */
        private fun ItemDetailsFragment.onFlagItemResourceChanged(
            resource: Resource<Item>?
        ) = when (resource?.status) {
            Resource.Status.SUCCESS -> findNavController().popBackStack()
            Resource.Status.ERROR -> {
                Timber.e(
                    resource?.error,
                    "Could not remove item"
                )
            }
            else -> Unit
        }
    }
}
