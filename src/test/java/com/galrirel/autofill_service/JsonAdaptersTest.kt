/*
 * Tests that the JSON adapters read WebDomain and SaveInfoMetadata while skipping unknown keys,
 * reject a missing or null domain with exact messages, and write keys in a fixed order. The
 * adapters are built once per test instance from one shared Moshi.
 */
package com.galrirel.autofill_service

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import okio.Buffer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class JsonAdaptersTest {
    private val moshi = Moshi.Builder().build()
    private val webDomainAdapter = moshi.adapter(WebDomain::class.java)
    private val metadataAdapter = moshi.adapter(SaveInfoMetadata::class.java)

    @Test
    fun readsWebDomainSkippingUnknownKeys() {
        // The unknown "port" key is skipped, so only scheme and domain reach the result.
        assertEquals(WebDomain("https", "example.com"),
            webDomainAdapter.fromJson("""{"scheme":"https","port":443,"domain":"example.com"}"""))
        // An absent scheme reads as null, unlike domain.
        assertEquals(WebDomain(null, "example.com"), webDomainAdapter.fromJson("""{"domain":"example.com"}"""))
    }

    @Test
    fun refusesWebDomainWithoutDomain() {
        val missing = assertFailsWith<JsonDataException> { webDomainAdapter.fromJson("""{"scheme":"https"}""") }
        // The message ends with the JSON path, here "$" for the root object.
        assertEquals("Required value 'domain' missing at \$", missing.message)
        val nullDomain = assertFailsWith<JsonDataException> { webDomainAdapter.fromJson("""{"domain":null}""") }
        // Here the path points at the offending key.
        assertEquals("Non-null value 'domain' was null at \$.domain", nullDomain.message)
    }

    @Test
    fun writesWebDomain() {
        assertEquals("""{"scheme":"https","domain":"example.com"}""",
            webDomainAdapter.toJson(WebDomain("https", "example.com")))
    }

    @Test
    fun readsSaveInfoMetadataWithAbsentAndUnknownKeys() {
        assertEquals(SaveInfoMetadata("alice", true),
            metadataAdapter.fromJson("""{"username":"alice","x":[1,{}],"isCompatMode":true}"""))
        // An empty object yields null for both fields.
        assertEquals(SaveInfoMetadata(null, null), metadataAdapter.fromJson("{}"))
    }

    @Test
    fun writesSaveInfoMetadata() {
        assertEquals("""{"username":"alice","isCompatMode":false}""",
            metadataAdapter.toJson(SaveInfoMetadata("alice", false)))
    }

    @Test
    fun adaptersRefuseToWriteNull() {
        val writer = JsonWriter.of(Buffer())
        // These adapters are constructed directly and are handed a null value to write.
        assertFailsWith<NullPointerException> { SaveInfoMetadataJsonAdapter(moshi).toJson(writer, null) }
        assertFailsWith<NullPointerException> { WebDomainJsonAdapter(moshi).toJson(writer, null) }
    }
}
