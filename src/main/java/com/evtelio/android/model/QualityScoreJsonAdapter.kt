/*
 * Converts QualityScore to and from a JSON object using Moshi. Reading keeps one nullable local
 * per field and matches each key by its index in options. An explicit null fails at once, unknown
 * keys are skipped, and any field still unset once the object closes fails the whole read. Writing
 * emits all eight keys in a fixed order. The Int and OffsetDateTime delegate adapters are fetched
 * once from the Moshi instance at construction and shared by every field of their type.
 */
package com.evtelio.android.model

import org.threeten.bp.OffsetDateTime

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class QualityScoreJsonAdapter(moshi: Moshi) : JsonAdapter<QualityScore>() {
    /**
     * Index positions here must match the numbered branches in fromJson; reordering these names
     * would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("relevancy_score", "item_score", "seller_score", "refund_rate", "ship_time", "active_days", "last_bumped_at", "score_bumped_at")
    /**
     * The last argument names a field for Moshi's error reporting only; this single adapter serves
     * all six Int fields.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "relevancyScore")
    private val offsetDateTimeAdapter = moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "lastBumpedAt")

    override fun fromJson(reader: JsonReader): QualityScore {
        // Null here means "not yet seen"; a key repeated in the input overwrites the earlier
        // value, so the last occurrence wins.
        var relevancyScore: Int? = null
        var itemScore: Int? = null
        var sellerScore: Int? = null
        var refundRate: Int? = null
        var shipTime: Int? = null
        var activeDays: Int? = null
        var lastBumpedAt: OffsetDateTime? = null
        var scoreBumpedAt: OffsetDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index into options, or -1 without consuming the
            // name.
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws here, so null values and absent keys produce
                // different errors.
                0 -> relevancyScore = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relevancyScore", "relevancy_score", reader)
                1 -> itemScore = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemScore", "item_score", reader)
                2 -> sellerScore = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sellerScore", "seller_score", reader)
                3 -> refundRate = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refundRate", "refund_rate", reader)
                4 -> shipTime = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shipTime", "ship_time", reader)
                5 -> activeDays = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeDays", "active_days", reader)
                6 -> lastBumpedAt = this.offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastBumpedAt", "last_bumped_at", reader)
                7 -> scoreBumpedAt = this.offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scoreBumpedAt", "score_bumped_at", reader)
                -1 -> {
                    // The name must be skipped before the value, because selectName left the
                    // unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object lacking ship_time leaves shipTime null, so missingProperty is thrown
        // only after the whole object has been consumed.
        return QualityScore(
            relevancyScore = relevancyScore ?: throw Util.missingProperty("relevancyScore", "relevancy_score", reader),
            itemScore = itemScore ?: throw Util.missingProperty("itemScore", "item_score", reader),
            sellerScore = sellerScore ?: throw Util.missingProperty("sellerScore", "seller_score", reader),
            refundRate = refundRate ?: throw Util.missingProperty("refundRate", "refund_rate", reader),
            shipTime = shipTime ?: throw Util.missingProperty("shipTime", "ship_time", reader),
            activeDays = activeDays ?: throw Util.missingProperty("activeDays", "active_days", reader),
            lastBumpedAt = lastBumpedAt ?: throw Util.missingProperty("lastBumpedAt", "last_bumped_at", reader),
            scoreBumpedAt = scoreBumpedAt ?: throw Util.missingProperty("scoreBumpedAt", "score_bumped_at", reader)
        )
    }

    override fun toJson(writer: JsonWriter, score: QualityScore?) {
        if (score == null) {
            // Callers that need to write a null QualityScore must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("relevancy_score")
        this.intAdapter.toJson(writer, score.relevancyScore)
        writer.name("item_score")
        this.intAdapter.toJson(writer, score.itemScore)
        writer.name("seller_score")
        this.intAdapter.toJson(writer, score.sellerScore)
        writer.name("refund_rate")
        this.intAdapter.toJson(writer, score.refundRate)
        writer.name("ship_time")
        this.intAdapter.toJson(writer, score.shipTime)
        writer.name("active_days")
        this.intAdapter.toJson(writer, score.activeDays)
        writer.name("last_bumped_at")
        this.offsetDateTimeAdapter.toJson(writer, score.lastBumpedAt)
        writer.name("score_bumped_at")
        this.offsetDateTimeAdapter.toJson(writer, score.scoreBumpedAt)
        writer.endObject()
    }

    /**
     * The returned text only labels this adapter when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(QualityScore)"
    }
}
