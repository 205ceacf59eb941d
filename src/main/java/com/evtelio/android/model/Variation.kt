/*
 * Variation record readable from JSON via Moshi and parcelable through @Parcelize-generated code.
 */
package com.evtelio.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class Variation(
    val id: Long,
    val name: String,
    val quantity: Int
) : Parcelable
