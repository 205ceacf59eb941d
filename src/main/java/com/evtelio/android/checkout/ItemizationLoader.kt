/*
 * Runs the itemization fetch through the load helper, so its Resource result is delivered on the
 * given LiveData.
 */
package com.evtelio.android.checkout

import androidx.lifecycle.MutableLiveData
import com.evtelio.android.api.ItemizationResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.ktx.load

internal suspend fun BaseCheckoutViewModel.loadItemizations(
    liveData: MutableLiveData<Resource<ItemizationResponse>>,
    params: BaseCheckoutViewModel.ItemizationParams
) {
    liveData.load { fetchItemizations(params) }
}
