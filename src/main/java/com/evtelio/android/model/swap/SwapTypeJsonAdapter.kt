/*
 * Maps a JSON object with the keys slug, name and children to a SwapType and back. The constructor
 * looks up one Moshi adapter per field type, and each field value is passed to that adapter.
 * fromJson takes the keys in any order and holds them in locals. It builds the SwapType only after
 * the closing brace, so a null value fails at once and a missing key fails at the end. toJson
 * always writes the three keys in one fixed order.
 */
package com.evtelio.android.model.swap

import com.evtelio.android.model.swap.SwapType.Slug
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "ClassName", "RedundantVisibilityModifier")
public class SwapTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SwapType>() {
  /**
   * The position of each name here is the index that selectName returns: 0 for slug, 1 for name
   * and 2 for children. If these strings are reordered, the when branches in fromJson must be
   * renumbered to match, or values land in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "name", "children")
  private val slugAdapter: JsonAdapter<Slug> = moshi.adapter(Slug::class.java, emptySet(), "slug")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")
  /**
   * The element type has to be named with newParameterizedType, because a bare List class carries
   * no element type and Moshi needs it to pick the SwapScope adapter for each child.
   */
  private val listOfSwapScopeAdapter: JsonAdapter<List<SwapScope>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SwapScope::class.java), emptySet(),
      "children")

  public override fun fromJson(reader: JsonReader): SwapType {
    reader.beginObject()
    var slug: Slug? = null
    var name: String? = null
    var children: List<SwapScope>? = null
    while (reader.hasNext()) {
      // When a key repeats in the input, its later value overwrites the earlier one. There is no
      // check for duplicates.
      when (reader.selectName(options)) {
        0 -> slug = slugAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("slug", "slug", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> children = listOfSwapScopeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("children", "children", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: for {"name":"A","children":[]}, slug is still null here, so the call fails with a
    // missing-property error for slug. The SwapType is never built.
    return SwapType(
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        children = children ?: throw Util.missingProperty("children", "children", reader)
    )
  }

  /**
   * Unlike fromJson, this method does not accept null input. Callers that may hold a null SwapType
   * must use the nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: SwapType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    slugAdapter.toJson(writer, value_.slug)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("children")
    listOfSwapScopeAdapter.toJson(writer, value_.children)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SwapType").append(')') }
}
