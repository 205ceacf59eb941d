/*
 * Converts ReportItemBody to and from a JSON object with keys "reason" and "message". fromJson
 * reads keys in any order, skips unknown ones, and rejects a null or missing reason. It records in
 * a bitmask whether "message" was seen. If it was, the constructor is called directly. If not,
 * Kotlin's defaults constructor is called reflectively, so the class supplies message's default;
 * that constructor is looked up once and cached in constructorRef. toJson writes both keys in a
 * fixed order.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReportItemBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportItemBody>() {
    /**
     * Indexes here match the when branches in fromJson: 0 is "reason", 1 is "message", and -1 is
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reason", "message")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "reason")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<ReportItemBody>? = null

    override fun fromJson(reader: JsonReader): ReportItemBody {
        var reason: String? = null
        var message: String? = null
        // Starts with every bit set. A set bit tells the defaults constructor to use that
        // parameter's default, so reading a key clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    reason =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "reason",
                                "reason",
                                reader
                            )

                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 (value 2) for message, the second parameter. An explicit JSON
                    // null still counts as present, so message becomes null rather than its
                    // default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is -3 (0xfffffffd), meaning message was present and no default is
        // needed.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ReportItemBody(
                reason =
                    reason
                        ?: throw Util.missingProperty("reason", "reason", reader),
                message = message
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ReportItemBody> =
                this.constructorRef ?: ReportItemBody::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // reason has no bit and is checked here just as on the direct path. The trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                reason
                    ?: throw Util.missingProperty("reason", "reason", reader),
                message,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ReportItemBody?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("reason")
        stringAdapter.toJson(writer, value.reason)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ReportItemBody").append(')')
    }
}
