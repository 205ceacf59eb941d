package com.evtelio.android.model

import android.os.Parcelable
import hg.d_2
import kotlinx.parcelize.Parcelize

/**
 * A timestamp that is not passed in is set from d_2.B(), called again for each new instance.
 */
@Parcelize
data class RecentSearch(val query: String, val timestamp: d_2 = d_2.B()) : Parcelable
