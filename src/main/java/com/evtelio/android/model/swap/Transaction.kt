/*
 * Models a swap transaction read from JSON, where @Json maps the snake_case keys onto createdAt
 * and subtotalSections. Subtotals may arrive as a flat list, as titled sections, or both, and each
 * of these is nullable.
 */
package com.evtelio.android.model.swap

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.threeten.bp.OffsetDateTime

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class Transaction(
    val id: Long,
    val amount: BigDecimal,
    val name: String,

    @Json(name = "created_at")
    val createdAt: OffsetDateTime,

    val swapId: Long?,

    val subtotals: List<Subtotal>?,

    @Json(name = "subtotal_sections")
    val subtotalSections: List<SubtotalSection>?,
) {
    enum class Type {
        @Json(name = "purchase")
        PURCHASE,

        @Json(name = "sale")
        SALE,

        UNSUPPORTED,
    }

    @JsonClass(generateAdapter = true)
    data class SubtotalSection(
        val title: String?,

        val subtotals: List<Subtotal>,
    )

    /**
     * total is the only mapped value, so Moshi's standard enum adapter rejects any other type
     * string.
     */
    enum class TransactionSubtotalType {
        @Json(name = "total")
        TOTAL,
    }

    @JsonClass(generateAdapter = true)
    data class Subtotal(
        val amount: BigDecimal,
        val label: String,
        val type: TransactionSubtotalType?
    )
}
