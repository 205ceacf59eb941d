/*
 * Sets up process-wide libraries and the dependency graph when the app starts, then logs the
 * launch. onCreate builds the ApplicationComponent and keeps it in a field for other code to
 * reach. It then has the component fill analyticsLogger; the launch event needs that field, so
 * logging comes last. The application also acts as a coroutine scope on the main thread, which
 * onTerminate cancels.
 */
package com.evtelio.android

import android.app.Application
import com.evtelio.android.analytics.AnalyticsLogger
import com.evtelio.android.analytics.Source
import com.evtelio.android.di.ApplicationComponent
import com.evtelio.android.di.ApplicationModule
import com.evtelio.android.di.DaggerApplicationComponent
import com.evtelio.android.log.CrashlyticsTree
import com.facebook.FacebookSdk
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import timber.log.Timber
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class EvteLioApplication : Application(), CoroutineScope {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings or the scope.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    lateinit var applicationComponent: ApplicationComponent

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    override fun onCreate() {
        super.onCreate()
        AndroidThreeTen.init(this)
        Timber.plant(CrashlyticsTree())
        FacebookSdk.sdkInitialize(this)
        applicationComponent = DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(this))
            .build()
        // Must run before anything reads analyticsLogger, since the lateinit field is unset until
        // here.
        applicationComponent.inject(this)
        analyticsLogger.openedApp(Source.LAUNCH)
    }

    override fun onTerminate() {
        cancel()
        super.onTerminate()
    }
}
