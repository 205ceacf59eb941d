/*
 * Gives Android view models a main-thread coroutine scope whose coroutines are cancelled when the
 * model is cleared.
 */
package com.evtelio.android.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class BaseAndroidViewModel(application: Application) : AndroidViewModel(application), CoroutineScope {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings or the scope
     * itself.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    override fun onCleared() {
        super.onCleared()
        cancel()
    }
}
