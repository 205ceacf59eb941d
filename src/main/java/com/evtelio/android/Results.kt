/*
 * Deep-link target carrying an optional query, lander id or saved-search id.
 */
package com.evtelio.android

import com.evtelio.android.model.Query

data class Results(
    val query: Query?,
    val landerId: Long? = null,
    val savedSearchId: Long? = null,
) : DeepLinkDestination()
