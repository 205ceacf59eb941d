package com.evtelio.android.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class InitializedLiveData<T : Any>(initialValue: T, appendWith: LiveData<T>? = null) : MediatorLiveData<T>() {
    init {
        // postValue is asynchronous, so value reads as null until the main thread delivers it.
        postValue(initialValue)

        if (appendWith != null) {
            addSource(appendWith) { data -> postValue(data) }
        }
    }
}
