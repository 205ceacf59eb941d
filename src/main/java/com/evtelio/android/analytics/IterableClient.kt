/*
 * Records locker visits with Iterable, tagging the event with a role for the user's own locker or
 * the visited username otherwise.
 */
package com.evtelio.android.analytics

import com.iterable.iterableapi.IterableApi
import com.evtelio.android.ktx.put
import org.json.JSONObject

class IterableClient : AnalyticsClient {
    override fun visitedLocker(self: Boolean, username: String?) {
        val type = Event.VISITED_LOCKER.type
        val dataFields = if (self) {
            JSONObject().put(Property.ROLE, Values.SELF.value)
        } else {
            // A null username becomes an empty string.
            JSONObject().put(Property.USERNAME, username ?: "")
        }
        IterableApi.getInstance().track(type, dataFields)
    }

}
