package com.evtelio.android.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.iterable.iterableapi.IterableApi

/**
 * The count of unread messages in the Iterable inbox (the Updates inbox).
 */
class InAppMessagesRepo : BaseRepo() {
    private val _countUnreadInAppMsg = MutableLiveData<Int>()

    val countUnreadInAppMsg: LiveData<Int>
        get() = _countUnreadInAppMsg

    fun getCountMessages() {
        _countUnreadInAppMsg.postValue(IterableApi.getInstance().inAppManager.unreadInboxMessagesCount)
    }

    fun resetCountUnreadMessages() {
        _countUnreadInAppMsg.postValue(0)
    }
}
