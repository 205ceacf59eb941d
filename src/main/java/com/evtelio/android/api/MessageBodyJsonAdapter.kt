package com.evtelio.android.api

import lb.a0_2
import lb.e0_2
import lb.q_2
import lb.t_2
import nb.c_2

/**
 * Only the single "message" field is read or written; the message value is required on both paths.
 */
class MessageBodyJsonAdapter(moshi: e0_2) : q_2<MessageBody>() {

    private val options: t_2.a_2 = t_2.a_2.a("message")
    private val messageAdapter: q_2<MessageBody.Message> = moshi.a(
        MessageBody.Message::class.java, emptySet(), "message"
    )

    override fun fromJson(reader: t_2): MessageBody {
        var message: MessageBody.Message? = null
        reader.d()
        while (reader.y()) {
            when (reader.m0(options)) {
                0 -> {
                    message = messageAdapter.fromJson(reader)
                    // An explicit null for message is rejected at once, before the object is
                    // closed.
                    if (message == null) {
                        throw c_2.n("message", "message", reader)
                    }
                }
                -1 -> {
                    reader.u0()
                    reader.w0()
                }
            }
        }
        reader.h()
        // If the key never appeared, reading fails after the object ends; there is no default
        // message.
        if (message == null) {
            throw c_2.h("message", "message", reader)
        } else return MessageBody(
            message = message
        )
    }

    override fun toJson(writer: a0_2, value: MessageBody?) {
        // Null cannot be written; callers with nullable values must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.d()
            writer.F("message")
            messageAdapter.toJson(
                writer, value.message
            )
            writer.x()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(MessageBody)"
}
