/*
 * Wraps a cart item's state and hands it to AnalyticsClient.removedFromCart when invoked as a
 * function.
 */
package com.evtelio.android.analytics

import com.evtelio.android.model.Cart

internal class RemovedFromCartAction(
    private val state: Cart.CartItem.Item.State
) : (AnalyticsClient) -> Unit {
    override fun invoke(client: AnalyticsClient) {
        client.removedFromCart(state)
    }
}
