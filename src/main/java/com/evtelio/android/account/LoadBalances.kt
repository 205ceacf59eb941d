/*
 * Fetches balances from commerceRepo and assigns them through value, so callers must run this on
 * the main thread.
 */
package com.evtelio.android.account

import androidx.lifecycle.MutableLiveData
import com.evtelio.android.api.BalancesResponse
import com.evtelio.android.api.Resource

suspend fun AccountDetailsFragment.ViewModel.loadBalances(balances: MutableLiveData<Resource<BalancesResponse>>) {
    balances.value = commerceRepo.getBalances()
}
