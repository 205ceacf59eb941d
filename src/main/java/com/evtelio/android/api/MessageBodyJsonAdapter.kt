/*
 * Converts a MessageBody to and from a JSON object whose only recognised key is "message", handing
 * the nested value to a MessageBody.Message adapter taken from the Moshi instance. Reading walks
 * every key and keeps the "message" value; writing emits just that one key.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class MessageBodyJsonAdapter(moshi: Moshi) : JsonAdapter<MessageBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message")
    private val messageAdapter: JsonAdapter<MessageBody.Message> = moshi.adapter(
        MessageBody.Message::class.java, emptySet(), "message"
    )

    override fun fromJson(reader: JsonReader): MessageBody {
        var message: MessageBody.Message? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "message" and -1 for any other key, which is skipped along
            // with its value so extra fields are ignored; a repeated "message" key overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    message = messageAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without a "message" key, such as {}, fails here instead of producing a
        // MessageBody.
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        } else return MessageBody(
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value: MessageBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("message")
            messageAdapter.toJson(
                writer, value.message
            )
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(MessageBody)"
}
