package com.galrirel.autofill_service

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

// The short names that the adapters call on Moshi's reader and writer.
internal fun JsonReader.b() = beginObject()
internal fun JsonReader.k() = hasNext()
internal fun JsonReader.z(options: JsonReader.Options) = selectName(options)
internal fun JsonReader.B() = skipName()
internal fun JsonReader.C() = skipValue()
internal fun JsonReader.i() = endObject()
internal fun JsonWriter.b() = beginObject()
internal fun JsonWriter.m(name: String) = name(name)
internal fun JsonWriter.j() = endObject()
