/*
 * Converts Cart.CartItem.Error to and from a JSON object with an optional message string and an
 * optional messageList of strings, either of which may be null. fromJson records in a bit mask
 * which keys appeared and uses the plain constructor when both did. Otherwise it uses a cached
 * reflective constructor that receives the mask, so absent properties take their defaults. toJson
 * always writes both keys.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Cart_CartItem_ErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Cart.CartItem.Error>() {
    /**
     * Filled on the first parse that lacks a key, then reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<Cart.CartItem.Error>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("message", "messageList")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "messageList")

    override fun toString(): String = "GeneratedJsonAdapter(Cart.CartItem.Error)"

    override fun fromJson(reader: JsonReader): Cart.CartItem.Error {
        var message: String? = null
        var messageList: List<String>? = null
        // Cleared bits mark the optional properties present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // Bit 0 tracks message and bit 1 tracks messageList; a key present with a null
                    // value still clears its bit.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    messageList = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Keys other than message and messageList are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All optional properties were present
        if (mask0 == -4) {
            // -4 is -1 with bits 0 and 1 cleared, meaning both keys appeared.
            return Cart.CartItem.Error(
                message = message,
                messageList = messageList
            )
        }
        // Let the defaults constructor fill in the absent optional properties
        val localConstructor: Constructor<Cart.CartItem.Error> = this.constructorRef
            ?: Cart.CartItem.Error::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: {"message":"x"} leaves mask0 at -2, so bit 1 stays set and messageList comes
        // from its default rather than from the null local.
        return localConstructor.newInstance(
            message,
            messageList,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Cart.CartItem.Error?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("messageList")
        nullableListOfStringAdapter.toJson(writer, value_.messageList)
        writer.endObject()
    }
}
