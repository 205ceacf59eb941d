/*
 * Maps a chat message JSON object to Swap.Message and back. It has seven required fields and two
 * optional ones, link and meta. The constructor resolves one adapter per field type. The Boolean
 * adapter is shared by both read flags. fromJson reads the keys in any order and skips unknown
 * ones. A JSON null in a required field fails at once, and a missing required key fails after the
 * object closes. Absent or null link and meta both become null. toJson writes all nine keys in one
 * fixed order, whatever order they were read in.
 */
package com.evtelio.android.model.swap

import com.evtelio.android.model.swap.Swap.Message
import com.evtelio.android.model.swap.Swap.Message.Link
import com.evtelio.android.model.swap.Swap.Message.Meta
import com.evtelio.android.model.swap.Swap.Message.Sender
import com.evtelio.android.model.swap.Swap.Message.Tone
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime

@Suppress("unused", "ClassName", "RedundantVisibilityModifier")
public class Swap_MessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Message>() {
  /**
   * The nine names match the branch indices 0 to 8 in fromJson in this exact order. For example,
   * selectName returns 4 for created_at, which routes that value to offsetDateTimeAdapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "body", "buyer_read",
      "seller_read", "created_at", "sender", "tone", "link", "meta")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "body")
  /**
   * One Boolean adapter handles both buyer_read and seller_read. Each branch gives unexpectedNull
   * its own pair of Kotlin and JSON names, so error messages still say which flag was at fault.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "buyerRead")
  /**
   * created_at is read by whatever adapter this Moshi instance supplies for OffsetDateTime. fromJson treats a
   * null result from it as an error.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")
  private val senderAdapter: JsonAdapter<Sender> = moshi.adapter(Sender::class.java, emptySet(),
      "sender")
  private val toneAdapter: JsonAdapter<Tone> = moshi.adapter(Tone::class.java, emptySet(), "tone")
  /**
   * The Link and Meta adapters are typed as nullable because these fields are optional. A JSON
   * null or an absent key both leave the local null, and the Message is built with null.
   */
  private val nullableLinkAdapter: JsonAdapter<Link?> = moshi.adapter(Link::class.java, emptySet(),
      "link")
  private val nullableMetaAdapter: JsonAdapter<Meta?> = moshi.adapter(Meta::class.java, emptySet(),
      "meta")

  public override fun fromJson(reader: JsonReader): Message {
    reader.beginObject()
    var id: Long? = null
    var body: String? = null
    var buyerRead: Boolean? = null
    var sellerRead: Boolean? = null
    var createdAt: OffsetDateTime? = null
    var sender: Sender? = null
    var tone: Tone? = null
    var link: Link? = null
    var meta: Meta? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        // Example: {"buyer_read": null} stops here with an unexpected-null error. The error
        // carries both the property name buyerRead and the JSON name buyer_read, so the message
        // can be traced back to either side.
        2 -> buyerRead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buyerRead",
            "buyer_read", reader)
        3 -> sellerRead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sellerRead",
            "seller_read", reader)
        4 -> createdAt = offsetDateTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("createdAt", "created_at", reader)
        5 -> sender = senderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sender", "sender",
            reader)
        6 -> tone = toneAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tone", "tone",
            reader)
        7 -> link = nullableLinkAdapter.fromJson(reader)
        8 -> meta = nullableMetaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required fields are checked in this order. When several keys are missing, the error
    // reports only the first one. For example, a message lacking both id and tone fails on id.
    return Message(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        buyerRead = buyerRead ?: throw Util.missingProperty("buyerRead", "buyer_read", reader),
        sellerRead = sellerRead ?: throw Util.missingProperty("sellerRead", "seller_read", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        sender = sender ?: throw Util.missingProperty("sender", "sender", reader),
        tone = tone ?: throw Util.missingProperty("tone", "tone", reader),
        link = link,
        meta = meta
    )
  }

  /**
   * Every key is written in this fixed order. A null link or meta is sent to its adapter as a JSON
   * null, and Moshi's JsonWriter drops that null together with its name unless serializeNulls is
   * enabled.
   */
  public override fun toJson(writer: JsonWriter, value_: Message?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("buyer_read")
    booleanAdapter.toJson(writer, value_.buyerRead)
    writer.name("seller_read")
    booleanAdapter.toJson(writer, value_.sellerRead)
    writer.name("created_at")
    offsetDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("sender")
    senderAdapter.toJson(writer, value_.sender)
    writer.name("tone")
    toneAdapter.toJson(writer, value_.tone)
    writer.name("link")
    nullableLinkAdapter.toJson(writer, value_.link)
    writer.name("meta")
    nullableMetaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Swap.Message").append(')') }
}
