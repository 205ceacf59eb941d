package com.evtelio.android.model

import android.net.Uri
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hg.j_2
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Sale(
  val id: Long,
  val slug: String,

  @Json(name = "opened_at")
  val openedAt: j_2,

  @Json(name = "started_at")
  val startedAt: j_2,

  @Json(name = "ended_at")
  val endedAt: j_2,

  val label: String?,
  val name: String,
  val subtitle: String?,
  val query: Query?,
  val destination: Uri?,
  val discount: Float,
  @Json(name = "commission_rate") val commissionRate: Float?,
  val categories: List<Category>?,
): Parcelable
