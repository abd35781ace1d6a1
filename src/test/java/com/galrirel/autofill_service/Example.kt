package com.galrirel.autofill_service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/** Reads a WebDomain JSON and a SaveInfoMetadata JSON; prints each object and the JSON written back from it. */
fun main(args: Array<String>) {
    val moshi = Moshi.Builder().build()
    show(moshi.adapter(WebDomain::class.java), args[0])
    show(moshi.adapter(SaveInfoMetadata::class.java), args[1])
}

private fun <T> show(adapter: JsonAdapter<T>, json: String) {
    val value = adapter.fromJson(json)
    println(value)
    println(adapter.toJson(value))
}
