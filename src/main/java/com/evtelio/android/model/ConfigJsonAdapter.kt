/*
 * Converts Config to and from a JSON object with a single optional min_version number. fromJson
 * notes in a bit mask whether the key appeared and builds Config directly when it did. Otherwise
 * it calls a cached reflective constructor that fills in the default. toJson always writes the
 * key.
 */
package com.evtelio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Config>() {
    @Volatile
    private var constructorRef: Constructor<Config>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("min_version")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "minVersion")

    override fun toString(): String = "GeneratedJsonAdapter(Config)"

    override fun fromJson(reader: JsonReader): Config {
        var minVersion: Long? = null
        // Cleared bits mark the optional properties present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    minVersion = nullableLongAdapter.fromJson(reader)
                    // A present key clears bit 0 even when its value is null, so
                    // {"min_version":null} and {} reach different constructors.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    // Any other key is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All optional properties were present
        if (mask0 == -2) {
            // -2 is -1 with only bit 0 cleared, meaning min_version appeared.
            return Config(
                minVersion = minVersion
            )
        }
        // Let the defaults constructor fill in the absent optional properties
        val localConstructor: Constructor<Config> = this.constructorRef
            ?: Config::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For {}, mask0 stays -1 with bit 0 set, so the constructor applies the default; the final
        // null fills the marker parameter.
        return localConstructor.newInstance(
            minVersion,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Config?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min_version")
        nullableLongAdapter.toJson(writer, value_.minVersion)
        writer.endObject()
    }
}
