package com.evtelio.android.ktx

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.evtelio.android.model.Event

import e9.b_2

/**
 * postValue delivers later; values posted in quick succession may be merged into the last one.
 */
fun <T> LiveData<T>.filter(filterFunction: (T) -> Boolean): LiveData<T> {
    val result: MediatorLiveData<T> = MediatorLiveData()
    result.addSource(this) {
        if (filterFunction(it)) {
            result.postValue(it)
        }
    }
    return result
}

fun <I, O> LiveData<I>.map(mapFunction: (I) -> O): LiveData<O> {
    return b_2.e(this) { mapFunction(it) }
}

/**
 * Each value is wrapped in a new Event.
 */
fun <T> LiveData<T>.toEvent(): LiveData<Event<T>> {
    return b_2.e(this) { Event(it) }
}
