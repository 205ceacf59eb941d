/*
 * Describes a commerce credit: its Type, a BigDecimal amount, whether it applies, and an optional
 * RequirementCode read from requirement_code with optional requirement text.
 */
package com.evtelio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CommerceCredit(
    val type: Type,
    val amount: BigDecimal,
    val applicable: Boolean,
    @Json(name = "requirement_code") val requirementCode: RequirementCode?,
    val requirement: String?
) {
    enum class Type {
        REFERREE,
        REFERRED,
        UNSUPPORTED
    }

    enum class RequirementCode {
        REFERRED_TOTAL_AMOUNT,
        EMAIL_UNVERIFIED,
        UNSUPPORTED
    }
}
