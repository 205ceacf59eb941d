/*
 * Pairs an item details resource with a cart resource, details first, as a two-argument function
 * object usable wherever such a combiner is expected.
 */
package com.evtelio.android.itemdetails

import com.evtelio.android.api.Resource
import com.evtelio.android.model.Cart
import com.evtelio.android.model.ItemDetails

private object ItemDetailsFragmentResourcePair :
    ((Resource<ItemDetails>, Resource<Cart>) -> Pair<Resource<ItemDetails>, Resource<Cart>>) {
    override fun invoke(itemDetailsResource: Resource<ItemDetails>, cartResource: Resource<Cart>) =
        itemDetailsResource to cartResource
}
