/*
 * Logs out through accountRepo and publishes the result with postValue, so it may run on any
 * thread.
 */
package com.evtelio.android.account

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.evtelio.android.api.Resource

suspend fun AccountDetailsFragment.ViewModel.logoutAccount(logoutResource: MutableLiveData<Resource<Bundle>>) {
    logoutResource.postValue(accountRepo.logout())
}
