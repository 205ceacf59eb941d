/*
 * Wraps each incoming cart resource in a new Event, one wrapper per call, without inspecting its
 * status or data.
 */
package com.evtelio.android.cart

import com.evtelio.android.api.Resource
import com.evtelio.android.model.Cart
import com.evtelio.android.model.Event
import kotlin.jvm.internal.Lambda

internal object CartResourceToEvent : Lambda<Event<Resource<Cart>>>(1),
    Function1<Resource<Cart>, Event<Resource<Cart>>> {
    override fun invoke(cartResource: Resource<Cart>): Event<Resource<Cart>> =
        Event(cartResource)
}
