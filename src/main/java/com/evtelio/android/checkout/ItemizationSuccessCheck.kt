/*
 * True only when the itemization status is SUCCESS; LOADING or any other status gives false.
 */
package com.evtelio.android.checkout

import com.evtelio.android.api.ItemizationResponse
import com.evtelio.android.api.Resource

internal object ItemizationSuccessCheck : (Resource<ItemizationResponse>) -> Boolean {
    override fun invoke(itemization: Resource<ItemizationResponse>) = itemization.status == Resource.Status.SUCCESS
}
