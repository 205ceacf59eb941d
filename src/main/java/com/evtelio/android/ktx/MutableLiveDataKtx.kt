/*
 * Publishes a loading state and then the loader's result on the same MutableLiveData.
 */
package com.evtelio.android.ktx

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evtelio.android.api.Resource

suspend fun <T> MutableLiveData<Resource<T>>.load(
    loader: suspend () -> Resource<T>
): LiveData<Resource<T>> {
    postLoading()
    val result = loader()
    // Both values go through postValue, so an observer may see only the result if the loader
    // returns quickly.
    postValue(result)
    return this
}

fun <T> MutableLiveData<Resource<T>>.postLoading(): MutableLiveData<Resource<T>> {
    postValue(Resource(status = Resource.Status.LOADING))
    return this
}
