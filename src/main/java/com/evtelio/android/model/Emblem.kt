/*
 * Lists the emblem kinds with the lowercase JSON names Moshi maps them to. UNSUPPORTED carries no
 * @Json name, so none of those wire strings maps to it.
 */
package com.evtelio.android.model

import com.squareup.moshi.Json

enum class Emblem {
    @Json(name = "us")
    US,

    @Json(name = "elite")
    ELITE,

    @Json(name = "ca")
    CA,

    @Json(name = "employee")
    EMPLOYEE,

    @Json(name = "verified")
    VERIFIED,

    @Json(name = "seller_assist")
    SELLER_ASSIST,

    @Json(name = "ambassador")
    AMBASSADOR,

    @Json(name = "verified_business")
    VERIFIED_BUSINESS,

    @Json(name = "fast_shipper")
    FAST_SHIPPER,

    UNSUPPORTED
}
