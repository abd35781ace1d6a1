/*
 * A web domain with an optional scheme and a required, non-null domain.
 */
package com.galrirel.autofill_service

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebDomain(
    val scheme: String?,
    val domain: String,
)
