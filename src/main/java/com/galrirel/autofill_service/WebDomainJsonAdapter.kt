/*
 * Reads and writes WebDomain as a JSON object keyed "scheme" and "domain". Unknown keys are
 * skipped during reading. scheme may be null or missing. domain must appear with a non-null value,
 * or reading throws. Writing handles scheme first, then domain.
 */
package com.galrirel.autofill_service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebDomainJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebDomain>() {
  private val options: JsonReader.Options = JsonReader.Options.of("scheme",
      "domain")

  private val schemeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "scheme")

  private val domainAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "domain")

  override fun toString(): String {
    return StringBuilder(31).append("GeneratedJsonAdapter(").append("WebDomain").append(')').toString()
  }

  override fun fromJson(reader: JsonReader): WebDomain {
    var scheme: String? = null
    var domain: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> scheme = schemeAdapter.fromJson(reader)
        // An explicit null for domain throws here at once, before the missing-key check below is
        // reached.
        1 -> domain = domainAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("domain", "domain", reader)
        else -> Unit
      }
    }
    reader.endObject()
    // domain is still null at this point only if its key never appeared, e.g. {"scheme":"https"},
    // which throws as a missing property.
    return WebDomain(scheme,
        domain ?: throw Util.missingProperty("domain", "domain", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WebDomain?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scheme")
    schemeAdapter.toJson(writer, value_.scheme)
    writer.name("domain")
    domainAdapter.toJson(writer, value_.domain)
    writer.endObject()
  }
}
