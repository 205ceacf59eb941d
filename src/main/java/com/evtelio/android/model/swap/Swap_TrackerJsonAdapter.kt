/*
 * Converts Swap.Tracker to and from a JSON object with the keys url and print_url, reading and
 * writing both through one nullable Uri adapter taken from the Moshi instance. fromJson accepts
 * the keys in any order, keeps the last value seen for each, and skips unknown keys along with
 * their values. toJson always writes both names in a fixed order.
 */
package com.evtelio.android.model.swap

import android.net.Uri

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Swap_TrackerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Swap.Tracker>() {
    /**
     * The order of names here fixes what selectName returns: 0 for url, 1 for print_url, and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "print_url")

    private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java, emptySet(),
        "url")

    override fun fromJson(reader: JsonReader): Swap.Tracker {
        // Both stay null when their key is absent, so a missing key and an explicit null produce
        // the same Tracker.
        var url: Uri? = null
        var printUrl: Uri? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = nullableUriAdapter.fromJson(reader)
                1 -> printUrl = nullableUriAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name was already consumed by skipName, so this discards the whole value,
                    // including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Swap.Tracker(
            url = url,
            printUrl = printUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: Swap.Tracker?) {
        // A null Tracker is rejected rather than written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableUriAdapter.toJson(writer, value_.url)
        writer.name("print_url")
        nullableUriAdapter.toJson(writer, value_.printUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Swap.Tracker)"
}
