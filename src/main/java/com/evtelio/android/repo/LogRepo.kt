/*
 * Sends one analytics event to the web service and returns the converted response as a Resource,
 * run inside the inherited wrap block.
 */
package com.evtelio.android.repo

import com.evtelio.android.api.AnalyticsEvent
import com.evtelio.android.api.Resource
import com.evtelio.android.api.TrackEventResponse
import com.evtelio.android.api.WebService
import com.evtelio.android.ktx.toResource

class LogRepo(
    private val webService: WebService,
) : BaseRepo() {

    suspend fun trackEvent(event: AnalyticsEvent): Resource<TrackEventResponse> = wrap {
        webService.trackEvent(event).toResource()
    }

}
