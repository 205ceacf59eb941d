/*
 * Sale is a sale record with a numeric id, slug, name and three OffsetDateTime timestamps, read
 * from snake_case JSON keys through @Json names. @Parcelize lets it travel inside Android Intents
 * and Bundles as a Parcelable.
 */
package com.evtelio.android.model

import android.net.Uri
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Sale(
  val id: Long,
  val slug: String,

  @Json(name = "opened_at")
  val openedAt: OffsetDateTime,

  @Json(name = "started_at")
  val startedAt: OffsetDateTime,

  @Json(name = "ended_at")
  val endedAt: OffsetDateTime,

  val label: String?,
  val name: String,
  val subtitle: String?,
  val query: Query?,
  val destination: Uri?,
  val discount: Float,
  @Json(name = "commission_rate") val commissionRate: Float?,
  val categories: List<Category>?,
): Parcelable
