/*
 * Holds an optional username and compatibility-mode flag, both nullable and both carried through
 * JSON.
 */
package com.galrirel.autofill_service

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

@JsonClass(generateAdapter = true)
data class SaveInfoMetadata(val username: String?, val isCompatMode: Boolean?) {
    companion object {
        private val moshi = Moshi.Builder().build();
    }
}
