/*
 * Converts SaveInfoMetadata to and from a JSON object keyed "username" and "isCompatMode". Reading
 * looks up each key by its index in the options table and hands each value to a nullable string or
 * boolean adapter. The object is built only after the closing brace has been consumed. Writing
 * always handles username first, then isCompatMode.
 */
package com.galrirel.autofill_service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SaveInfoMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SaveInfoMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username",
      "isCompatMode")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "username")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "isCompatMode")

  override fun toString(): String {
    return StringBuilder(38).append("GeneratedJsonAdapter(").append("SaveInfoMetadata").append(')').toString()
  }

  override fun fromJson(reader: JsonReader): SaveInfoMetadata {
    var username: String? = null
    var isCompatMode: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for an unknown key, which is
      // skipped along with its value so extra fields don't stop parsing.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> username = stringAdapter.fromJson(reader)
        1 -> isCompatMode = booleanAdapter.fromJson(reader)
        else -> Unit
      }
    }
    reader.endObject()
    // A key that never appears leaves its field null, so {} yields SaveInfoMetadata(null, null).
    return SaveInfoMetadata(username, isCompatMode)
  }

  override fun toJson(writer: JsonWriter, value_: SaveInfoMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("isCompatMode")
    booleanAdapter.toJson(writer, value_.isCompatMode)
    writer.endObject()
  }
}
