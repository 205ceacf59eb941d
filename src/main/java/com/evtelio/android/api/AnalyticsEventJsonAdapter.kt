/*
 * Converts AnalyticsEvent to and from a JSON object with a required event_type string and an
 * optional properties map. fromJson collects both keys, skips any others, and checks event_type
 * only after the object is closed. toJson writes both keys in order.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AnalyticsEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnalyticsEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event_type", "properties")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "eventType")

    /**
     * Map values are decoded by Moshi's adapter for Any, so nested JSON becomes maps, lists,
     * strings, doubles, booleans or null.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        emptySet(), "properties")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("AnalyticsEvent").append(')')
    }

    override fun fromJson(reader: JsonReader): AnalyticsEvent {
        var eventType: String? = null
        var properties: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for event_type fails here at once, while an absent key fails
                // only at construction below.
                0 -> eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType",
                    "event_type", reader)
                1 -> properties = nullableMapOfStringAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An absent event_type throws here, after endObject; a missing properties key just leaves
        // properties null.
        return AnalyticsEvent(
            eventType = eventType ?: throw Util.missingProperty("eventType", "event_type", reader),
            properties = properties
        )
    }

    override fun toJson(writer: JsonWriter, value: AnalyticsEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event_type")
        stringAdapter.toJson(writer, value.eventType)
        writer.name("properties")
        nullableMapOfStringAnyAdapter.toJson(writer, value.properties)
        writer.endObject()
    }
}
