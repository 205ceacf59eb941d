package com.evtelio.android.livedata

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class InitializedLiveData<T : Any>(initialValue: T, appendWith: LiveData<T>? = null) : MediatorLiveData<T>() {
    init {
        // On the main thread the value is set at once; from other threads it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) value = initialValue else postValue(initialValue)

        if (appendWith != null) {
            addSource(appendWith) { data -> postValue(data) }
        }
    }
}
