/*
 * LiveData operators that filter values, map them, or wrap each one in an Event.
 */
package com.evtelio.android.ktx

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.evtelio.android.model.Event

import androidx.lifecycle.map as transform

fun <T> LiveData<T>.filter(filterFunction: (T) -> Boolean): LiveData<T> {
    val result: MediatorLiveData<T> = MediatorLiveData()
    // The mediator only receives values while it has an active observer, and a rejected value
    // leaves the last accepted one in place.
    result.addSource(this) {
        if (filterFunction(it)) {
            // postValue delivers later on the main thread, so values accepted in quick succession
            // may collapse into the last one.
            result.postValue(it)
        }
    }
    return result
}

fun <I, O> LiveData<I>.map(mapFunction: (I) -> O): LiveData<O> {
    return transform { mapFunction(it) }
}

fun <T> LiveData<T>.toEvent(): LiveData<Event<T>> {
    return transform { Event(it) }
}
