/*
 * Wraps the message text as body inside a "message" object.
 */
package com.evtelio.android.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageBody(val message: Message) {

  data class Message(val body: String)
}
