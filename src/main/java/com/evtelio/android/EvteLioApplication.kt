package com.evtelio.android

import android.app.Application
import com.evtelio.android.log.CrashlyticsTree
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

class EvteLioApplication : Application(), CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    override fun onCreate() {
        super.onCreate()
        AndroidThreeTen.init(this)
        Timber.plant(CrashlyticsTree())
    }

    override fun onTerminate() {
        cancel()
        super.onTerminate()
    }
}
